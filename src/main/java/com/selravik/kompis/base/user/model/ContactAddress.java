/*
 * Gson fills the postal code, the city and a nested FormattedAddress from the keys named in each
 * SerializedName. A field whose key the reply omits stays null, and the getters return the parsed
 * values unchanged.
 */
package com.selravik.kompis.base.user.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A postal address the user gave.
 */
public class ContactAddress implements Serializable {

    @SerializedName("PostalCode")
    private String mPostalCode;

    @SerializedName("CityName")
    private String mCityName;

    @SerializedName("FormattedAddress")
    private FormattedAddress mFormattedAddress;

    public String getPostalCode() {
        return mPostalCode;
    }

    public String getCityName() {
        return mCityName;
    }

    public FormattedAddress getFormattedAddress() {
        return mFormattedAddress;
    }
}
