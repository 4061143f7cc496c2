/*
 * Extends the product model with the one offer Gson reads from its StoreOffer key, which is null
 * when the product has none.
 */
package com.selravik.kompis.base.localoffer.model;

import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.products.model.RetailItemCommunication;

/**
 * A product of a store's offer list, which carries its offer with it.
 */
public class LocalOfferRetailItemCommunication extends RetailItemCommunication {

    @SerializedName("StoreOffer")
    private StoreOffer mStoreOffer;

    public StoreOffer getStoreOffer() {
        return mStoreOffer;
    }
}
