/*
 * Maps a reference to an item by type, number, URL and image list through Gson. Equality and
 * hashing rest on the item number alone, so hash-based collections treat refs with the same number
 * as one entry.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ItemRef implements Serializable {

    @SerializedName("ItemType")
    private String mItemType;

    @SerializedName("ItemNo")
    private String mItemNo;

    @SerializedName("ItemUrl")
    private String mItemURI;

    @SerializedName("RetailItemImageList")
    private RetailItemImageList RetailItemImageList;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (o == null || getClass() != o.getClass())
            return false;
        ItemRef itemRef = (ItemRef) o;
        // Two refs with the same item number are equal even if their type, URL or images differ,
        // and two refs that both have a null number are equal too.
        return mItemNo != null ? mItemNo.equals(itemRef.mItemNo) : itemRef.mItemNo == null;
    }

    @Override
    public int hashCode() {
        // Uses the same single field as equals, which keeps the hash contract; a null number
        // hashes to 0.
        return mItemNo != null ? mItemNo.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "ItemRef [mItemType=" + mItemType
                + ", mItemNo=" + mItemNo
                + ", mItemURI=" + mItemURI
                + ", RetailItemImageList=" + RetailItemImageList
                + "]";
    }

    public String getItemNo() {
        return mItemNo;
    }

    public String getItemType() {
        return mItemType;
    }

    public RetailItemImageList getRetailItemImageList() {
        return RetailItemImageList;
    }
}
