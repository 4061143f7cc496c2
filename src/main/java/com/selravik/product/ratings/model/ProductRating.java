/*
 * Holds three values fixed at construction, with the display text kept exactly as given rather
 * than derived from the average. Being Serializable, it can be written with Java serialization.
 */
package com.selravik.product.ratings.model;

import java.io.Serializable;

/**
 * A product's average rating, the text shown for it and the number of reviews behind it.
 */
public class ProductRating implements Serializable {
    private final float mAverageOverallRating;
    private final String mDisplayValue;
    private final int mTotalReviewCount;

    public ProductRating(float averageOverallRating, String displayValue, int totalReviewCount) {
        mAverageOverallRating = averageOverallRating;
        mDisplayValue = displayValue;
        mTotalReviewCount = totalReviewCount;
    }

    public float getAverageOverallRating() {
        return mAverageOverallRating;
    }

    public String getDisplayValue() {
        return mDisplayValue;
    }

    public int getTotalReviewCount() {
        return mTotalReviewCount;
    }
}
