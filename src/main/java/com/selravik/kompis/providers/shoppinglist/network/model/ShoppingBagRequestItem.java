/*
 * Immutable request line for the bag service, holding one article number, its quantity, item type
 * and product type name; Gson writes it under the JSON keys below, and plain getters read it back.
 */
package com.selravik.kompis.providers.shoppinglist.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An item sent to the shopping bag service: which article and how many.
 */
public class ShoppingBagRequestItem implements Serializable {

    @SerializedName("itemNo")
    private final String mItemNo;

    /**
     * Held as text, so callers convert the count first: String.valueOf(3) gives "3", and a removal
     * sends "0".
     */
    @SerializedName("quantity")
    private final String mQuantity;

    @SerializedName("itemType")
    private final String mItemType;

    @SerializedName("productTypeName")
    private final String mProductTypeName;

    public ShoppingBagRequestItem(String itemNo, String quantity, String itemType, String productTypeName) {
        mItemNo = itemNo;
        mQuantity = quantity;
        mItemType = itemType;
        mProductTypeName = productTypeName;
    }

    public String getItemNo() {
        return mItemNo;
    }

    public String getQuantity() {
        return mQuantity;
    }

    public String getItemType() {
        return mItemType;
    }

    public String getProductTypeName() {
        return mProductTypeName;
    }
}
