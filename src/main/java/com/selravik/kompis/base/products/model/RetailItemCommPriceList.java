/*
 * Wraps the JSON array of prices for Gson, with a getter that never returns null and a setter for
 * building the list by hand.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

/**
 * A list of {@code RetailItemCommPrice} instances.
 */
public class RetailItemCommPriceList implements Serializable {

    @SerializedName("RetailItemCommPrice")
    private List<RetailItemCommPrice> mRetailItemCommPrice;

    public RetailItemCommPriceList() {
    }

    public List<RetailItemCommPrice> getRetailItemCommPrice() {
        // An absent array gives an immutable empty list, so adding to that result throws
        // UnsupportedOperationException; supply a list through the setter to make changes.
        return mRetailItemCommPrice == null ? Collections.emptyList() : mRetailItemCommPrice;
    }

    public void setRetailItemCommPrice(List<RetailItemCommPrice> retailItemCommPrice) {
        this.mRetailItemCommPrice = retailItemCommPrice;
    }

    @Override
    public String toString() {
        return "RetailItemCommPriceList [mRetailItemCommPrice=" + mRetailItemCommPrice + "]";
    }
}
