/*
 * One language entry of a country, read by Gson.
 */
package com.selravik.kompis.base.config.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A language a country offers: its display name, its code ("value", e.g. "en") and the date
 * format used with it.
 */
public class Language implements Serializable {

    @SerializedName("name")
    private String mName;

    @SerializedName("value")
    private String mValue;

    @SerializedName("dateFormat")
    private String mDateFormat;

    /**
     * A primitive, so it is false when the key is missing, and the layout is left to right unless
     * the configuration says otherwise.
     */
    @SerializedName("isRTL")
    private boolean mIsRTL;

    public String getName() {
        return mName;
    }

    public String getValue() {
        return mValue;
    }

    public String getDateFormat() {
        return mDateFormat;
    }

    public boolean isRTL() {
        return mIsRTL;
    }

    @Override
    public String toString() {
        // Prints all four fields, including the date format.
        return "Language [mName=" + mName + ", mValue=" + mValue + ", mDateFormat=" + mDateFormat + ", mIsRTL=" + mIsRTL + "]";
    }
}
