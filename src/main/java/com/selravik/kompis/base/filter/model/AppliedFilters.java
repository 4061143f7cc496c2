/*
 * Carries the user's sort and filter picks from the filter panel to the code that builds catalog
 * requests. It is Serializable, so it can be put in a Bundle or Intent, and nothing here changes
 * it after construction.
 */
package com.selravik.kompis.base.filter.model;

import java.io.Serializable;

/**
 * The filters and sort order chosen for a product list, as the catalog requests send them.
 */
public class AppliedFilters implements Serializable {

    private String mSortType;
    private int mSortOrder;
    private String mChapterId;
    private String mColor;
    private String mPrice;
    private String mSystemChapterId;
    private boolean mAvailableOnline;

    /**
     * The filters the legacy filter panel offers: a sort type, a category (chapter) and whether
     * to show only what is sold online.
     */
    public AppliedFilters(String sortType, String chapterId, boolean availableOnline) {
        // Values are stored as given, without checks, so a null sort type or chapter id stays null
        // for the request builder.
        mSortType = sortType;
        mChapterId = chapterId;
        mAvailableOnline = availableOnline;
    }

    public String getSortType() {
        return mSortType;
    }

    /**
     * 1 for descending; anything else leaves the server's order.
     */
    public int getSortOrder() {
        return mSortOrder;
    }

    public String getChapterId() {
        return mChapterId;
    }

    public String getColor() {
        return mColor;
    }

    public String getPrice() {
        return mPrice;
    }

    public String getSystemChapterId() {
        return mSystemChapterId;
    }

    public boolean isAvailableOnline() {
        return mAvailableOnline;
    }
}
