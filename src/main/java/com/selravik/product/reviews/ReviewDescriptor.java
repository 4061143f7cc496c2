/*
 * Mutable request value for ProductReviewsManager. The product is fixed at construction, and the
 * other values are set one at a time before the request is made. The strings stay null until they
 * are set.
 */
package com.selravik.product.reviews;

import com.selravik.product.ratings.model.ProductWithType;

/**
 * What a reviews request asks for: the product, how many reviews, their order and the values
 * they are filtered by. Unset values are left out of the request.
 */
public class ReviewDescriptor {
    /**
     * Its product key becomes the product segment of the reviews path.
     */
    private final ProductWithType mProductWithType;
    /**
     * Stays 0 until setLimit is called.
     */
    private int mLimit;
    private String mSort;
    private String mRating;
    private String mContentLocale;

    public ReviewDescriptor(ProductWithType productWithType) {
        mProductWithType = productWithType;
    }

    public ProductWithType getProductWithType() {
        return mProductWithType;
    }

    public int getLimit() {
        return mLimit;
    }

    public void setLimit(int limit) {
        mLimit = limit;
    }

    public String getSort() {
        return mSort;
    }

    public void setSort(String sort) {
        mSort = sort;
    }

    public String getRating() {
        return mRating;
    }

    public void setRating(String rating) {
        mRating = rating;
    }

    public String getContentLocale() {
        return mContentLocale;
    }

    public void setContentLocale(String contentLocale) {
        mContentLocale = contentLocale;
    }
}
