/*
 * Gson maps the ratings response onto these fields through the SerializedName keys, and
 * getProductRating turns the result into the smaller ProductRating the screens keep.
 */
package com.selravik.product.ratings.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Ratings summary of one product: its average, the number of reviews and how many reviews gave
 * each number of stars.
 */
public class ProductDetailsSummary {

    public static class RatingDistribution {
        @SerializedName("ratingValue")
        private int mRatingValue;
        @SerializedName("count")
        private int mCount;

        public int getRatingValue() {
            return mRatingValue;
        }

        public int getCount() {
            return mCount;
        }
    }

    @SerializedName("averageOverallRating")
    private float mAverageOverallRating;
    @SerializedName("totalReviewCount")
    private int mTotalReviewCount;
    @SerializedName("ratingDistribution")
    private List<RatingDistribution> mRatingDistribution = new ArrayList<>();

    public float getAverageOverallRating() {
        return mAverageOverallRating;
    }

    public int getTotalReviewCount() {
        return mTotalReviewCount;
    }

    public List<RatingDistribution> getRatingDistribution() {
        return mRatingDistribution;
    }

    public ProductRating getProductRating() {
        // Locale.US keeps a dot as the decimal separator, and %.1f rounds to one place, so an
        // average of 4.27 is shown as "4.3".
        return new ProductRating(mAverageOverallRating,
                String.format(Locale.US, "%.1f", mAverageOverallRating), mTotalReviewCount);
    }
}
