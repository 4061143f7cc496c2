/*
 * Maps price data through Gson. The gross price arrives as a number, while the tax-excluded price
 * and the maximum retail price arrive as strings and are parsed when read; a failed parse is
 * logged and becomes 0. The tax is the gross price minus the tax-excluded price.
 */
package com.selravik.kompis.base.products.model;

import android.text.TextUtils;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.util.BasePriceUtil;

import java.io.Serializable;
import java.text.ParseException;

import timber.log.Timber;

/**
 * Product retail price information.
 */
@SuppressWarnings("unused")
public class RetailItemCommPrice implements Serializable {

    @Expose
    @SerializedName("classUnitType")
    private String mClassUnitType;

    @Expose
    @SerializedName("Price")
    private Float mPrice;

    @Expose
    @SerializedName("ComparableUnitPrice")
    private ComparableUnitPrice mComparableUnitPrice;

    @Expose
    @SerializedName("ReasonCode")
    private String mReasonCode;

    @Expose
    @SerializedName("RetailPriceType")
    private String mRetailPriceType;

    @Expose
    @SerializedName("ValidFromDateTime")
    private String mValidFromDateTime;

    @Expose
    @SerializedName("ValidToDateTime")
    private String mValidToDateTime;

    @Expose
    @SerializedName("PriceExclTax")
    private String mPriceExclusiveTax;

    @Expose
    @SerializedName("MaximumRetailPrice")
    private String mMaximumRetailPrice;

    public RetailItemCommPrice() {
    }

    public float getPrice() {
        // A missing Price gives 0 instead of an error from unboxing null.
        return mPrice != null ? mPrice : 0;
    }

    public float getPriceExclusiveTax() {
        return parseStringToFloat(mPriceExclusiveTax);
    }

    /**
     * Returns 0 for null or empty text and logs a warning; it also returns 0 when BasePriceUtil
     * throws ParseException, and logs an error. Callers therefore cannot tell a real zero from a
     * failed parse.
     */
    private float parseStringToFloat(String priceString) {
        float result = 0;

        if (TextUtils.isEmpty(priceString)) {
            Timber.w("Failed to parse String %s to Float", priceString);
            return result;
        }
        try {
            result = BasePriceUtil.parseStringToFloat(priceString);
        } catch (ParseException e) {
            Timber.e(e, "Failed to parse String %s to Float", priceString);
        }
        return result;
    }

    /**
     * This is package-private, so only classes in this package can call it.
     */
    float getMaximumRetailPrice() {
        return parseStringToFloat(mMaximumRetailPrice);
    }

    public float getTax() {
        // Example: a Price of 125 and a PriceExclTax of "100" give 25. If PriceExclTax is missing,
        // the tax-excluded price reads as 0 and the result equals the full price.
        return getPrice() - getPriceExclusiveTax();
    }

    public ComparableUnitPrice getComparableUnitPrice() {
        return this.mComparableUnitPrice;
    }

    public String getReasonCode() {
        return mReasonCode;
    }

    public String getRetailPriceType() {
        return mRetailPriceType;
    }

    public String getValidFromDateTime() {
        return mValidFromDateTime;
    }

    public String getValidToDateTime() {
        return mValidToDateTime;
    }

    public void setClassUnitType(String classUnittype) {
        this.mClassUnitType = classUnittype;
    }

    public void setPrice(Float price) {
        this.mPrice = price;
    }

    public void setRetailPriceType(String retailpriceType) {
        this.mRetailPriceType = retailpriceType;
    }
}
