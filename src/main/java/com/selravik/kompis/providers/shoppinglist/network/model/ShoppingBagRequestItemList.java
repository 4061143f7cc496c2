/*
 * Wraps the request lines in the JSON object the service expects, under the key "ShoppingBagItem";
 * the list given to the constructor is held and returned as passed, without a copy.
 */
package com.selravik.kompis.providers.shoppinglist.network.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The items sent to the shopping bag service.
 */
public class ShoppingBagRequestItemList implements Serializable {

    @SerializedName("ShoppingBagItem")
    private List<ShoppingBagRequestItem> mShoppingBagItem;

    public ShoppingBagRequestItemList(List<ShoppingBagRequestItem> items) {
        mShoppingBagItem = items;
    }

    public List<ShoppingBagRequestItem> getShoppingBagItems() {
        return mShoppingBagItem;
    }
}
