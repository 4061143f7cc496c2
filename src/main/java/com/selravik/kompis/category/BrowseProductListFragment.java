/*
 * Shows a paged grid of products for either a catalog category or a free-text search, with a
 * filter panel that slides in as a child fragment. Requests start in refreshAdapter, or in the
 * filter fragment once a filter is applied. They finish in one of two service callbacks, which
 * merge each page into mRetailItemComms, correct the displayed total, copy lists, filters and sort
 * options into the shared TempFilterCache, and then call refreshUI or showError. A scroll listener
 * asks for the next page when the last item becomes fully visible, and mLoading ensures only one
 * page request runs at a time. applyFilter and cancelFilterFragment are how the filter panel
 * reports back to this screen, and onDestroy either reverts or clears the cache.
 */
package com.selravik.kompis.category;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.IkeaAppManager;
import com.selravik.kompis.base.activities.WelcomeScreenActions;
import com.selravik.kompis.base.analytics.BaseAnalytics;
import com.selravik.kompis.base.analytics.ProductViewAnalytics;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.browse.model.CatalogElement;
import com.selravik.kompis.base.browse.model.ProductListing;
import com.selravik.kompis.base.browse.service.CatalogService;
import com.selravik.kompis.base.filter.model.AvailableFilters;
import com.selravik.kompis.base.filter.model.CategoryFilter;
import com.selravik.kompis.base.filter.model.CategoryFilterList;
import com.selravik.kompis.base.fragments.BaseFragment;
import com.selravik.kompis.base.fragments.StateFragment;
import com.selravik.kompis.base.model.ProductModel;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.sort.model.SortList;
import com.selravik.kompis.base.ui.RichProgressAnimation;
import com.selravik.kompis.base.util.ConnectionUIUtil;
import com.selravik.kompis.base.util.ConnectivityUtil;
import com.selravik.kompis.base.util.LocationUtil;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.filter.FilterFragment;
import com.selravik.kompis.util.TempFilterCache;
import com.selravik.product.adapter.ProductAndCategoryAdapter;

import io.dorrevia.ui.R;

import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.UnknownFormatConversionException;

import timber.log.Timber;

/**
 * Product list screen for a category or a search. Products are loaded page by page.
 */

public class BrowseProductListFragment extends BaseFragment implements StateFragment, FilterFragment.FilterCallback {

    /**
     * Keys for the arguments bundle and saved state. The newInstance factories write the category,
     * parent, seasonal, catalog element and search keys, and onSaveInstanceState writes the rest.
     * FILTER_FRAGMENT is not a bundle key; it is the child fragment tag used to find the filter
     * panel again.
     */
    private static final String CATEGORY_ID = "CATEGORY_ID";
    private static final String CATEGORY_NAME = "CATEGORY_NAME";
    private static final String KEY_LIST_STATE = "KEY_LIST_STATE";
    private static final String PARENT_CATEGORY_ID = "PARENT_CATEGORY_ID";
    private static final String IS_SEASONAL = "IS_SEASONAL";
    private static final String CATALOG_ELEMENT = "CATALOG_ELEMENT";
    private static final String IS_FROM_FILTER = "FROM_FILTER";
    private static final String CURRENT_PAGE_NO = "CURRENT_PAGE_NO";
    private static final String KEY_PRODUCT_COUNT = "KEY_PRODUCT_COUNT";
    private static final String FILTER_FRAGMENT_EMPTY = "FILTER_FRAGMENT_EMPTY";
    private static final String FILTER_FRAGMENT = "FILTER_FRAGMENT";
    private static final String OPEN_FILTER_FRAGMENT = "OPEN_FILTER_FRAGMENT";
    /**
     * Alpha that the dimming overlay animates to while the tablet filter panel is open.
     */
    private static final float VIEW_FADED = 0.7f;
    /**
     * Divisor for the panel width on a tablet in landscape. On a screen 1200 px wide the panel
     * becomes 1200 / 3 = 400 px.
     */
    private static final int FILTER_TABLET_WIDTH = 3;
    private static final String SEARCH_FIELD_ENABLED = "SEARCH_FIELD_ENABLED";
    private static final String SEARCH_FAB_ENABLED = "SEARCH_FAB_ENABLED";
    private static final String SEARCH_TEXT = "SEARCH_TEXT";

    /**
     * Page numbering starts at 1. mPageNo returns to this value on every new search submit and
     * every applied filter.
     */
    public static final int FIRST_PAGE = 1;
    /**
     * Page size sent with search requests. Both callbacks treat a page with fewer items than this
     * as having missing products.
     */
    public static final int PRODUCT_COUNT = 50;

    private RecyclerView mRecyclerView;
    private ProductAndCategoryAdapter mAdapter;
    private SortList mSortList;
    /**
     * Items from all pages loaded so far. This list is handed to the cache so the filter and sort
     * screens see the same list.
     */
    private List<RetailItemCommunication> mRetailItemComms;
    private FrameLayout mFilterHolder;
    private TextView mFilterHeader;
    private TextView mSearchResultHeader;
    private RichProgressAnimation mContentLoadingProgressBar;
    private View mPaginationProgressBar;
    /**
     * Scroll position captured before a page is appended or when state is saved. refreshUI
     * restores it once and then clears it.
     */
    private Parcelable mListState;
    private boolean mIsSeasonalCategory;
    private CatalogElement mCatalogElement = null;
    private String mCatalogType;
    private boolean mIsFilterListOpen;
    private boolean mFromFilter = false;
    private BrowseScreenListener mBrowseScreenListener;
    private String mParentCategoryId;
    /**
     * Stays true until the filter fragment has been created and committed. It is restored from
     * saved state, so a recreated screen finds the existing child by tag instead of adding a
     * second one.
     */
    private boolean mIsFilterFragmentEmpty = true;
    /**
     * Total shown in the results header. For short pages it is corrected rather than copied from
     * the server total.
     */
    private int mProductCount;
    private FilterFragment mFilterFragment;
    /**
     * Process-wide cache shared with the filter fragment; this screen both reads and writes it.
     */
    private TempFilterCache mTempFilterCache;
    private WelcomeScreenActions mWelcomeScreenActions;
    private View mRootView = null;
    /**
     * Page to request next. The scroll listener increments it before sending the request.
     */
    private int mPageNo = FIRST_PAGE;
    /**
     * True while the list is idle and may request another page. The scroll listener sets it to
     * false when it starts a request, and refreshUI sets it back to true once data is shown. A
     * result that arrives while it is false, with items already present, is appended rather than
     * replacing the list.
     */
    private boolean mLoading = true;
    /**
     * Running count of products missing from short pages in the current listing. It is reset to 0
     * on a search submit and when a filter is applied.
     */
    private int missingNumberOfProducts;
    private View mEmptySearchView;
    private TextView mEmptySearchText, mEmptySearchDescText;
    private String mSearchText;
    private FloatingActionButton mFloatingActionButton;
    private String mCategoryId;
    private boolean mIsLandscape, mIsTablet;
    private float mDeviceWidth, mDeviceHeight;
    private MenuItem mMenuItem;
    /**
     * Set from saved state when the panel was open, so that onResume can reopen it.
     */
    private boolean mNeedToOpenFilterFragment;
    private AvailableFilters mAvailableFilters;
    private View mFilterFadeView;
    private boolean mIsSearchFieldEnabled = false;
    private boolean mIsSearchFabEnabled = true;

    /**
     * Receives category listings, submitted search queries and filtered pages requested by the
     * filter fragment. A non-null result either merges its items or, when page one is empty, shows
     * the no-products error. A null result falls through to the network or offline error further
     * down.
     */
    private final ServiceCallback<ProductListing> mProductListServiceCallback = new ServiceCallback<ProductListing>() {
        @Override
        public void done(final ProductListing result, final Exception e) {
            // Make sure we have a valid activity
            if (getActivity() == null) {
                return;
            }

            // Hidden first, whatever the outcome, because the scroll listener shows it for every
            // page request.
            mPaginationProgressBar.setVisibility(View.GONE);
            if (result != null) {
                // do not set the refresh adapter for the empty view state.
                if (mIsSearchFieldEnabled && result.getRetailItemComm().isEmpty()) {
                    showProgress(false);
                    mRecyclerView.setAdapter(null);
                }
                //keep the filter values
                mAvailableFilters = result.getAvailableFilters();
                //cache the sort list
                mSortList = result.getSortList();
                mTempFilterCache.setCachedSortList(mSortList);
                if (!(result.getRetailItemComm().isEmpty())) {
                    // Items arrived but the device reports no connection, so a network toast is
                    // shown. The items are still used.
                    if (!ConnectivityUtil.isConnectionAvailable(getActivity())) {
                        ConnectionUIUtil.showNetworkToast(getActivity(), true);
                    }
                    // Check if this is a page update
                    if ((mRetailItemComms != null) && (!mLoading)) {
                        // Append all the new items
                        mRetailItemComms.addAll(result.getRetailItemComm());
                        if (mRecyclerView != null) {
                            // Saves the scroll position before the adapter is refreshed, so
                            // refreshUI can put it back after the append.
                            mListState = mRecyclerView.getLayoutManager().onSaveInstanceState();
                        }
                    } else {
                        // Otherwise, this is a new list
                        mRetailItemComms = result.getRetailItemComm();
                    }

                    //Adjust 'mProductCount' for products missing from a page, so the Results Bar
                    // shows the count of the products actually available.
                    if (result.getRetailItemComm().size() < PRODUCT_COUNT) {
                        // Example: the server total is 200 and page 2 returns 47 of 50. The
                        // missing count becomes 3 and the displayed count becomes 197. If the
                        // accumulated list were already larger than 197, the list size would be
                        // used instead.
                        missingNumberOfProducts = missingNumberOfProducts + (PRODUCT_COUNT - result.getRetailItemComm().size());
                        mProductCount = result.getProductCount() - (missingNumberOfProducts);
                        if (mRetailItemComms.size() > mProductCount) {
                            mProductCount = mRetailItemComms.size();
                        }
                    } else {
                        // A full page replaces the count with the server total only when the list
                        // size differs from the current count.
                        if (mRetailItemComms.size() != mProductCount) {
                            mProductCount = result.getProductCount();
                        }
                    }
                    // The tracked type comes from the first item of this page only.
                    ProductViewAnalytics.trackViewItemList(result.getRetailItemComm().get(0).getItemType());
                    // Only page one takes the snapshot that applyFilter restores when filters are
                    // reset. A new list is cached, so later appends to mRetailItemComms do not
                    // change the snapshot's contents.
                    if (mPageNo == FIRST_PAGE) {
                        //cache the original filter and sort fields values to show it during static sort and filter usage by user.
                        mTempFilterCache.cacheOrignalRetailItemComm(new ArrayList(mRetailItemComms));
                        mTempFilterCache.cacheOriginalProductCount(mProductCount);
                    }
                    //cache retailItemcomm to show the values during filter and sort fragment usage.
                    mTempFilterCache.cacheCurrentRetailItemComm(mRetailItemComms);
                    // Results for a non-empty search text are tracked as a search view. Every
                    // other case, including search mode with empty text, is treated as a category
                    // and gets chapter filters added.
                    if (mIsSearchFieldEnabled && !TextUtils.isEmpty(mSearchText)) {
                        BaseAnalytics.trackSearchViewResults(mSearchText);
                        UsageTracker.i().viewSearchResult(mSearchText, mProductCount, "search");
                    } else {
                        UsageTracker.i().viewCategory(false);
                        // This must run before the filters are cached below, so that the cached
                        // filters include the chapter entries.
                        addChapterFilterInCategoryFilter();
                    }
                    // Cache the original filter values
                    mTempFilterCache.setAvailableCachedFilter(mAvailableFilters);
                    //Cache the current filter values to show it during filter fragment usage.
                    mTempFilterCache.setAvailableCurrentCachedFilter(mAvailableFilters);
                    hideError();
                    // Rebinds the adapter and sets mLoading back to true, which lets the scroll
                    // listener request the next page.
                    refreshUI();
                } else {
                    // handle empty data for page 1
                    if (mPageNo == FIRST_PAGE) {
                        // The list is known to be empty in this branch, so the check reduces to
                        // whether this is a search screen.
                        if (mIsSearchFieldEnabled && result.getRetailItemComm().isEmpty()) {
                            UsageTracker.i().viewSearchResult(mSearchText, 0, "search");
                        } else {
                            UsageTracker.i().formError("getproductlistforcategory");
                        }
                        mFilterHeader.setVisibility(View.GONE);
                        // make sure we have a valid activity
                        if (isAdded()) {
                            // The connection state passed here chooses the error image and whether
                            // the network settings button is wired.
                            showError(R.string.no_product_found,
                                R.string.try_again_message, ConnectivityUtil.isConnectionAvailable(getActivity()), e);
                        }
                    }
                }
                // Returns so that the error handling below runs only for a null result.
                return;
            } else {
                // Make sure we have a valid activity
                if (!isAdded()) {
                    // A null result while the fragment is detached has nothing to update.
                    return;
                }
            }
            //Show Exception specific error message on no results
            if (ConnectivityUtil.isConnectionAvailable(getActivity())) {
                showError(R.string.network_error,
                    R.string.try_again_message, true, e);
            } else {
                //Show failure if preferred device in store and wifi set else show
                int offlineErrorDesc = R.string.offline_outstore_full_page_error_msg;
                // The in-store wording is used only when the device is in store and Wi-Fi is
                // enabled in the app config.
                if (LocationUtil.isInStore(getActivity()) && AppConfigManager.getInstance().isWifiEnabled()) {
                    offlineErrorDesc = R.string.offline_instore_full_page_error_msg;
                }
                showError(R.string.you_are_offline, offlineErrorDesc, false, e);
                mFilterHeader.setVisibility(View.GONE);
                // The error is reported under the same location names that the empty-result path
                // uses.
                String location = mIsSearchFieldEnabled ? "search" : "getproductlistforcategory";
                UsageTracker.i().formError(location);
            }
        }
    };

    /**
     * Receives search pages requested by refreshAdapter. Before any other step it drops products
     * whose retail communication, item number or item type is null, so the counts, analytics and
     * empty check all use the kept items. Otherwise it follows the category callback, except for
     * the recent-search history and for not reading filters or sort options from the result.
     */
    private final ServiceCallback<ProductModel> mProductListNewServiceCallback = new ServiceCallback<ProductModel>() {
        @Override
        public void done(final ProductModel result, final Exception e) {
            // Make sure we have a valid activity
            if (getActivity() == null) {
                return;
            }

            mPaginationProgressBar.setVisibility(View.GONE);
            if (result != null) {
                List<RetailItemCommunication> retailItemComm = new ArrayList<>();
                // Each product is kept only if all three values are present. The loop preserves
                // the server's order.
                for (int i = 0; i < result.getProducts().size(); i++) {
                    if (result.getProducts().get(i).getRetailItemComm() != null &&
                        result.getProducts().get(i).getRetailItemComm().getItemNo() != null &&
                        result.getProducts().get(i).getRetailItemComm().getItemType() != null) {
                        retailItemComm.add(result.getProducts().get(i).getRetailItemComm());
                    }
                }
                // do not set the refresh adapter for the empty view state.
                if (mIsSearchFieldEnabled && retailItemComm.isEmpty()) {
                    showProgress(false);
                    mRecyclerView.setAdapter(null);
                }
                if (!(retailItemComm.isEmpty())) {
                    if (!ConnectivityUtil.isConnectionAvailable(getActivity())) {
                        ConnectionUIUtil.showNetworkToast(getActivity(), true);
                    }
                    // Check if this is a page update
                    if ((mRetailItemComms != null) && (!mLoading)) {
                        // Append all the new items
                        mRetailItemComms.addAll(retailItemComm);
                        if (mRecyclerView != null) {
                            mListState = mRecyclerView.getLayoutManager().onSaveInstanceState();
                        }
                    } else {
                        // Otherwise, this is a new list
                        mRetailItemComms = retailItemComm;
                    }

                    //Adjust 'mProductCount' for products missing from a page, so the Results Bar
                    // shows the count of the products actually available.
                    if (retailItemComm.size() < PRODUCT_COUNT) {
                        // Dropped products also count as missing. A page of 50 with 4 incomplete
                        // products keeps 46 items and adds 4 to the missing total, so the total
                        // shown falls by 4.
                        missingNumberOfProducts = missingNumberOfProducts + (PRODUCT_COUNT - retailItemComm.size());
                        mProductCount = result.getTotalProductCount() - (missingNumberOfProducts);
                        if (mRetailItemComms.size() > mProductCount) {
                            mProductCount = mRetailItemComms.size();
                        }
                    } else {
                        if (mRetailItemComms.size() != mProductCount) {
                            mProductCount = result.getTotalProductCount();
                        }
                    }
                    // The kept list is not empty at this point, so the first item always exists.
                    ProductViewAnalytics.trackViewItemList(retailItemComm.get(0).getItemType());
                    // Page one's snapshot and count are what applyFilter restores when the filter
                    // panel resets its filters.
                    if (mPageNo == FIRST_PAGE) {
                        //cache the original filter and sort fields values to show it during static sort and filter usage by user.
                        mTempFilterCache.cacheOrignalRetailItemComm(new ArrayList(mRetailItemComms));
                        mTempFilterCache.cacheOriginalProductCount(mProductCount);
                    }
                    //cache retailItemcomm to show the values during filter and sort fragment usage.
                    mTempFilterCache.cacheCurrentRetailItemComm(mRetailItemComms);
                    if (mIsSearchFieldEnabled && !TextUtils.isEmpty(mSearchText)) {
                        List<String> lastSearchedProduct = new ArrayList<>();
                        // With no saved history, a one-item list holding this term is stored. A
                        // new term is otherwise placed first and the list is cut to 8 entries, so
                        // with 8 already saved the last entry drops off. A term that is already
                        // present leaves the history unchanged, including its position.
                        if (IkeaAppManager.getRecentSearch() == null) {
                            lastSearchedProduct.add(mSearchText);
                            IkeaAppManager.saveRecentSearch(lastSearchedProduct);
                        } else if (!IkeaAppManager.getRecentSearch().contains(mSearchText)) {
                            lastSearchedProduct = IkeaAppManager.getRecentSearch();
                            lastSearchedProduct.add(0, mSearchText);
                            if (lastSearchedProduct.size() > 8) {
                                lastSearchedProduct = lastSearchedProduct.subList(0, 8);
                            }
                            IkeaAppManager.saveRecentSearch(lastSearchedProduct);
                        }
                        BaseAnalytics.trackSearchViewResults(mSearchText);
                        UsageTracker.i().viewSearchResult(mSearchText, mProductCount, "search");
                    } else {
                        UsageTracker.i().viewCategory(false);
                        addChapterFilterInCategoryFilter();
                    }
                    // Cache the original filter values
                    mTempFilterCache.setAvailableCachedFilter(mAvailableFilters);
                    //Cache the current filter values to show it during filter fragment usage.
                    mTempFilterCache.setAvailableCurrentCachedFilter(mAvailableFilters);
                    hideError();
                    refreshUI();
                } else {
                    // handle empty data for page 1
                    if (mPageNo == FIRST_PAGE) {
                        // Unlike the category callback, any empty first page in search mode is
                        // tracked as a search with zero results.
                        if (mIsSearchFieldEnabled) {
                            UsageTracker.i().viewSearchResult(mSearchText, 0, "search");
                        } else {
                            UsageTracker.i().formError("getproductlistforcategory");
                        }
                        mFilterHeader.setVisibility(View.GONE);
                        // make sure we have a valid activity
                        if (isAdded()) {
                            // Skipped when detached, because showError reads resources and views.
                            showError(R.string.no_product_found,
                                R.string.try_again_message, ConnectivityUtil.isConnectionAvailable(getActivity()), e);
                        }
                    }
                }
                return;
            } else {
                // Make sure we have a valid activity
                if (!isAdded()) {
                    return;
                }
            }
            //Show Exception specific error message on no results
            if (ConnectivityUtil.isConnectionAvailable(getActivity())) {
                showError(R.string.network_error,
                    R.string.try_again_message, true, e);
            } else {
                //Show failure if preferred device in store and wifi set else show
                int offlineErrorDesc = R.string.offline_outstore_full_page_error_msg;
                if (LocationUtil.isInStore(getActivity()) && AppConfigManager.getInstance().isWifiEnabled()) {
                    offlineErrorDesc = R.string.offline_instore_full_page_error_msg;
                }
                showError(R.string.you_are_offline, offlineErrorDesc, false, e);
                mFilterHeader.setVisibility(View.GONE);
                String location = mIsSearchFieldEnabled ? "search" : "getproductlistforcategory";
                UsageTracker.i().formError(location);
            }
        }
    };

    /**
     * Builds a category screen from a full catalog element. The element is also serialised into
     * the arguments, so onAttach can take its type and subtrees.
     */
    public static BrowseProductListFragment newInstance(final CatalogElement catalogElement, final boolean isSeasonalCategory,
                                                        final boolean isSearchFabEnabled, final String topCategoryId) {
        Bundle args = new Bundle();
        args.putString(CATEGORY_ID, catalogElement.getId());
        args.putString(CATEGORY_NAME, catalogElement.getName());
        args.putString(PARENT_CATEGORY_ID, topCategoryId);
        args.putBoolean(IS_SEASONAL, isSeasonalCategory);
        args.putBoolean(SEARCH_FAB_ENABLED, isSearchFabEnabled);
        args.putSerializable(CATALOG_ELEMENT, catalogElement);
        BrowseProductListFragment fragment = new BrowseProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a category screen from an id alone. With no catalog element, onAttach derives the
     * catalog type from the seasonal flag and the app config.
     */
    public static BrowseProductListFragment newInstance(final String categoryId, final boolean isSeasonalCategory,
                                                        final boolean isSearchFabEnabled) {
        Bundle args = new Bundle();
        args.putString(CATEGORY_ID, categoryId);
        args.putBoolean(IS_SEASONAL, isSeasonalCategory);
        args.putBoolean(SEARCH_FAB_ENABLED, isSearchFabEnabled);
        BrowseProductListFragment fragment = new BrowseProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static BrowseProductListFragment newInstance(final Boolean isSearchEnabled) {
        // Search screen with no initial text and with the search button enabled.
        return newInstance(isSearchEnabled.booleanValue(), true, null);
    }

    /**
     * Builds a search screen. With null search text, onViewCreated starts no request and the user
     * must submit a query.
     */
    public static BrowseProductListFragment newInstance(final boolean isSearchFieldEnabled,
                                                        final boolean isSearchFabEnabled, final String searchText) {
        Bundle args = new Bundle();
        args.putBoolean(SEARCH_FIELD_ENABLED, isSearchFieldEnabled);
        args.putBoolean(SEARCH_FAB_ENABLED, isSearchFabEnabled);
        args.putString(SEARCH_TEXT, searchText);
        BrowseProductListFragment fragment = new BrowseProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {

        // onAttach has already run by now, so the search flags and catalog element used below are
        // set.
        mRootView = inflater.inflate(com.selravik.qatar.store.R.layout.product_card_grid, container, false);
        AppCompatActivity productListActivity = ((AppCompatActivity) getActivity());
        if (productListActivity != null) {
            // Set ActionBar
            ActionBar actionBar = productListActivity.getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                // The title is set only when a catalog element was passed; id-only screens keep
                // the existing action bar title.
                if (mCatalogElement != null) {
                    actionBar.setTitle(mCatalogElement.getName());
                }
            }

        }
        mRecyclerView = mRootView.findViewById(R.id.product_card);
        mFilterFadeView = mRootView.findViewById(com.selravik.qatar.store.R.id.filter_fade);
        mSearchResultHeader = mRootView.findViewById(com.selravik.qatar.store.R.id.search_result);
        mFilterHeader = mRootView.findViewById(com.selravik.qatar.store.R.id.filter_link);
        mFilterHolder = mRootView.findViewById(com.selravik.qatar.store.R.id.filter_holder);
        // Must come after the holder lookup. It also places the panel off screen before it is
        // first shown.
        setFilterWidth();
        mFilterHeader.setOnClickListener(mOnClickListener);
        mContentLoadingProgressBar = mRootView.findViewById(R.id.content_loading);
        mPaginationProgressBar = mRootView.findViewById(com.selravik.qatar.store.R.id.progress_bar_pagination);
        // Pagination depends on this listener; see mOnScrollListener.
        mRecyclerView.addOnScrollListener(mOnScrollListener);
        mFloatingActionButton = mRootView.findViewById(com.selravik.qatar.store.R.id.fab_search);
        if (!mIsSearchFabEnabled) {
            // INVISIBLE keeps the button's layout space, whereas showSearchFab later uses GONE.
            mFloatingActionButton.setVisibility(View.INVISIBLE);
        } else {
            mFloatingActionButton.setOnClickListener(mOnClickListener);
        }
        if (mIsSearchFieldEnabled) {
            // Only search screens bind the empty-result views and enable the options menu.
            initSearchView();
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A new category screen shows the loader and requests page mPageNo, which is 1 unless it
        // was restored from saved state.
        if (mRetailItemComms == null && !mFromFilter && !mIsSearchFieldEnabled) {
            mContentLoadingProgressBar.show();
            refreshAdapter();
        } else {
            // Filters were reset in the cache while items were kept, so the listing is requested
            // again.
            if (mRetailItemComms != null && mTempFilterCache.isResetFilters()) {
                refreshAdapter();
            } else if (mRetailItemComms == null && !TextUtils.isEmpty(mSearchText)) {
                refreshAdapter();
            } else {
                // Any other case reuses the cached list, filters and sort options without making a
                // request. Each one replaces the field only when the cache holds a value.
                if (mTempFilterCache.getCurrentCachedRetailItemComm() != null) {
                    mRetailItemComms = mTempFilterCache.getCurrentCachedRetailItemComm();
                }
                if (mTempFilterCache.getAvailableCurrentCachedFilter() != null) {
                    mAvailableFilters = mTempFilterCache.getAvailableCurrentCachedFilter();
                }
                if (mTempFilterCache.getCachedSortList() != null) {
                    mSortList = mTempFilterCache.getCachedSortList();
                }
                refreshUI();
                // A category screen with nothing to show after the cache restore gets the filter
                // error. A search screen with no results is left blank.
                if (!mIsSearchFieldEnabled && (mRetailItemComms == null || mRetailItemComms.isEmpty())) {
                    showError(R.string.filter_error_msg,
                        R.string.try_again_message, ConnectivityUtil.isConnectionAvailable(getActivity()), null);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Both callbacks are marked invalid while paused and valid again in onResume. Covering
        // both means whichever request path is in flight is affected.
        mProductListServiceCallback.markInvalid();
        mProductListNewServiceCallback.markInvalid();
    }

    @Override
    public void onResume() {
        super.onResume();
        mProductListServiceCallback.markValid();
        mProductListNewServiceCallback.markValid();
        // Reopens the panel without animation, since swipeRight is false, because it was open when
        // state was saved.
        if (mNeedToOpenFilterFragment) {
            mNeedToOpenFilterFragment = false;
            toggleFilterView(false);
        }
        if (mFilterFragment == null) {
            // Finds the child filter fragment after recreation, when toggleFilterView has not run
            // yet to set the field.
            mFilterFragment = getFilterFragment();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(IS_FROM_FILTER, mFromFilter);
        outState.putBoolean(OPEN_FILTER_FRAGMENT, mIsFilterListOpen);
        // Reads the layout manager state, so the recycler view must still exist here.
        // mIsFilterListOpen is saved under OPEN_FILTER_FRAGMENT and comes back as
        // mNeedToOpenFilterFragment.
        mListState = mRecyclerView.getLayoutManager().onSaveInstanceState();
        outState.putParcelable(KEY_LIST_STATE, mListState);
        outState.putInt(CURRENT_PAGE_NO, mPageNo);
        outState.putInt(KEY_PRODUCT_COUNT, mProductCount);
        outState.putString(SEARCH_TEXT, mSearchText);
        outState.putBoolean(FILTER_FRAGMENT_EMPTY, mIsFilterFragmentEmpty);
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Restores paging, count, search text and filter panel state. The missing-products count
        // is not saved and starts again at 0.
        if (savedInstanceState != null) {
            mNeedToOpenFilterFragment = savedInstanceState.getBoolean(OPEN_FILTER_FRAGMENT, false);
            mPageNo = savedInstanceState.getInt(CURRENT_PAGE_NO, FIRST_PAGE);
            mProductCount = savedInstanceState.getInt(KEY_PRODUCT_COUNT, 0);
            // False is used when the key is absent. The field's own default of true applies only
            // when no saved state exists.
            mIsFilterFragmentEmpty = savedInstanceState.getBoolean(FILTER_FRAGMENT_EMPTY, false);
            mFromFilter = savedInstanceState.getBoolean(IS_FROM_FILTER, false);
            if (savedInstanceState.containsKey(KEY_LIST_STATE)) {
                mListState = savedInstanceState.getParcelable(KEY_LIST_STATE);
            }
            if (savedInstanceState.containsKey(SEARCH_TEXT)) {
                mSearchText = savedInstanceState.getString(SEARCH_TEXT);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared first; nothing below touches the list.
        mRecyclerView = null;
        // With the panel open, it is closed and the filter fragment is told to cancel its request
        // and revert to the values saved when it opened. Otherwise the cached product lists are
        // dropped. The filter cache is reset in both cases.
        if (mIsFilterListOpen) {
            //close filter fragment to discard to back out the filter values previously selected by user
            toggleFilterView(true);
            //revert back the filter values to original ones
            if (mFilterFragment != null) {
                mFilterFragment.cancelRequest = true;
                mFilterFragment.showProgress(false);
                mFilterFragment.tempProductListing = null;
                mFilterFragment.cancelFilters();
                mFilterFragment.updateFilterValues(true, false);
            }
        } else {
            TempFilterCache.getInstance().resetAllCachedRetailItemComm();
        }
        //Reset the temp cache variables
        TempFilterCache.getInstance().resetFilterCache();
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        // Runs only after initSearchView has called setHasOptionsMenu, so only on search screens.
        inflater.inflate(R.menu.menu_search, menu);
        mMenuItem = menu.findItem(R.id.search);
        if (mMenuItem != null) {
            final SearchView searchView = (SearchView) mMenuItem.getActionView();
            if (searchView != null) {
                searchView.setQueryHint(getString(R.string.search_hint));
                // Lets the expanded search field use the full toolbar width.
                searchView.setMaxWidth(Integer.MAX_VALUE);
                searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextSubmit(final String searchString) {
                        SearchView searchView = (SearchView) mMenuItem.getActionView();
                        // A submit restarts at page one with no missing products, scrolls to the
                        // top and shows the loader. The query sent is mSearchText, which
                        // onQueryTextChange keeps in step with the field. The result goes to the
                        // category-style callback.
                        mPageNo = FIRST_PAGE;
                        missingNumberOfProducts = 0;
                        mRecyclerView.scrollToPosition(0);
                        showProgress(true);
                        mMenuItem.collapseActionView();
                        CatalogService.getInstance().searchItemAsync(mSearchText, null, mPageNo, mProductListServiceCallback);
                        searchView.clearFocus();
                        return true;
                    }

                    @Override
                    public boolean onQueryTextChange(final String searchString) {
                        // Text is recorded only while the field is expanded.
                        if (!searchView.isIconified()) {
                            mSearchText = searchString;
                        }
                        return true;
                    }
                });
                // Opens expanded. Restored search text is put back without submitting; without
                // text, the field takes focus for typing.
                searchView.onActionViewExpanded();
                if (!TextUtils.isEmpty(mSearchText)) {
                    searchView.setQuery(mSearchText, false);
                    searchView.clearFocus();
                } else {
                    searchView.requestFocus();
                }
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull final RecyclerView recyclerView, final int dx, final int dy) {
            // Pages load only on downward scrolls. Example: with 50 items, position 49 becomes
            // fully visible while mLoading is true and the adapter count differs from a total of
            // 197, so page 2 is requested.
            if (dy > 0) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                int visibleItemCount = recyclerView.getLayoutManager().getItemCount() - 1;
                // The cast requires the recycler to use a GridLayoutManager.
                int lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition();
                if (mLoading && lastVisibleItemPosition == visibleItemCount && mAdapter.getItemCount() != mProductCount) {
                    // Cleared before the request, so further scroll events send no duplicate
                    // request and the callback knows to append.
                    mLoading = false;
                    mPageNo++;
                    if (mPaginationProgressBar != null) {
                        mPaginationProgressBar.setVisibility(View.VISIBLE);
                    }
                    if (mRetailItemComms != null && !mRetailItemComms.isEmpty()) {
                        // Keeps the last loaded item in view while the next page loads.
                        recyclerView.scrollToPosition(mRetailItemComms.size() - 1);
                    }
                    // Once a filter has been applied, later pages come from the filter fragment
                    // through the same callback. Otherwise refreshAdapter requests the unfiltered
                    // listing and clears mFromFilter.
                    if (mFromFilter && mFilterFragment != null && mFilterFragment.isAdded()) {
                        mFilterFragment.requestFilteredProducts(mProductListServiceCallback, mPageNo);
                        UsageTracker.i().trackLoadMoreEvent();
                    } else {
                        refreshAdapter();
                    }
                }
            }
        }
    };

    private final ProductAndCategoryAdapter.RecyclerItemClickCallback mRecyclerItemClickCallback = (v, position) -> {
        // Taps on tiles are ignored while the filter panel is open.
        if (!mIsFilterListOpen) {
            moveToNextAction(position);
        }
    };

    @Override
    public void onAttach(final Context context) {
        // Reads the device size and type, then ties the host activity and parent fragment to their
        // interfaces. The context must implement WelcomeScreenActions, or the cast throws.
        super.onAttach(context);
        mIsTablet = UiUtil2.isTablet(context);
        mIsLandscape = UiUtil2.isLandscape(context);
        mDeviceWidth = UiUtil2.getScreenWidth(context);
        mDeviceHeight = UiUtil2.getScreenHeight((Activity) getContext());
        mTempFilterCache = TempFilterCache.getInstance();
        mWelcomeScreenActions = (WelcomeScreenActions) context;
        try {
            // A failed cast is rethrown with a message naming the interface the parent must
            // implement.
            mBrowseScreenListener = (BrowseScreenListener) getParentFragment();
        } catch (ClassCastException e) {
            throw new ClassCastException("Attaching activity/fragment must implement BrowseScreenListener");
        }

        //Get the catalog element object passed by container activity
        Bundle arg = getArguments();
        // Without arguments, every field keeps its default, including mCatalogType, which stays
        // null.
        if (arg != null) {
            mParentCategoryId = arg.getString(PARENT_CATEGORY_ID, "");
            mIsSearchFieldEnabled = arg.getBoolean(SEARCH_FIELD_ENABLED, false);
            mIsSearchFabEnabled = arg.getBoolean(SEARCH_FAB_ENABLED, true);
            mSearchText = arg.getString(SEARCH_TEXT, null);
            mCategoryId = arg.getString(CATEGORY_ID, "");
            if (arg.containsKey(CATALOG_ELEMENT)) {
                mCatalogElement = (CatalogElement) arg.getSerializable(CATALOG_ELEMENT);
            }

            // The catalog type defaults to seasonal, becomes products when isNwpSupported is true,
            // and becomes functional when the seasonal flag is set. A passed catalog element's own
            // type overrides all three.
            String function = FunctionName.seasonal.name();
            if (AppConfigManager.getInstance().isNwpSupported()) {
                function = FunctionName.products.name();
            }
            mIsSeasonalCategory = arg.getBoolean(IS_SEASONAL, false);
            if (mIsSeasonalCategory) {
                function = FunctionName.functional.name();
            }
            mCatalogType = mCatalogElement != null ? mCatalogElement.getType() : function;
        }
    }

    /**
     * The constant names are sent as catalog type strings through name(), so renaming a constant
     * changes the request.
     */
    private enum FunctionName {
        functional,
        products,
        seasonal
    }

    /**
     * Request the current page of products for the search text or the category.
     */
    private void refreshAdapter() {
        // Search mode calls searchProductAsync with the page size and the filtering callback.
        // Category mode calls the catalog element request with the other callback. mFromFilter is
        // cleared either way, so the list now counts as unfiltered.
        if (mIsSearchFieldEnabled) {
            showProgress(true);
            CatalogService.getInstance().searchProductAsync(mSearchText, null, mPageNo, PRODUCT_COUNT, mProductListNewServiceCallback);
        } else {
            // The id is trimmed before the request; a null id stays null.
            mCategoryId = mCategoryId != null ? mCategoryId.trim() : null;
            CatalogService.getInstance().getCatalogElementsAsync(mCatalogType, mCategoryId, mParentCategoryId, null, mPageNo, mProductListServiceCallback);
        }
        mFromFilter = false;
    }

    @Override
    public boolean hasState() {
        // Returns true after closing an open filter panel, and false when no panel was open.
        if (mIsFilterListOpen) {
            toggleFilterView(true);
            return true;
        }

        return false;
    }

    /**
     * For tablet, set the filter fragment width to half of screen (a third in landscape)
     * and for phone set to full width.
     */
    private void setFilterWidth() {
        ViewGroup.LayoutParams lp = mFilterHolder.getLayoutParams();

        // On a tablet the panel starts at the helper's off-screen X offset and takes half the
        // width in portrait, for example 400 px on an 800 px screen. A phone gets full width.
        if (mIsTablet) {
            mFilterHolder.setTranslationX(UiUtil2.getTranslationX((int) mDeviceWidth));
            if (mIsLandscape) {
                lp.width = (int) (mDeviceWidth / FILTER_TABLET_WIDTH);
            } else {
                lp.width = (int) (mDeviceWidth / 2);
            }
        } else {
            lp.width = (int) mDeviceWidth;
            // Hide the panel once it has slid off view
            mFilterHolder.setTranslationY(mDeviceHeight);
            // The listener hides the holder whenever a slide ends with the panel closed. It is set
            // on the view's animator, so the later slides started through animate() in
            // toggleFilterView also report to it.
            mFilterHolder.animate().translationY(mDeviceHeight).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(final Animator animation) {
                }

                @Override
                public void onAnimationEnd(final Animator animation) {
                    if (!mIsFilterListOpen) {
                        mFilterHolder.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onAnimationCancel(final Animator animation) {
                }

                @Override
                public void onAnimationRepeat(final Animator animation) {
                }
            });
        }
        mFilterHolder.setLayoutParams(lp);
    }

    /**
     * Toggle the filter fragment view when filter text is clicked
     */
    private void toggleFilterView(final boolean swipeRight) {
        //Check if filter fragment exists, else create a new instance
        if (mIsFilterFragmentEmpty) {
            // The first call creates the filter fragment for search or category use, commits it
            // into the holder under FILTER_FRAGMENT and registers this screen as its callback.
            // Later calls look it up by tag.
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();

            if (mIsSearchFieldEnabled) {
                mFilterFragment = FilterFragment.newInstance(true, mSearchText);
            } else {
                mFilterFragment = FilterFragment.newInstance(mCatalogType, mParentCategoryId, mCategoryId);
            }
            ft.replace(mFilterHolder.getId(), mFilterFragment, FILTER_FRAGMENT);
            ft.commit();
            mIsFilterFragmentEmpty = false;
            mFilterFragment.setFilterCallback(this);
        } else {
            //Get the filter fragment reference
            mFilterFragment = getFilterFragment();
        }
        // Uses the state before the toggle: closing a category panel brings the search button
        // back, opening hides it, and search screens never show it.
        showSearchFab(mIsFilterListOpen && !mIsSearchFieldEnabled);
        if (!mIsFilterListOpen) {
            if (mFilterHolder != null) {
                mIsFilterListOpen = true;
                FragmentActivity activity = getActivity();
                if (mIsTablet && (activity != null)) {
                    // swipeRight animates the slide. False, used when reopening after recreation,
                    // moves the panel straight into place. Landscape and portrait pass a different
                    // flag to the offset helper.
                    if (swipeRight) {
                        if (mIsLandscape) {
                            mFilterHolder.animate().translationX(UiUtil2.getTranslationXAnim((int) mDeviceWidth, true, activity));
                        } else {
                            mFilterHolder.animate().translationX(UiUtil2.getTranslationXAnim((int) mDeviceWidth, false, activity));
                        }
                    } else {
                        if (mIsLandscape) {
                            mFilterHolder.setTranslationX(UiUtil2.getTranslationXAnim((int) mDeviceWidth, true, activity));
                        } else {
                            mFilterHolder.setTranslationX(UiUtil2.getTranslationXAnim((int) mDeviceWidth, false, activity));
                        }
                    }
                    // Dims the list behind the panel.
                    mFilterFadeView.setVisibility(View.VISIBLE);
                    mFilterFadeView.animate().alpha(VIEW_FADED);
                } else {
                    mFilterHolder.setVisibility(View.VISIBLE);
                    mFilterHolder.animate().translationY(0); //Panel is otherwise hidden 100% off view
                }
                // Stores the current selections so that a cancel, including the one in onDestroy,
                // can revert to them.
                mFilterFragment.savePreviousSelectedIndexes();
            }
        } else {
            // Closing reverses the opening. A tablet panel returns to the off-screen offset used
            // by setFilterWidth; a phone panel slides down by the screen height, and the animator
            // listener then hides it.
            mIsFilterListOpen = false;
            if (mIsTablet) {
                if (swipeRight) {
                    mFilterHolder.animate().translationX(UiUtil2.getTranslationX((int) mDeviceWidth));
                } else {
                    mFilterHolder.setTranslationX(UiUtil2.getTranslationX((int) mDeviceWidth));
                }
                mFilterFadeView.setVisibility(View.GONE);
                mFilterFadeView.animate().alpha(0f);
            } else {
                mFilterHolder.animate().translationY(mDeviceHeight); //Panel must slide 100% off view
            }
        }
    }

    /**
     * Get a reference to the previously allocated filter fragment.<br>
     * Also see {@link #toggleFilterView(boolean)}.
     *
     * @return A reference to the filter fragment or null if the fragment doesn't exist
     */
    private FilterFragment getFilterFragment() {
        FragmentManager fm = getChildFragmentManager();
        // Returns null until the fragment has been committed under this tag.
        return ((FilterFragment) fm.findFragmentByTag(FILTER_FRAGMENT));
    }

    private void addChapterFilterInCategoryFilter() {
        // Creates an empty filter set when the server sent none.
        if (mAvailableFilters == null) {
            mAvailableFilters = new AvailableFilters();
        }
        List<CategoryFilter> categoryFilterList = new ArrayList<>();
        // The category filter gets one entry per chapter or system chapter child of the element's
        // subtree. It is replaced even when no element or subtree exists, and then becomes an
        // empty list.
        if (mCatalogElement != null && mCatalogElement.getCatalogElementSubTree() != null) {
            List<CatalogElement> catalogElementList = mCatalogElement.getCatalogElementSubTree().getCatalogElementList();
            for (CatalogElement catalogElement : catalogElementList) {
                if (catalogElement.isElementTypeChapter() || catalogElement.isElementTypeSystemChapter()) {
                    categoryFilterList.add(new CategoryFilter(catalogElement.getName(), catalogElement.getId()));
                }
            }
        }
        CategoryFilterList categoryFilterList1 = new CategoryFilterList();
        categoryFilterList1.setCategoryFiltersList(categoryFilterList);
        mAvailableFilters.setCategoryFilter(categoryFilterList1);
    }

    private void refreshUI() {
        // The filter link shows for more than one item or for any filtered state, so a filtered
        // result with one item can still be changed.
        if ((mRetailItemComms != null && mRetailItemComms.size() > 1) || mFromFilter) {
            mFilterHeader.setVisibility(View.VISIBLE);
        } else {
            mFilterHeader.setVisibility(View.GONE);
        }
        mFilterHeader.setText(getResources().getString(R.string.filter_button_title));
        if (mRetailItemComms != null) {
            List<CatalogElement> catalogElements = null;
            if (mCatalogElement != null && mCatalogElement.getCatalogElementSubCategoryTree() != null &&
                mCatalogElement.getCatalogElementSubCategoryTree().getCatalogElementTree() != null) {
                catalogElements = mCatalogElement.getCatalogElementSubCategoryTree().
                    getCatalogElementTree().getCatalogElementList();
            }
            // The adapter is created on the first data and updated in place afterwards.
            // Subcategory elements come from the catalog element's subcategory tree when present.
            if (mRecyclerView.getAdapter() != null) {
                mAdapter.updateList(mRetailItemComms, catalogElements);
            } else {
                mAdapter = new ProductAndCategoryAdapter(getActivity(), catalogElements, mRetailItemComms, mRecyclerItemClickCallback);
                mRecyclerView.setAdapter(mAdapter);
            }
            // Passes the adapter's item count, which showProductNumber compares with the corrected
            // total.
            showProductNumber(mAdapter.getItemCount(), mProductCount);
        } else {
            showProductNumber(0, 0);
        }

        // Re-enables pagination after each redraw.
        mLoading = true;
        if (mListState != null) {
            // The saved scroll position is applied once; clearing it below keeps later refreshes
            // from jumping back.
            mRecyclerView.getLayoutManager().onRestoreInstanceState(mListState);
        }
        mListState = null;
        //Outside search, show the progress bar only while there are no items
        if (!mIsSearchFieldEnabled) {
            showProgress(mAdapter == null || mAdapter.getItemCount() == 0);
        }
    }

    private void showProductNumber(final int currentCount, final int totalCount) {

        // The header is hidden when either count is zero or negative, or when more items are shown
        // than the total.
        if (currentCount <= 0 || totalCount <= 0 || (currentCount > totalCount)) {
            mSearchResultHeader.setVisibility(View.INVISIBLE);
            return;
        }

        // The plural word agrees with the total, not with the number shown.
        String productsStr = getResources().getQuantityString(R.plurals.products, totalCount);
        String title;
        if (totalCount == currentCount) {
            title = String.format("%s %s", totalCount, productsStr);
        } else {
            // Uses the localized "of" string followed by " %3$s", formatted with Locale.US and the
            // arguments current, total and the plural word, for example 50, 197 and the plural
            // form for 197.
            Formatter formatter = new Formatter(Locale.US);
            title = formatter.format(getString(R.string.of) + " %3$s", currentCount, totalCount, productsStr).toString();
            formatter.flush();
            formatter.close();
        }

        mSearchResultHeader.setText(title);
        mSearchResultHeader.setVisibility(View.VISIBLE);
    }

    private void showProgress(final boolean showProgress) {
        if (showProgress) {
            mContentLoadingProgressBar.show();
        } else {
            mContentLoadingProgressBar.hide();
        }
    }

    private void showEmptySearchView(final boolean show) {
        // Stays null outside search mode, because only initSearchView looks the view up.
        if (mEmptySearchView != null) {
            mEmptySearchView.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    private void showOptionsMenu(final boolean show) {
        // Affects only search screens whose menu has been created.
        if (mIsSearchFieldEnabled && (mMenuItem != null)) {
            mMenuItem.setVisible(show);
        }
    }

    private void initSearchView() {
        // Sets up the search screen: it enables the options menu, binds the empty-result views,
        // hides the search button and clears the cached product lists.
        setHasOptionsMenu(true);
        mEmptySearchView = mRootView.findViewById(com.selravik.qatar.store.R.id.search_result_empty);
        mEmptySearchText = mRootView.findViewById(com.selravik.qatar.store.R.id.search_empt_result);
        mEmptySearchDescText = mRootView.findViewById(com.selravik.qatar.store.R.id.search_empt_desc);
        showSearchFab(false);
        TempFilterCache.getInstance().resetAllCachedRetailItemComm();
    }

    private void openProductInformationPage(final int position, final RetailItemCommunication retailItemComm) {
        // Null items are ignored. The item and its grid position are passed on with the flag
        // false.
        if (retailItemComm != null) {
            mWelcomeScreenActions.productSelectedAction(retailItemComm, position, false);
        }
    }

    private void moveToNextAction(final int position) {
        int viewType = mAdapter.getItemViewType(position);
        Timber.i("select position: %d, viewType: %d", position, viewType);
        // A subcategory tile that has its own subcategory elements goes to browse; otherwise it
        // opens a subcategory listing. A product tile opens product information, and any other
        // view type does nothing.
        if (viewType == ProductAndCategoryAdapter.SUB_CATEGORY_ITEM) {
            CatalogElement catalogElement = (CatalogElement) mAdapter.getItem(position);
            if (mBrowseScreenListener != null) {
                if (hasCategorySystemItems(catalogElement)) {
                    mBrowseScreenListener.onBrowseSelected(catalogElement, mIsSeasonalCategory);
                } else {
                    mBrowseScreenListener.onSubCategorySelected(catalogElement, mIsSeasonalCategory, mIsSearchFabEnabled);
                }
            }
        } else if (viewType == ProductAndCategoryAdapter.PRODUCT_ITEM) {
            openProductInformationPage(position, (RetailItemCommunication) mAdapter.getItem(position));
        }
    }

    private boolean hasCategorySystemItems(final CatalogElement catalogElement) {
        // True only when the subcategory tree exists and its element list is non-empty.
        return catalogElement.getCatalogElementSubCategoryTree() != null &&
            catalogElement.getCatalogElementSubCategoryTree().getCatalogElementTree() != null
            && !catalogElement.getCatalogElementSubCategoryTree().getCatalogElementTree().getCatalogElementList().isEmpty();
    }

    private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            int id = v.getId();
            if (id == com.selravik.qatar.store.R.id.filter_link) {
                // The search menu is hidden while the panel opens. cancelFilterFragment shows it
                // again.
                showOptionsMenu(false);
                toggleFilterView(true);
            } else if (id == com.selravik.qatar.store.R.id.fab_search) {
                // The filter cache is reset after the listener is told.
                mBrowseScreenListener.onFabSelected();
                UsageTracker.i().searchFrom("fab_search");
                //Reset the cached variables
                TempFilterCache.getInstance().resetFilterCache();
            } else if (id == com.selravik.qatar.store.R.id.filter_fade) {
                // A tap on the dimmed area cancels a filter request that is in progress. Otherwise
                // it shows the products for the current selection.
                if (mFilterFragment.isInProgress()) {
                    mFilterFragment.cancelFilterLink();
                } else {
                    mFilterFragment.showProducts();
                }
            } else {
                Timber.e("Not implemented yet");
            }
        }

    };

    private void showSearchFab(final boolean show) {
        // GONE removes the button's layout space, unlike the INVISIBLE used in onCreateView.
        mFloatingActionButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void applyFilter(final int newProductCount) {
        // Called by the filter panel once it has filled the cache. Paging restarts at page one
        // with pagination enabled and no saved scroll position.
        mPageNo = FIRST_PAGE;
        missingNumberOfProducts = 0;
        mLoading = true;
        mListState = null;

        mAvailableFilters = mTempFilterCache.getAvailableCurrentCachedFilter();
        mSortList = mTempFilterCache.getCachedSortList();
        // On a reset, the page-one snapshot and original count are restored, the reset flag is
        // cleared and the list counts as unfiltered. Otherwise the filtered list already in the
        // cache is used with the given count, and the list is marked filtered so later pages come
        // from the filter fragment.
        if (mTempFilterCache.isResetFilters()) {
            mTempFilterCache.setResetFilters(false);
            mRetailItemComms = mTempFilterCache.getOrignalCachedProductListData();
            mTempFilterCache.cacheCurrentRetailItemComm(mRetailItemComms);
            mProductCount = mTempFilterCache.getOriginalProductCount();
            mFromFilter = false;
        } else {
            mRetailItemComms = mTempFilterCache.getCurrentCachedRetailItemComm();
            mProductCount = newProductCount;
            mFromFilter = true;
        }
        // An empty list shows the filter error. Because showError returns while an adapter exists,
        // a screen that already has items keeps its old grid until refreshUI updates it.
        if (mRetailItemComms != null && !mRetailItemComms.isEmpty()) {
            hideError();
        } else {
            showError(R.string.filter_error_msg,
                R.string.no_product_found_message, ConnectivityUtil.isConnectionAvailable(getActivity()), null);
        }
        refreshUI();
    }

    private void showError(final int errorTitleResId, final int errorDescriptionResId, final boolean isNetworkAvailable, final Exception e) {
        // The loader is hidden even when the method returns at the adapter check below.
        showProgress(false);
        //If adapter is not null then we have valid data on screen.
        // Don't show empty view in that case
        if (mRecyclerView.getAdapter() != null) {
            return;
        }
        mSearchResultHeader.setVisibility(View.INVISIBLE);
        if (mIsSearchFieldEnabled) {
            showEmptySearchView(false);
        }
        mRootView.findViewById(com.selravik.qatar.store.R.id.inc).setVisibility(View.GONE);
        // The empty-search view appears only on search screens that are online and have no
        // exception. It shows the filter message when filtering, otherwise the empty-search text
        // with the query in quotes.
        if (mIsSearchFieldEnabled && isNetworkAvailable && e == null) {
            try {
                showEmptySearchView(true);
                String filterError;
                if (mFromFilter) {
                    mEmptySearchDescText.setVisibility(View.GONE);
                    filterError = getString(R.string.filter_error_msg);
                } else {
                    mEmptySearchDescText.setVisibility(View.VISIBLE);
                    filterError = getString(R.string.empty_search_result, "\"" + mSearchText + "\"");
                }
                mEmptySearchText.setText(filterError);
            } catch (UnknownFormatConversionException exception) {
                Timber.e(exception);
            }
        } else {
            // The general error panel shows the given title and description, with an image chosen
            // by connectivity.
            mRootView.findViewById(com.selravik.qatar.store.R.id.inc).setVisibility(View.VISIBLE);
            TextView msgTitle = mRootView.findViewById(R.id.error_messsge);
            TextView msgDescription = mRootView.findViewById(R.id.error_message1);
            ImageView errorImage = mRootView.findViewById(R.id.error_img);
            msgTitle.setText(errorTitleResId);
            msgDescription.setText(errorDescriptionResId);
            if (isNetworkAvailable) {
                errorImage.setBackgroundResource(com.selravik.qatar.store.R.drawable.img_omega);
            } else {
                errorImage.setBackgroundResource(R.drawable.ic_offline_grey);
            }

            // Online hides the network settings button. Offline wires it to start the Wi-Fi
            // network picker action, if the fragment still has an activity.
            if (isNetworkAvailable) {
                mRootView.findViewById(com.selravik.qatar.store.R.id.inc).findViewById(R.id.network_setting_button).setVisibility(View.GONE);
            } else {
                mRootView.findViewById(com.selravik.qatar.store.R.id.inc).findViewById(R.id.network_setting_button).
                    setOnClickListener(v -> {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            activity.startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
                        }
                    });
            }
            msgTitle.setVisibility(View.VISIBLE);
            msgDescription.setVisibility(View.VISIBLE);
        }
    }

    private void hideError() {
        // Hides the loader, the error panel and the empty-search view, so whichever state was
        // showing goes away.
        showProgress(false);
        mRootView.findViewById(com.selravik.qatar.store.R.id.inc).setVisibility(View.GONE);
        showEmptySearchView(false);
    }

    @Override
    public void cancelFilterFragment() {
        // The panel was closed without applying. The search menu comes back, and an empty list
        // shows the filter error.
        toggleFilterView(true);
        showOptionsMenu(true);
        if (mRetailItemComms == null || mRetailItemComms.isEmpty()) {
            showError(R.string.filter_error_msg,
                R.string.try_again_message, ConnectivityUtil.isConnectionAvailable(getActivity()), null);
        }
    }
}
