/*
 * Gson model of the scan-and-shop config response. Each flag maps to one JSON key and is read only
 * through its getter.
 */
package com.selravik.storeapp.scanandshop.configuration;

import com.google.gson.annotations.SerializedName;

/**
 * Scan-and-shop settings of the favourite store: whether scan and shop is on, whether the store
 * fulfils its requirements, and whether scanned codes are looked up in the store's local range.
 * All are off by default.
 */
public class ScanAndShopConfig {

    /**
     * A key missing from the response leaves its flag at the Java default of false.
     */
    @SerializedName("enabled")
    private boolean mEnabled;

    @SerializedName("requirementsFulfilled")
    private boolean mRequirementsFulFilled;

    @SerializedName("localProductsSearchEnabled")
    private boolean mLocalProductsSearchEnabled;

    public boolean isEnabled() {
        return mEnabled;
    }

    public boolean isRequirementsFulFilled() {
        return mRequirementsFulFilled;
    }

    public boolean isLocalProductsSearchEnabled() {
        return mLocalProductsSearchEnabled;
    }
}
