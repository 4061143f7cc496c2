/*
 * Runs a sort, category and sold-online-only panel over the product list whose options sit in
 * TempFilterCache. Each user change bumps a request counter, shows progress and asks
 * CatalogService for page 1, as a search or a catalog listing depending on which newInstance built
 * the fragment. Only the answer to the latest request is kept in tempProductListing, and its count
 * goes on the show button. Show copies that page's items, filters and sort list into the cache
 * before calling FilterCallback.applyFilter. Reset restores the first-loaded filters and the
 * original count, while cancel restores the indexes saved by savePreviousSelectedIndexes.
 */
package com.selravik.kompis.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.selravik.alfuttaim.store.databinding.FragmentFilterBinding;
import com.selravik.kompis.base.browse.model.ProductListing;
import com.selravik.kompis.base.browse.service.CatalogService;
import com.selravik.kompis.base.filter.model.AppliedFilters;
import com.selravik.kompis.base.filter.model.AvailableFilters;
import com.selravik.kompis.base.filter.model.CategoryFilter;
import com.selravik.kompis.base.sort.model.SortList;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.util.TempFilterCache;
import com.selravik.qatar.store.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The filter panel of the legacy product list: sort order, category and "sold online only". Each
 * change asks for the first page of the filtered list, whose size the show button gives; showing
 * hands the list to the product list through {@link FilterCallback}, reset goes back to the list
 * as first loaded, cancel drops the changes since the panel opened.
 */
public class FilterFragment extends Fragment {

    /**
     * Told when the list to show changes, and when the panel is cancelled (the list closes it).
     */
    public interface FilterCallback {
        /**
         * Gets the product count of the list to show; after a reset this is the original count
         * kept in TempFilterCache.
         */
        void applyFilter(int newProductCount);

        void cancelFilterFragment();
    }

    /**
     * A search panel carries the first two keys and a catalog panel the other three;
     * requestFilteredProducts picks the service by ARG_SEARCH.
     */
    private static final String ARG_SEARCH = "ARG_SEARCH";
    private static final String ARG_SEARCH_TEXT = "ARG_SEARCH_TEXT";
    private static final String ARG_CATALOG_TYPE = "ARG_CATALOG_TYPE";
    private static final String ARG_PARENT_CATEGORY_ID = "ARG_PARENT_CATEGORY_ID";
    private static final String ARG_CATEGORY_ID = "ARG_CATEGORY_ID";
    /**
     * Index value for no choice: the row then shows the all label and the request sends null for
     * that filter.
     */
    private static final int NONE = -1;

    /**
     * Set when the product list goes away, so a late answer is dropped.
     */
    public boolean cancelRequest;
    /**
     * The first page of the list for the filters now chosen, once it has arrived.
     */
    public ProductListing tempProductListing;

    private FragmentFilterBinding mBinding;
    private FilterCallback mFilterCallback;
    /**
     * Mirrors the progress state for isInProgress and is set only through showProgress.
     */
    private boolean mInProgress;
    /**
     * Counts filter requests. Each callback keeps the value it was issued with and drops its
     * answer once a newer request has started; two quick changes give ids 1 and 2, and the answer
     * for 1 is ignored.
     */
    private int mRequestId;
    /**
     * Positions in sortTypes() and categories() at the time of choosing. They are bounds-checked
     * on every use because the cached lists can change after the choice.
     */
    private int mSortIndex = NONE;
    private int mCategoryIndex = NONE;
    private boolean mAvailableOnline;
    /**
     * Snapshot taken by savePreviousSelectedIndexes, after show and after reset, which
     * cancelFilters restores.
     */
    private int mPreviousSortIndex = NONE;
    private int mPreviousCategoryIndex = NONE;
    private boolean mPreviousAvailableOnline;

    /**
     * Builds a panel over search results: ARG_SEARCH is true, so filtered requests go to
     * searchItemAsync with the given text.
     */
    public static FilterFragment newInstance(final boolean isSearch, final String searchText) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_SEARCH, isSearch);
        args.putString(ARG_SEARCH_TEXT, searchText);
        FilterFragment fragment = new FilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a panel over a catalog listing: ARG_SEARCH is never put, so getBoolean gives false
     * and requests go to getCatalogElementsAsync.
     */
    public static FilterFragment newInstance(final String catalogType, final String parentCategoryId, final String categoryId) {
        Bundle args = new Bundle();
        args.putString(ARG_CATALOG_TYPE, catalogType);
        args.putString(ARG_PARENT_CATEGORY_ID, parentCategoryId);
        args.putString(ARG_CATEGORY_ID, categoryId);
        FilterFragment fragment = new FilterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without a callback, show only closes the panel and cancel closes it itself.
     */
    public void setFilterCallback(final FilterCallback filterCallback) {
        mFilterCallback = filterCallback;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = FragmentFilterBinding.inflate(inflater, container, false);
        mBinding.sortFilter.filterLabel.setText(R.string.sort_by);
        mBinding.categoryFilter.filterLabel.setText(R.string.category);
        mBinding.avalaibleFilter.switchLabel.setText(R.string.available_online);
        // Colour and price rows are hidden, so only sort, category and the online switch take
        // part.
        mBinding.colorFilter.getRoot().setVisibility(View.GONE);
        mBinding.priceFilter.getRoot().setVisibility(View.GONE);
        mBinding.sortFilter.getRoot().setOnClickListener(v -> chooseSort());
        mBinding.categoryFilter.getRoot().setOnClickListener(v -> chooseCategory());
        // The seek bar acts as a two-state switch, where progress 1 means sold online only.
        mBinding.avalaibleFilter.filterSwitch.setMax(1);
        mBinding.avalaibleFilter.filterSwitch.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
                // Only user moves start a request. setProgress in updateFilterValues also reaches
                // this listener with fromUser false, and without this check it would start a
                // request on every redraw.
                if (fromUser) {
                    mAvailableOnline = progress == 1;
                    filterChanged();
                }
            }

            @Override
            public void onStartTrackingTouch(final SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(final SeekBar seekBar) {
            }
        });
        mBinding.applyFilterBtn.setOnClickListener(v -> showProducts());
        mBinding.resetLink.setOnClickListener(v -> resetFilters());
        mBinding.cancelLink.setOnClickListener(v -> cancelFilterLink());
        // Fills the rows from the current indexes and cached lists before the view is handed back.
        updateFilterValues(false, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Later callbacks then see no view; showProgress and updateFilterValues check for null
        // before touching it.
        mBinding = null;
    }

    /**
     * Remembers the choices as the panel opens, for cancel to go back to.
     */
    public void savePreviousSelectedIndexes() {
        mPreviousSortIndex = mSortIndex;
        mPreviousCategoryIndex = mCategoryIndex;
        mPreviousAvailableOnline = mAvailableOnline;
    }

    /**
     * Goes back to the choices made before the panel opened.
     */
    public void cancelFilters() {
        mSortIndex = mPreviousSortIndex;
        mCategoryIndex = mPreviousCategoryIndex;
        mAvailableOnline = mPreviousAvailableOnline;
        tempProductListing = null;
    }

    public boolean isInProgress() {
        return mInProgress;
    }

    /**
     * Drops the request in progress and the changes, and closes the panel.
     */
    public void cancelFilterLink() {
        // Marks any answer still on its way to be dropped, so it cannot overwrite the choices
        // rolled back next.
        cancelRequest = true;
        showProgress(false);
        cancelFilters();
        // Redraws the rows with the restored choices.
        updateFilterValues(false, false);
        if (mFilterCallback != null) {
            mFilterCallback.cancelFilterFragment();
        } else {
            closePanel();
        }
    }

    /**
     * Shows the list for the chosen filters and closes the panel; with no new list, only closes.
     */
    public void showProducts() {
        // With no new page or no listener, nothing is cached and the list stays as it was.
        if (tempProductListing != null && mFilterCallback != null) {
            TempFilterCache cache = TempFilterCache.getInstance();
            // The items are copied into a new list before caching.
            cache.cacheCurrentRetailItemComm(new ArrayList<>(tempProductListing.getRetailItemComm()));
            // A null filter set or sort list leaves the earlier cached one in place, so the panel
            // rows keep their options.
            if (tempProductListing.getAvailableFilters() != null) {
                cache.setAvailableCurrentCachedFilter(tempProductListing.getAvailableFilters());
            }
            if (tempProductListing.getSortList() != null) {
                cache.setCachedSortList(tempProductListing.getSortList());
            }
            // The listener gets only the count; by now the items, filters and sort list are in
            // TempFilterCache.
            mFilterCallback.applyFilter(tempProductListing.getProductCount());
            tempProductListing = null;
        }
        // The shown choices become the state that cancel returns to next time.
        savePreviousSelectedIndexes();
        closePanel();
    }

    /**
     * While a request runs, the show button is disabled, so the previous page cannot be shown for
     * the new choices.
     */
    public void showProgress(final boolean show) {
        mInProgress = show;
        if (mBinding != null) {
            mBinding.searchProgress.setVisibility(show ? View.VISIBLE : View.GONE);
            mBinding.applyFilterBtn.setEnabled(!show);
        }
    }

    /**
     * Shows the chosen values; with reset, the choices are cleared first. The second flag is
     * kept for the callers' form and unused.
     */
    public void updateFilterValues(final boolean reset, final boolean unused) {
        // Reset clears the fields even without a view, so the state is right when the view is
        // created again.
        if (reset) {
            mSortIndex = NONE;
            mCategoryIndex = NONE;
            mAvailableOnline = false;
        }
        if (mBinding == null) {
            return;
        }
        // An index past the end of the cached list, such as 4 after the list shrank to 3 entries,
        // shows the all label rather than failing.
        List<String> sortTypes = sortTypes();
        mBinding.sortFilter.filterValue.setText(mSortIndex == NONE || mSortIndex >= sortTypes.size()
                ? getString(R.string.filter_all) : sortTypes.get(mSortIndex));
        List<CategoryFilter> categories = categories();
        mBinding.categoryFilter.filterValue.setText(mCategoryIndex == NONE || mCategoryIndex >= categories.size()
                ? getString(R.string.filter_all) : categories.get(mCategoryIndex).getName());
        // Rows with no options to pick from are hidden.
        mBinding.categoryFilter.getRoot().setVisibility(categories.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.sortFilter.getRoot().setVisibility(sortTypes.isEmpty() ? View.GONE : View.VISIBLE);
        mBinding.avalaibleFilter.filterSwitch.setProgress(mAvailableOnline ? 1 : 0);
        // The button shows the count of the pending page, or the plain label when none has
        // arrived.
        mBinding.applyFilterBtn.setText(tempProductListing != null
                ? getString(R.string.show_products_count, tempProductListing.getProductCount())
                : getString(R.string.show_products));
    }

    /**
     * Asks for a page of the list for the filters now chosen.
     */
    public void requestFilteredProducts(final ServiceCallback<ProductListing> callback, final int pageNo) {
        // Missing arguments act as an empty bundle: not a search, with a null catalog type and
        // null ids.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        List<String> sortTypes = sortTypes();
        List<CategoryFilter> categories = categories();
        // Unchosen or out-of-range indexes go out as null, meaning no sort order or category
        // filter.
        AppliedFilters filters = new AppliedFilters(
                mSortIndex == NONE || mSortIndex >= sortTypes.size() ? null : sortTypes.get(mSortIndex),
                mCategoryIndex == NONE || mCategoryIndex >= categories.size() ? null : categories.get(mCategoryIndex).getId(),
                mAvailableOnline);
        if (args.getBoolean(ARG_SEARCH)) {
            CatalogService.getInstance().searchItemAsync(args.getString(ARG_SEARCH_TEXT), filters, pageNo, callback);
        } else {
            CatalogService.getInstance().getCatalogElementsAsync(args.getString(ARG_CATALOG_TYPE),
                    args.getString(ARG_CATEGORY_ID), args.getString(ARG_PARENT_CATEGORY_ID), filters, pageNo, callback);
        }
    }

    /**
     * Clears cancelRequest, which an earlier cancel or reset may have set, so this request's
     * answer is taken.
     */
    private void filterChanged() {
        cancelRequest = false;
        // The pre-increment gives this request its id; any later change raises mRequestId and
        // makes this one stale.
        final int requestId = ++mRequestId;
        showProgress(true);
        updateFilterValues(false, false);
        requestFilteredProducts(new ServiceCallback<ProductListing>() {
            @Override
            protected void done(final ProductListing result, final Exception e) {
                // A cancelled or superseded answer leaves progress and fields as the newer action
                // left them.
                if (cancelRequest || requestId != mRequestId) {
                    return;
                }
                showProgress(false);
                // On failure the choices roll back to the snapshot and no pending page is kept.
                if (e != null) {
                    cancelFilters();
                    updateFilterValues(false, false);
                    return;
                }
                tempProductListing = result;
                updateFilterValues(false, false);
            }
        }, 1);
    }

    private void resetFilters() {
        // Drops any answer on its way, so it cannot set tempProductListing after the reset.
        cancelRequest = true;
        showProgress(false);
        // The category options go back to the filters that came with the first page.
        TempFilterCache.getInstance().setAvailableCurrentCachedFilter(TempFilterCache.getInstance().getAvailableCachedFilter());
        // Clears the indexes and redraws before the snapshot, so a later cancel also returns to no
        // choices.
        updateFilterValues(true, false);
        savePreviousSelectedIndexes();
        tempProductListing = null;
        // Instead of caching a new page, reset raises the cache's flag and reports the original
        // count.
        TempFilterCache.getInstance().setResetFilters(true);
        if (mFilterCallback != null) {
            mFilterCallback.applyFilter(TempFilterCache.getInstance().getOriginalProductCount());
        }
        closePanel();
    }

    /**
     * The tapped position in the cached sort types becomes mSortIndex and starts a new request.
     */
    private void chooseSort() {
        final List<String> sortTypes = sortTypes();
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.sort_by)
                .setItems(sortTypes.toArray(new String[0]), (dialog, which) -> {
                    mSortIndex = which;
                    filterChanged();
                })
                .show();
    }

    /**
     * Names are built in the order of categories(), so the tapped position indexes that same list.
     */
    private void chooseCategory() {
        final List<CategoryFilter> categories = categories();
        String[] names = new String[categories.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = categories.get(i).getName();
        }
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.category)
                .setItems(names, (dialog, which) -> {
                    mCategoryIndex = which;
                    filterChanged();
                })
                .show();
    }

    /**
     * Gives an empty list when no sort list or no sort types are cached.
     */
    private List<String> sortTypes() {
        SortList sortList = TempFilterCache.getInstance().getCachedSortList();
        return sortList != null && sortList.getSortTypes() != null ? sortList.getSortTypes() : new ArrayList<>();
    }

    /**
     * The categories of the list now shown.
     */
    private List<CategoryFilter> categories() {
        AvailableFilters filters = TempFilterCache.getInstance().getAvailableCurrentCachedFilter();
        return filters != null && filters.getCategoryFilter() != null && filters.getCategoryFilter().getCategoryFiltersList() != null
                ? filters.getCategoryFilter().getCategoryFiltersList() : new ArrayList<>();
    }

    /**
     * The product list closes the panel on a back press while it is open.
     */
    private void closePanel() {
        // Does nothing once the fragment is detached from its activity.
        if (getActivity() != null) {
            getActivity().onBackPressed();
        }
    }
}
