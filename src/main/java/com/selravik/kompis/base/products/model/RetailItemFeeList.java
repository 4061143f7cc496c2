/*
 * Wraps the array of fees under RetailItemFee; the getter returns null when the price has no fees
 * key.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The fees included in the item's price.
 */
public class RetailItemFeeList implements Serializable {

    @SerializedName("RetailItemFee")
    private List<RetailItemFee> mRetailItemFee;

    public List<RetailItemFee> getRetailItemFee() {
        return mRetailItemFee;
    }
}
