/*
 * Gson model of every bag service answer, holding the bag references and an error object; the sync
 * service reads the bags from it and hands it to the repository.
 */
package com.selravik.kompis.providers.shoppinglist.network.model;

import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.model.ErrorShoppingBag;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The shopping bag service's answer: the user's bags with their items, and an error the service
 * reports with them.
 */
public class ShoppingBags implements Serializable {

    @SerializedName("ShoppingBagRefList")
    private ShoppingBagRefList mShoppingBagRefList;

    @SerializedName("errorShoppingBag")
    private ErrorShoppingBag mErrorShoppingBag;

    public ShoppingBagRefList getShoppingBagRefList() {
        return mShoppingBagRefList;
    }

    public ErrorShoppingBag getmErrorShoppingBag() {
        return mErrorShoppingBag;
    }

    /**
     * The items of the bag with the given id; empty when there is no such bag.
     */
    public List<ShoppingBagItem> getShoppingBagItemList(String bagId) {
        // Either level can be missing from the JSON, so both are checked before the loop; a null
        // bagId never matches, because equals(null) is false.
        if (mShoppingBagRefList != null && mShoppingBagRefList.getShoppingBagRef() != null) {
            for (ShoppingBagRef ref : mShoppingBagRefList.getShoppingBagRef()) {
                // The first reference with a matching id wins, and references without an id are
                // skipped.
                if (ref.getBagId() != null && ref.getBagId().equals(bagId)) {
                    return ref.getShoppingBagItems();
                }
            }
        }
        // A new list on every miss, so callers may add to it without changing this object.
        return new ArrayList<>();
    }

    @Override
    public String toString() {
        return "ShoppingBags [mShoppingBagRefList=" + mShoppingBagRefList + ", mErrorShoppingBag=" + mErrorShoppingBag + "]";
    }
}
