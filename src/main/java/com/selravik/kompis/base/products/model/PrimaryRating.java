/*
 * Maps a rating summary of value, range and percentage through Gson, all kept as raw strings that
 * this class never parses.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PrimaryRating implements Serializable {

    /**
     * The numbers arrive as strings, so callers must parse them and deal with blank or malformed
     * text themselves.
     */
    @SerializedName("ratingValue")
    private String mRatingValue;

    @SerializedName("ratingRange")
    private String mRatingRange;

    @SerializedName("ratingPercentage")
    private String mRatingPercentage;


    public String getmRatingPercentage() {
        return mRatingPercentage;
    }

    public String getmRatingRange() {
        return mRatingRange;
    }

    public String getmRatingValue() {
        return mRatingValue;
    }

    public void setmRatingPercentage(String mRatingPercentage) {
        this.mRatingPercentage = mRatingPercentage;
    }


    public void setmRatingRange(String mRatingRange) {
        this.mRatingRange = mRatingRange;
    }

    public void setmRatingValue(String mRatingValue) {
        this.mRatingValue = mRatingValue;
    }
}
