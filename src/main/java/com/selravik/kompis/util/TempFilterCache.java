package com.selravik.kompis.util;

import com.selravik.kompis.base.filter.model.AvailableFilters;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.sort.model.SortList;

import java.util.List;

/**
 * Keeps, while a product list and its filter panel are open, the list as first loaded (to go back
 * to on reset), the list and filters now shown, and the sort choices, so the filter panel and the
 * list share them.
 */
public final class TempFilterCache {

    private static final TempFilterCache INSTANCE = new TempFilterCache();

    private List<RetailItemCommunication> mOriginalRetailItemComm;
    private List<RetailItemCommunication> mCurrentRetailItemComm;
    private int mOriginalProductCount;
    private AvailableFilters mAvailableCachedFilter;
    private AvailableFilters mAvailableCurrentCachedFilter;
    private SortList mCachedSortList;
    private boolean mResetFilters;

    private TempFilterCache() {
    }

    public static TempFilterCache getInstance() {
        return INSTANCE;
    }

    public synchronized void cacheOrignalRetailItemComm(final List<RetailItemCommunication> retailItemComm) {
        mOriginalRetailItemComm = retailItemComm;
    }

    public synchronized List<RetailItemCommunication> getOrignalCachedProductListData() {
        return mOriginalRetailItemComm;
    }

    public synchronized void cacheOriginalProductCount(final int productCount) {
        mOriginalProductCount = productCount;
    }

    public synchronized int getOriginalProductCount() {
        return mOriginalProductCount;
    }

    public synchronized void cacheCurrentRetailItemComm(final List<RetailItemCommunication> retailItemComm) {
        mCurrentRetailItemComm = retailItemComm;
    }

    public synchronized List<RetailItemCommunication> getCurrentCachedRetailItemComm() {
        return mCurrentRetailItemComm;
    }

    /**
     * The filters of the list as first loaded.
     */
    public synchronized void setAvailableCachedFilter(final AvailableFilters availableFilters) {
        mAvailableCachedFilter = availableFilters;
    }

    public synchronized AvailableFilters getAvailableCachedFilter() {
        return mAvailableCachedFilter;
    }

    /**
     * The filters of the list now shown.
     */
    public synchronized void setAvailableCurrentCachedFilter(final AvailableFilters availableFilters) {
        mAvailableCurrentCachedFilter = availableFilters;
    }

    public synchronized AvailableFilters getAvailableCurrentCachedFilter() {
        return mAvailableCurrentCachedFilter;
    }

    public synchronized void setCachedSortList(final SortList sortList) {
        mCachedSortList = sortList;
    }

    public synchronized SortList getCachedSortList() {
        return mCachedSortList;
    }

    /**
     * Set when the user resets the filters, so the list goes back to the list as first loaded.
     */
    public synchronized void setResetFilters(final boolean resetFilters) {
        mResetFilters = resetFilters;
    }

    public synchronized boolean isResetFilters() {
        return mResetFilters;
    }

    public synchronized void resetAllCachedRetailItemComm() {
        mOriginalRetailItemComm = null;
        mCurrentRetailItemComm = null;
        mOriginalProductCount = 0;
    }

    public synchronized void resetFilterCache() {
        mAvailableCachedFilter = null;
        mAvailableCurrentCachedFilter = null;
        mCachedSortList = null;
        mResetFilters = false;
    }
}
