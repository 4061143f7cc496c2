/*
 * Gson fills both fields from the ItemNo and ItemType keys; with no setters, a field stays null
 * when the answer lacks its key.
 */
package com.selravik.kompis.base.model.stores;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The article an availability is for.
 */
public class ItemKey implements Serializable {

    @SerializedName("ItemNo")
    private String mItemNo;

    @SerializedName("ItemType")
    private String mItemType;

    public String getItemNo() {
        return mItemNo;
    }

    public String getItemType() {
        return mItemType;
    }
}
