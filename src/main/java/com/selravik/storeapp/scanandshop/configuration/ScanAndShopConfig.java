package com.selravik.storeapp.scanandshop.configuration;

import com.google.gson.annotations.SerializedName;

/**
 * Scan-and-shop settings of the favourite store: whether scan and shop is on, and whether scanned
 * codes are looked up in the store's local range. Both are off by default.
 */
public class ScanAndShopConfig {

    @SerializedName("enabled")
    private boolean mEnabled;

    @SerializedName("localProductsSearchEnabled")
    private boolean mLocalProductsSearchEnabled;

    public boolean isEnabled() {
        return mEnabled;
    }

    public boolean isLocalProductsSearchEnabled() {
        return mLocalProductsSearchEnabled;
    }
}
