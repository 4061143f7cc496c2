/*
 * Deserialized by Gson; the list is created on first read when the answer had no StockAvailability
 * key.
 */
package com.selravik.kompis.base.model.stores;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The stock of an item at the stores asked about, one entry per store.
 */
public class StockAvailabilityResponse implements Serializable {

    @SerializedName("StockAvailability")
    private List<StockAvailability> mStockAvailability;

    /**
     * Never null: no answer gives an empty list.
     */
    public List<StockAvailability> getStockAvailability() {
        // Kept in the field, so every call returns the same list, and anything a caller adds stays
        // in this response.
        if (mStockAvailability == null) {
            mStockAvailability = new ArrayList<>();
        }
        return mStockAvailability;
    }
}
