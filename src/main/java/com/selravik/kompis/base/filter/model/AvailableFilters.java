/*
 * Wraps the category filter holder that Gson reads from the CategoryFilterList key; the field is
 * null when the response has no such key, and the setter replaces it whole.
 */
package com.selravik.kompis.base.filter.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The filters a product list offers.
 */
public class AvailableFilters implements Serializable {

    @SerializedName("CategoryFilterList")
    private CategoryFilterList mCategoryFilterList;

    public CategoryFilterList getCategoryFilter() {
        return mCategoryFilterList;
    }

    public void setCategoryFilter(CategoryFilterList value) {
        mCategoryFilterList = value;
    }
}
