/*
 * Holds a fee's amount and its text, both read by Gson.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A fee included in the price, e.g. for recycling.
 */
public class RetailItemFee implements Serializable {

    /**
     * The boxed Float keeps a missing FeeAmount as null instead of 0, so unboxing it without a
     * check throws a NullPointerException.
     */
    @SerializedName("FeeAmount")
    private Float mFeeAmount;

    @SerializedName("FeeText")
    private String mFeeText;

    public Float getFeeAmount() {
        return mFeeAmount;
    }

    public String getFeeText() {
        return mFeeText;
    }
}
