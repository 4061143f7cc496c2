/*
 * Gson model for the reviews response: a total count, the reviews of this page, and a map from
 * each filter name to its possible values.
 */
package com.selravik.product.reviews.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One page of a product's reviews, with the values each filter can take over all its reviews
 * ("Rating" and "ContentLocale").
 */
public class ProductReviews {

    /**
     * One review as the service sends it. The submission time is kept as an unparsed string.
     */
    public static class Review {
        @SerializedName("rating")
        private int mRating;
        @SerializedName("title")
        private String mTitle;
        @SerializedName("reviewText")
        private String mReviewText;
        @SerializedName("userNickname")
        private String mUserNickname;
        @SerializedName("submissionTime")
        private String mSubmissionTime;
        @SerializedName("contentLocale")
        private String mContentLocale;

        public int getRating() {
            return mRating;
        }

        public String getTitle() {
            return mTitle;
        }

        public String getReviewText() {
            return mReviewText;
        }

        public String getUserNickname() {
            return mUserNickname;
        }

        public String getSubmissionTime() {
            return mSubmissionTime;
        }

        public String getContentLocale() {
            return mContentLocale;
        }
    }

    @SerializedName("totalResults")
    private int mTotalResults;
    /**
     * Gson builds this class through its implicit no-argument constructor, so a response without a
     * results key keeps this empty list rather than null.
     */
    @SerializedName("results")
    private List<Review> mResults = new ArrayList<>();
    /**
     * Keyed by filter name, e.g. "Rating", with each key mapped to the values that filter accepts.
     * The map stays empty when the response has no filters key.
     */
    @SerializedName("filters")
    private Map<String, List<String>> mFilters = new HashMap<>();

    public int getTotalResults() {
        return mTotalResults;
    }

    public List<Review> getResults() {
        return mResults;
    }

    public Map<String, List<String>> getFilters() {
        return mFilters;
    }
}
