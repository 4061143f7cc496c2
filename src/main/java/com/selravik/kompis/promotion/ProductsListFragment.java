/*
 * Base for a full-screen paginated product list; each subclass binds it to a promotion manager.
 * onCreateView wires up the RecyclerView, the toolbar and the manager callback. The manager
 * reports items through onDataChanged, and scrolling to the last row asks it for the next page. A
 * scroll position saved earlier waits in mListState and is applied once when data next arrives.
 */
package com.selravik.kompis.promotion;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selravik.kompis.base.activities.WelcomeScreenActions;
import com.selravik.kompis.base.fragments.BaseFragment;
import com.selravik.kompis.base.managers.BaseManager;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.product.adapter.ProductAndCategoryAdapter;
import com.selravik.qatar.store.R;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

public abstract class ProductsListFragment extends BaseFragment implements BaseManager.ManagerCallback<RetailItemCommunication> {
    protected PromotionProductsManager mProductsManager;
    private ProductAndCategoryAdapter mAdapter;
    private WelcomeScreenActions mWelcomeScreenActions;
    private View mPaginationSpinner;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Pending layout-manager state waiting for data. onDataChanged applies it and then clears it,
     * so later pages do not reset the scroll.
     */
    private Parcelable mListState;

    private static final String KEY_LIST_STATE = "KEY_LIST_STATE";

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.products_list, container, false);
        mPaginationSpinner = rootView.findViewById(R.id.progress_bar_pagination);
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(io.dorrevia.ui.R.id.product_card);
        mLayoutManager = recyclerView.getLayoutManager();
        mAdapter = new ProductAndCategoryAdapter(
                getActivity(), null, new ArrayList<>(), mRecyclerItemClickCallback);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(mScrollListener);
        includeToolbar(rootView);
        // Must run before registerCallback, since only the subclass assigns mProductsManager, and
        // it does so here.
        setProductsManager();
        mProductsManager.registerCallback(this);
        return rootView;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        mListState = mLayoutManager.onSaveInstanceState();
        outState.putParcelable(KEY_LIST_STATE, mListState);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(KEY_LIST_STATE)) {
                // The restored state waits in mListState until onDataChanged can apply it to a
                // filled list.
                mListState = savedInstanceState.getParcelable(KEY_LIST_STATE);
            }
        }
    }

    @Override
    public void onAttach(final @Nonnull Context context) {
        super.onAttach(context);
        // The host activity must implement WelcomeScreenActions, or this cast throws
        // ClassCastException.
        mWelcomeScreenActions = (WelcomeScreenActions) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mWelcomeScreenActions = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the registration in onCreateView, this stops the singleton manager from
        // calling back into a destroyed view.
        mProductsManager.unregisterCallback(this);
    }

    @Override
    public void onDataChanged(final List<RetailItemCommunication> items) {
        // Hides the spinner that the scroll listener shows while a page is loading.
        mPaginationSpinner.setVisibility(View.GONE);
        mAdapter.updateList(items, null);
        if (mListState != null) {
            mLayoutManager.onRestoreInstanceState(mListState);
            mListState = null;
        }
    }

    private void includeToolbar(@Nonnull final View rootView) {
        final Toolbar toolbar = (Toolbar) rootView.findViewById(io.dorrevia.ui.R.id.toolbar);
        final AppCompatActivity activity = (AppCompatActivity) getActivity();
        // Requires an AppCompatActivity host. The toolbar becomes its action bar, titled by
        // getTitleResource, and its back icon triggers onBackPressed.
        activity.setSupportActionBar(toolbar);

        toolbar.setNavigationIcon(io.dorrevia.ui.R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(view -> activity.onBackPressed());

        ActionBar ab = activity.getSupportActionBar();
        if (null != ab) {
            ab.setTitle(getResources().getString(getTitleResource()));
        }
    }

    abstract int getTitleResource();

    abstract void setProductsManager();

    private final ProductAndCategoryAdapter.RecyclerItemClickCallback mRecyclerItemClickCallback = (view, position) -> {
        // Ignores taps with no view or with a negative position such as -1.
        if (null == view || position < 0) {
            return;
        }
        final RetailItemCommunication item = (RetailItemCommunication) mAdapter.getItem(position);
        if (null == item) {
            return;
        }
        mWelcomeScreenActions.showProductDetail(item);
        // The scroll position is saved on leaving for the detail screen, so the list returns to
        // the same row when data is delivered again.
        mListState = mLayoutManager.onSaveInstanceState();
    };

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {

        @Override
        public void onScrolled(final RecyclerView recyclerView, final int dx, final int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Only a downward scroll can reach the end of the list.
            if (dy > 0) {
                // Holds the position of the last visible row, not a count; the layout manager must
                // be a GridLayoutManager for this cast to work.
                final int visibleItemCount = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
                final int totalItemCount = mLayoutManager.getItemCount();

                // Fires when the last row is visible, for example 20 items with last visible
                // position 19. The manager's index check ignores repeat calls while a page is in
                // flight.
                if (visibleItemCount == totalItemCount - 1 && mProductsManager.hasMoreData()) {
                    mProductsManager.loadMoreProducts();
                    mPaginationSpinner.setVisibility(View.VISIBLE);
                }
            }
        }
    };
}
