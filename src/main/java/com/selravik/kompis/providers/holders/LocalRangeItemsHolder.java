/*
 * Value for one scan result whose product list is never null when built through the constructor.
 */
package com.selravik.kompis.providers.holders;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A local-range result: its type ("ART" an article, "SPR" a set, "SCI" a store's own combination
 * of products) and its products, which may be none.
 */
public class LocalRangeItemsHolder implements Serializable {

    private final String mType;
    private final List<LocalRangeItemHolder> mHolderItems;

    public LocalRangeItemsHolder(String type, List<LocalRangeItemHolder> holderItems) {
        mType = type;
        // A null list becomes a new empty list. A given list is kept, not copied, so changes to it
        // show through getHolderItems.
        mHolderItems = holderItems == null ? new ArrayList<>() : holderItems;
    }

    public String getType() {
        return mType;
    }

    public List<LocalRangeItemHolder> getHolderItems() {
        return mHolderItems;
    }
}
