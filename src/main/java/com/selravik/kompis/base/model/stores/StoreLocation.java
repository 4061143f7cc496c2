/*
 * Gson reads both coordinates into primitive doubles, so a missing key leaves 0.0, not null.
 */
package com.selravik.kompis.base.model.stores;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Where a store is: its latitude and longitude.
 */
public class StoreLocation implements Serializable {

    @SerializedName("Latitude")
    private double mLat;

    @SerializedName("Longitude")
    private double mLong;

    public double getLat() {
        return mLat;
    }

    public double getLong() {
        return mLong;
    }
}
