/*
 * Gson fills both fields from the names given in SerializedName.
 */
package com.selravik.kompis.providers.shoppinglist.network.model;

import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.products.model.RetailItemCommunication;

import java.io.Serializable;

/**
 * An item in a shopping bag: the product and how many of it.
 */
public class ShoppingBagItem implements Serializable {

    /**
     * The quantity comes as text; the list repository parses it and keeps it between 1 and 999.
     */
    @SerializedName("itemQty")
    private String mItemQty;

    @SerializedName("RetailItemComm")
    private RetailItemCommunication mRetailItemCommunication;

    public String getItemQty() {
        return mItemQty;
    }

    public RetailItemCommunication getRetailItemCommunication() {
        return mRetailItemCommunication;
    }
}
