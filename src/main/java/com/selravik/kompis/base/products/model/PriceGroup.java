/*
 * Stores the texts and the numeric value of one shown price as mutable state. Every text setter
 * routes its argument through safe, so the text getters can be used without null checks.
 */
package com.selravik.kompis.base.products.model;

import java.io.Serializable;

/**
 * One price as it is shown: the formatted price and its value, the text after it (the unit it is
 * sold by, "AREA" for area priced items), the formatted comparable unit price with its unit text,
 * and the dates it is valid between. The texts are never null.
 */
public class PriceGroup implements Serializable {

    private String mPrice = "";
    /**
     * Only the numeric value has no null guard: it starts at 0, so a group whose value was never
     * set reads as a price of 0, not as a missing price.
     */
    private float mPriceValue;
    private String mPriceSuffix = "";
    private String mPriceUnit = "";
    private String mPriceUnitSuffix = "";
    /**
     * The validity dates are stored as the strings given; nothing here parses or compares them, so
     * their format is whatever the caller supplies.
     */
    private String mValidFromDateTime = "";
    private String mValidToDateTime = "";

    /**
     * Turns null into an empty string, so that, for example, setPriceUnit(null) leaves
     * getPriceUnit() returning an empty string instead of null.
     */
    private static String safe(String value) {
        return value != null ? value : "";
    }

    public String getPrice() {
        return mPrice;
    }

    public void setPrice(String price) {
        mPrice = safe(price);
    }

    public float getPriceValue() {
        return mPriceValue;
    }

    public void setPriceValue(float priceValue) {
        mPriceValue = priceValue;
    }

    public String getPriceSuffix() {
        return mPriceSuffix;
    }

    public void setPriceSuffix(String priceSuffix) {
        mPriceSuffix = safe(priceSuffix);
    }

    public String getPriceUnit() {
        return mPriceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        mPriceUnit = safe(priceUnit);
    }

    public String getPriceUnitSuffix() {
        return mPriceUnitSuffix;
    }

    public void setPriceUnitSuffix(String priceUnitSuffix) {
        mPriceUnitSuffix = safe(priceUnitSuffix);
    }

    public String getValidFromDateTime() {
        return mValidFromDateTime;
    }

    public void setValidFromDateTime(String validFromDateTime) {
        mValidFromDateTime = safe(validFromDateTime);
    }

    public String getValidToDateTime() {
        return mValidToDateTime;
    }

    public void setValidToDateTime(String validToDateTime) {
        mValidToDateTime = safe(validToDateTime);
    }
}
