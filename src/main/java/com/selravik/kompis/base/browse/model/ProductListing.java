/*
 * One page of results as Gson reads it. The item getter never returns null, while the filter and
 * sort getters pass on whatever the response held.
 */
package com.selravik.kompis.base.browse.model;

import com.google.gson.annotations.SerializedName;
import com.selravik.kompis.base.filter.model.AvailableFilters;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.sort.model.SortList;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A page of a catalog category or search: its items, how many there are in all, and the filters and sort orders on offer.
 */
public class ProductListing implements Serializable {

    @SerializedName("RetailItemCommList")
    private List<RetailItemCommunication> mRetailItemCommList;

    /**
     * A primitive, so a missing key leaves 0 instead of null. It counts every result, while the
     * list holds only this page.
     */
    @SerializedName("ProductCount")
    private int mProductCount;

    @SerializedName("AvailableFilters")
    private AvailableFilters mAvailableFilters;

    @SerializedName("SortList")
    private SortList mSortList;

    /**
     * Never null: a page without items gives an empty list.
     */
    public List<RetailItemCommunication> getRetailItemComm() {
        // The created list is kept in the field, so additions to it stay with the page.
        if (mRetailItemCommList == null) {
            mRetailItemCommList = new ArrayList<>();
        }
        return mRetailItemCommList;
    }

    public int getProductCount() {
        return mProductCount;
    }

    /**
     * Null when the response has no "AvailableFilters" key. The sort list behaves the same way.
     */
    public AvailableFilters getAvailableFilters() {
        return mAvailableFilters;
    }

    public SortList getSortList() {
        return mSortList;
    }
}
