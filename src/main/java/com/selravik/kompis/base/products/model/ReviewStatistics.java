/*
 * Maps a review summary through Gson, pairing a nested primary rating with a total review count
 * kept as a string.
 */
package com.selravik.kompis.base.products.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReviewStatistics implements Serializable {

    @SerializedName("primaryRating")
    private PrimaryRating mPrimaryRating;

    @SerializedName("totalReviewCount")
    private String mTotalReviewCount;


    public PrimaryRating getmPrimaryRating() {
        // Returns null when the payload has no primaryRating object, so callers must check for it
        // before reading its fields.
        return mPrimaryRating;
    }

    public String getmTotalReviewCount() {
        return mTotalReviewCount;
    }


    public void setmPrimaryRating(PrimaryRating primaryRating) {
        this.mPrimaryRating = primaryRating;
    }

    public void setmTotalReviewCount(String totalReviewCount) {
        this.mTotalReviewCount = totalReviewCount;
    }
}
