/*
 * Holds the category choices that Gson reads from the CategoryFilter array; the getter returns the
 * stored list itself, not a copy, and it is null when the key is absent.
 */
package com.selravik.kompis.base.filter.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The category choices of a product list's filter.
 */
public class CategoryFilterList implements Serializable {

    @SerializedName("CategoryFilter")
    private List<CategoryFilter> mCategoryFilter;

    public List<CategoryFilter> getCategoryFiltersList() {
        return mCategoryFilter;
    }

    public void setCategoryFiltersList(List<CategoryFilter> value) {
        mCategoryFilter = value;
    }
}
