/*
 * Gson model of the bag references in the server's answer; the list stays null when the
 * "ShoppingBagRef" key is missing from the JSON.
 */
package com.selravik.kompis.providers.shoppinglist.network.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The user's shopping bags.
 */
public class ShoppingBagRefList implements Serializable {

    @SerializedName("ShoppingBagRef")
    private List<ShoppingBagRef> mShoppingBagRef;

    public List<ShoppingBagRef> getShoppingBagRef() {
        return mShoppingBagRef;
    }
}
