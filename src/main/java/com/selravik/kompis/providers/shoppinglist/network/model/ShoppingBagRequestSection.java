/*
 * Middle layer of a bag request body: it nests the item list under "ShoppingBagItemList", and the
 * sync service places this section under the body's "shoppingList" key.
 */
package com.selravik.kompis.providers.shoppinglist.network.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The item section of a shopping bag request.
 */
public class ShoppingBagRequestSection implements Serializable {

    @SerializedName("ShoppingBagItemList")
    private ShoppingBagRequestItemList mShoppingBagItemList;

    public ShoppingBagRequestSection(ShoppingBagRequestItemList itemList) {
        mShoppingBagItemList = itemList;
    }

    public ShoppingBagRequestItemList getShoppingBagItemList() {
        return mShoppingBagItemList;
    }
}
