/*
 * Immutable holder of three strings, set once in the constructor and never checked, so any of them
 * may be null. Being Serializable, it can be carried as an extra in an Intent or Bundle.
 */
package com.selravik.kompis.base.ui;

import java.io.Serializable;

/**
 * What a screen reports back after acting on an item (for instance adding it to the scan-and-shop
 * cart): the item's name, a subtitle and its type.
 */
public class ItemActionFeedBackModel implements Serializable {

    private final String mName;
    private final String mSubtitle;
    private final String mType;

    public ItemActionFeedBackModel(String name, String subtitle, String type) {
        mName = name;
        mSubtitle = subtitle;
        mType = type;
    }

    public String getName() {
        return mName;
    }

    public String getSubtitle() {
        return mSubtitle;
    }

    public String getType() {
        return mType;
    }
}
