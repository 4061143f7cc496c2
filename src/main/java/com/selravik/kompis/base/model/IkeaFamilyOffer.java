/*
 * Holds the two lines of a member offer as Gson reads them from mainText and subText; either line
 * is null when its key is missing.
 */
package com.selravik.kompis.base.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * A member offer shown on a product instead of its price: the offer's main text and the line below it.
 */
public class IkeaFamilyOffer implements Serializable {

    @SerializedName("mainText")
    private String mMainText;

    @SerializedName("subText")
    private String mSubText;

    public String getmMainText() {
        return mMainText;
    }

    public String getmSubText() {
        return mSubText;
    }
}
