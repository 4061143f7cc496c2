/*
 * Shared paging logic for the promotion product feeds. Each request covers an index range: the
 * first fetches 0 up to the carousel size, and the next fetches the rest up to the remote-config
 * item cap. The shared callback appends the results and decides when the feed has ended. Two
 * indexes, the highest requested and the highest received, block a new request while one is in
 * flight. A language change or an invalidation clears them and starts over from the first page.
 */
package com.selravik.kompis.promotion;

import com.selravik.kompis.IkeaApplication;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.managers.BaseManager;
import com.selravik.kompis.base.network.NetworkCallback;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.base.util.DebugUtil;
import com.selravik.kompis.util.ProductUtil;

import io.dorrevia.ui.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

abstract class PromotionProductsManager extends BaseManager<RetailItemCommunication> implements AppConfigManager.LanguageListener {
    /**
     * Upper index of the last requested range; a new request starts only once
     * mHighestDownloadedIndex has caught up with it.
     */
    private int mHighestInitiatedDownloadIndex = 0;
    private int mHighestDownloadedIndex = 0;
    private boolean mEndOfData = false;
    private final int mNumberOfItemsToLoadForCarousel;

    PromotionProductsManager() {
        AppConfigManager.getInstance().registerLanguageListener(this);
        // The carousel adapter caps its pages with this same resource, so the first request
        // fetches what the carousel shows.
        mNumberOfItemsToLoadForCarousel = IkeaApplication.getContext().getResources().getInteger(R.integer.carousel_max_no_of_products);
    }

    @Override
    public void onInvalidated() {
        reloadProducts();
    }

    @Override
    public void onLanguageChanged() {
        reloadProducts();
    }

    @Override
    protected boolean isDataUpdateNeeded() {
        // Data is stale when its first item is not from the current country and language; stale
        // data also resets the paging indexes.
        if (isDataValid()) {
            return false;
        } else {
            clearDownloadStatus();
            return true;
        }
    }

    @Override
    protected void loadDataFromCloud() {
        loadProductsFromCloud(mCallback);
    }

    @Override
    protected boolean isDataValid() {
        return !mDataList.isEmpty() && isDataValid(mDataList.get(0));
    }

    private boolean isDataValid(final RetailItemCommunication item) {
        boolean isFromCurrentCountryAndLanguage = ProductUtil.isFromCurrentCountryAndLanguage(item);
        Timber.d("Check if %s data is valid: correct cc/lc: %b", getClass().getSimpleName(), isFromCurrentCountryAndLanguage);
        return isFromCurrentCountryAndLanguage;
    }

    void loadMoreProducts() {
        if (!mEndOfData ) {
            loadProductsFromCloud(mCallback);
        } else {
            Timber.e(new IllegalStateException("loadMoreProducts called even though no more data exists"));
            // When called past the end of the feed, it requests nothing and calls onChanged
            // instead.
            onChanged();
        }
    }

    private void reloadProducts() {
        mDataList.clear();
        clearDownloadStatus();
        loadProductsFromCloud(mCallback);
    }

    private void loadProductsFromCloud(final NetworkCallback<List<RetailItemCommunication>> callback) {
        DebugUtil.checkIfMainThread(getClass().getSimpleName(), "loadProductsFromCloud");
        // Existing but stale data is emptied, and the first page is fetched directly.
        if (!mDataList.isEmpty() && isDataUpdateNeeded()) {
            setData(new ArrayList<>());

            loadProductsFromCloud(callback, 0, mNumberOfItemsToLoadForCarousel);
        } else if (mHighestDownloadedIndex >= mHighestInitiatedDownloadIndex) {
            int indexFrom;
            int indexTo;
            if (mHighestDownloadedIndex == 0) {
                indexFrom = 0;
                indexTo = mHighestInitiatedDownloadIndex = mNumberOfItemsToLoadForCarousel;
            } else {
                // For example, with carousel size 10 and cap 50, the first call asks for 0..10;
                // once the list holds 11 items, the next call asks for 11..49.
                indexFrom = mHighestDownloadedIndex + 1;
                indexTo = mHighestInitiatedDownloadIndex = (int) (AppRemoteConfig.getInstance().getANDROID_MAX_ITEMS() - 1L);
            }

            // Skips a range that would be empty or reversed. For example, 49 items held with a cap
            // of 50 gives 49..49.
            if (mHighestInitiatedDownloadIndex <= indexFrom) {
                Timber.e(new Exception(), "loadProductsFromCloud initiated with indexFrom higherthen indexTo");
            } else {
                loadProductsFromCloud(callback, indexFrom, indexTo);
            }
        } else {
            Timber.d("Loading from cloud already ongoing, wait for response");
        }
    }

    private void clearDownloadStatus() {
        mEndOfData = false;
        mHighestInitiatedDownloadIndex = 0;
        mHighestDownloadedIndex = 0;
    }


    private final NetworkCallback<List<RetailItemCommunication>> mCallback = new NetworkCallback<List<RetailItemCommunication>>() {
        @Override
        public void onSuccess(final List<RetailItemCommunication> items, final int code) {
            if (!mEndOfData) {
                appendData(items);
                // Index of the last item held, which the in-flight check compares with
                // mHighestInitiatedDownloadIndex.
                mHighestDownloadedIndex = mDataList.size() - 1;
            }

            // The feed ends when the list reaches the cap, or when its size does not exceed the
            // requested upper index, for example 8 items after asking for 0..10.
            if(mDataList.size() >= AppRemoteConfig.getInstance().getANDROID_MAX_ITEMS()
                    || mDataList.size() <= mHighestInitiatedDownloadIndex) {
                mEndOfData = true;
            }
        }

        @Override
        public void onRequestFailure(final int errorCode) {
            notifyIfEmptyDataSet();
        }

        @Override
        public void onFailure(final Throwable error) {
            notifyIfEmptyDataSet();
        }

        private void notifyIfEmptyDataSet() {
            // With nothing loaded, the paging indexes are reset and an empty list is published, so
            // the next load starts at the first page.
            if (mDataList.isEmpty()) {
                clearDownloadStatus();
                setData(new ArrayList<>());
            } else {
                notifyDataExits();
            }
        }
    };

    boolean hasMoreData() {
        return !mEndOfData;
    }

    abstract void loadProductsFromCloud(final NetworkCallback<List<RetailItemCommunication>> callback,
                                        int indexFrom,
                                        int indexTo);
}
