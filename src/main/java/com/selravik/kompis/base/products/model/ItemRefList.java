/*
 * Wraps the JSON array under ItemRef; getItemRefList returns null when that key is absent.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The articles a selection value applies to.
 */
public class ItemRefList implements Serializable {

    @SerializedName("ItemRef")
    private List<ItemRef> mItemRef;

    public List<ItemRef> getItemRefList() {
        return mItemRef;
    }
}
