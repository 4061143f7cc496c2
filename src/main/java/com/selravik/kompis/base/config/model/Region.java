/*
 * One region entry of a country, read by Gson.
 */
package com.selravik.kompis.base.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A part of a country that has its own shop, with its own retail code.
 */
public class Region implements Serializable {

    @SerializedName("name")
    private String mName;

    @SerializedName("retailCode")
    private String mRetailCode;

    /**
     * A primitive, so a region without "isEnabled" counts as off.
     */
    @SerializedName("isEnabled")
    private boolean mIsEnabled;

    public String getName() {
        return mName;
    }

    public String getRetailCode() {
        return mRetailCode;
    }

    public boolean isEnabled() {
        return mIsEnabled;
    }
}
