/*
 * Wraps the sort-type names under SortType; getSortTypes returns null when the key is missing.
 */
package com.selravik.kompis.base.sort.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

/**
 * The sort orders a product list offers, by name.
 */
public class SortList implements Serializable {

    @SerializedName("SortType")
    private List<String> mSortType;

    public List<String> getSortTypes() {
        return mSortType;
    }
}
