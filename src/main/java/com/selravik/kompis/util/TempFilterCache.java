package com.selravik.kompis.util;

import com.selravik.kompis.base.filter.model.AvailableFilters;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.sort.model.SortList;

import java.util.List;

/**
 * What a product list shows while its filter and sort panel is used: the first page as it came
 * (to go back to when the filters are reset), the list as it is now, the filters and the sort
 * options. Kept for the running app only.
 */
public final class TempFilterCache {

    private static final TempFilterCache INSTANCE = new TempFilterCache();

    private List<RetailItemCommunication> mOriginalRetailItemComm;
    private int mOriginalProductCount;
    private List<RetailItemCommunication> mCurrentRetailItemComm;
    private AvailableFilters mAvailableCachedFilter;
    private AvailableFilters mAvailableCurrentCachedFilter;
    private SortList mCachedSortList;
    private boolean mResetFilters;

    private TempFilterCache() {
    }

    public static TempFilterCache getInstance() {
        return INSTANCE;
    }

    public void cacheOrignalRetailItemComm(List<RetailItemCommunication> retailItemComm) {
        mOriginalRetailItemComm = retailItemComm;
    }

    public List<RetailItemCommunication> getOrignalCachedProductListData() {
        return mOriginalRetailItemComm;
    }

    public void cacheOriginalProductCount(int productCount) {
        mOriginalProductCount = productCount;
    }

    public int getOriginalProductCount() {
        return mOriginalProductCount;
    }

    public void cacheCurrentRetailItemComm(List<RetailItemCommunication> retailItemComm) {
        mCurrentRetailItemComm = retailItemComm;
    }

    public List<RetailItemCommunication> getCurrentCachedRetailItemComm() {
        return mCurrentRetailItemComm;
    }

    /**
     * The filters as the first page came with them.
     */
    public void setAvailableCachedFilter(AvailableFilters availableFilters) {
        mAvailableCachedFilter = availableFilters;
    }

    public AvailableFilters getAvailableCachedFilter() {
        return mAvailableCachedFilter;
    }

    public void setAvailableCurrentCachedFilter(AvailableFilters availableFilters) {
        mAvailableCurrentCachedFilter = availableFilters;
    }

    public AvailableFilters getAvailableCurrentCachedFilter() {
        return mAvailableCurrentCachedFilter;
    }

    public void setCachedSortList(SortList sortList) {
        mCachedSortList = sortList;
    }

    public SortList getCachedSortList() {
        return mCachedSortList;
    }

    /**
     * True when the filters were reset, so the list goes back to its first page as it came.
     */
    public boolean isResetFilters() {
        return mResetFilters;
    }

    public void setResetFilters(boolean resetFilters) {
        mResetFilters = resetFilters;
    }

    /**
     * Forgets the lists, original and current.
     */
    public void resetAllCachedRetailItemComm() {
        mOriginalRetailItemComm = null;
        mOriginalProductCount = 0;
        mCurrentRetailItemComm = null;
    }

    /**
     * Forgets the filters, the sort options and a pending reset.
     */
    public void resetFilterCache() {
        mAvailableCachedFilter = null;
        mAvailableCurrentCachedFilter = null;
        mCachedSortList = null;
        mResetFilters = false;
    }
}
