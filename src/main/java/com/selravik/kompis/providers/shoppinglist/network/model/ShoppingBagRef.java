/*
 * Gson fills the bag id and its items from the names given in SerializedName.
 */
package com.selravik.kompis.providers.shoppinglist.network.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A shopping bag the service keeps for the user, with its items.
 */
public class ShoppingBagRef implements Serializable {

    @SerializedName("bagId")
    private String mBagId;

    @SerializedName("ShoppingBagItem")
    private List<ShoppingBagItem> mShoppingBagItems;

    public String getBagId() {
        return mBagId;
    }

    /**
     * Never null: an empty bag gives an empty list.
     */
    public List<ShoppingBagItem> getShoppingBagItems() {
        // The empty list is new on each call and is not stored, so adding to it leaves the bag
        // unchanged.
        return mShoppingBagItems != null ? mShoppingBagItems : new ArrayList<>();
    }
}
