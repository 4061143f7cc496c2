/*
 * Holds one store's offers, read by Gson from the StoreOffer array; a missing array comes back as
 * a fresh empty list, so changes made to that list are not kept.
 */
package com.selravik.kompis.base.localoffer.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The offers of one store.
 */
public class LocalOfferResponse implements Serializable {

    @SerializedName("StoreOffer")
    private List<StoreOffer> mStoreOffers;

    /**
     * Never null: a store without offers gives an empty list.
     */
    public List<StoreOffer> getStoreOffers() {
        return mStoreOffers != null ? mStoreOffers : new ArrayList<>();
    }
}
