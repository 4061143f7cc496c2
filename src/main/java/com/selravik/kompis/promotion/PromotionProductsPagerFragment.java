/*
 * Shows a paged carousel of promoted retail items with a tab indicator, and a loading animation
 * until the first data arrives. Subclasses supply the manager, the empty-list text and the see-all
 * action. The fragment registers itself with that manager when its view is built and unregisters
 * when the view is destroyed. Each onDataChanged call refills the adapter. The selected page is
 * carried across stop and recreation in mPagerCurrentItem and restored once data with enough pages
 * arrives; otherwise right-to-left languages start on the last page.
 */
package com.selravik.kompis.promotion;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.selravik.kompis.base.activities.WelcomeScreenActions;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.managers.BaseManager;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.ui.RichProgressAnimation;
import com.selravik.kompis.base.util.LocaleUtil;
import com.selravik.kompis.view.LeaveVerticalScrollForParentViewPager;
import com.selravik.qatar.store.R;

import java.util.List;

import timber.log.Timber;

abstract class PromotionProductsPagerFragment extends Fragment
        implements BaseManager.ManagerCallback<RetailItemCommunication> {

    private static final String KEY_CURRENT_ITEM = "current_item";

    private LeaveVerticalScrollForParentViewPager mPager;
    protected WelcomeScreenActions mWelcomeScreenActions;
    private ProductPagerAdapter mAdapter;
    private TabLayout mTabLayout;
    private RichProgressAnimation mContentLoadingProgressBar;
    private boolean mShowLoadingProgress;
    private PromotionProductsManager mPromotionProductsManager;
    /**
     * Opens the product detail through the host activity, then logs which carousel the tap came
     * from.
     */
    private final ProductPagerAdapter.ProductClickListener mProductClickListener =
        new ProductPagerAdapter.ProductClickListener() {

            @Override
            public void onClick(final RetailItemCommunication retailItemComm) {
                mWelcomeScreenActions.showProductDetail(retailItemComm);
                // Only NewProductsPagerFragment instances report the NEW carousel; every other
                // subclass is logged as POPULAR.
                UsageTracker.Carousel carousel = (PromotionProductsPagerFragment.this instanceof NewProductsPagerFragment)
                        ? UsageTracker.Carousel.NEW
                        : UsageTracker.Carousel.POPULAR;
                UsageTracker.i().viewPipFromCarousel(retailItemComm, carousel);
            }

            @Override
            public void onSeeAllClick() {
                onSeeAllItemClicked();
            }
        };

    /**
     * A value of -1 means no page is waiting to be restored; onStop or the saved state sets it,
     * and onDataChanged consumes it.
     */
    private int mPagerCurrentItem = -1;

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // The host must implement WelcomeScreenActions, or this cast throws ClassCastException.
        mWelcomeScreenActions = (WelcomeScreenActions) context;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        mPromotionProductsManager = getPromotionManager();
        // Paired with the unregister call in onDestroyView, so each rebuilt view registers once.
        mPromotionProductsManager.registerCallback(this);
        // Reset each time the view is rebuilt, so onViewCreated shows the spinner until
        // onDataChanged clears the flag.
        mShowLoadingProgress = true;
        mAdapter = new ProductPagerAdapter(getActivity(), mProductClickListener, getEmptyProductsListText());

        final View rootView = inflater.inflate(R.layout.products_on_welcome, container, false);
        mContentLoadingProgressBar = rootView.findViewById(io.dorrevia.ui.R.id.content_loading);
        mPager = rootView.findViewById(io.dorrevia.ui.R.id.view_pager);
        mPager.setAdapter(mAdapter);
        mTabLayout = rootView.findViewById(R.id.tab_layout_indicator);
        mTabLayout.setupWithViewPager(mPager);

        return rootView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mShowLoadingProgress) {
            mContentLoadingProgressBar.show();
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // Falls back to page 0 when no view was ever created.
        outState.putInt(KEY_CURRENT_ITEM, (mPager != null) ? mPager.getCurrentItem() : 0);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();

        // Remembered so that when data is redelivered to a restored view, the same page is
        // selected again.
        mPagerCurrentItem = mPager.getCurrentItem();
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // The -1 default keeps the nothing-to-restore meaning when the key is absent.
            mPagerCurrentItem = savedInstanceState.getInt(KEY_CURRENT_ITEM, -1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPromotionProductsManager.unregisterCallback(this);
    }

    @Override
    public void onDataChanged(final List<RetailItemCommunication> data) {
        Timber.d("onPromotionProductsUpdated, size: %d", data.size());

        mShowLoadingProgress = false;
        mAdapter.setProductList(data);
        // The tabs are hidden while the adapter shows its empty-state page.
        mTabLayout.setVisibility(mAdapter.showingEmptyState() ? View.GONE : View.VISIBLE);
        mContentLoadingProgressBar.hide();

        // Example: a saved index of 3 with 5 items selects page 3 without animation and clears the
        // marker. With only 2 items, control falls through to the right-to-left branch instead.
        if (mPagerCurrentItem >= 0 && mPagerCurrentItem < mAdapter.getCount()) {
            mPager.setCurrentItem(mPagerCurrentItem, false);
            mPagerCurrentItem = -1;
        } else if (LocaleUtil.isLanguageRTLSupported() && mAdapter.getCount() > 0) {
            // For right-to-left languages the pager starts on the last page, e.g. 5 pages selects
            // index 4.
            mPager.setCurrentItem(mAdapter.getCount() - 1, false);
        }
    }

    abstract void onSeeAllItemClicked();

    abstract PromotionProductsManager getPromotionManager();

    /**
     * The returned int is passed to ProductPagerAdapter as its empty-list text.
     */
    abstract int getEmptyProductsListText();
}
