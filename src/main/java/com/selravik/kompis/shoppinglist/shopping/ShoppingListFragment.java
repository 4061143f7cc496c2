/*
 * Shows the shopping list in a RecyclerView that is fed by the repository's LiveData of list
 * items, with a price summary kept in step with it. Each emission replaces mItems, stops the
 * pull-to-refresh spinner, hands the items to ShoppingListAdapter and recomputes the totals.
 * onResume repeats the last two steps after re-reading the login state and the selected tab,
 * because either can change while the fragment is paused. The adapter calls back through three
 * listener interfaces to show or hide the progress overlay and to open a product page through the
 * host activity. A pull-down only posts a sync event, and its result comes back through the same
 * LiveData.
 */
package com.selravik.kompis.shoppinglist.shopping;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selravik.kompis.base.activities.WelcomeScreenActions;
import com.selravik.kompis.base.fragments.BaseFragment;
import com.selravik.kompis.base.products.model.DisplayPriceInfo;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.user.service.UserService;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.base.util.BasePriceUtil;
import com.selravik.kompis.base.util.ConnectionUIUtil;
import com.selravik.kompis.base.util.NetworkUtil;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.kompis.providers.shoppinglist.ShoppingListRepository;
import com.selravik.kompis.providers.shoppinglist.db.entity.ShoppingListItemEntity;
import com.selravik.kompis.providers.shoppinglist.network.SyncEventModel;
import com.selravik.kompis.providers.shoppinglist.network.service.ShoppingListSyncService;
import com.selravik.kompis.shoppinglist.databinding.ShoppingcartContentBinding;
import com.selravik.kompis.shoppinglist.util.ShoppingListUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The wish list tab: the items of the shopping list, in store departments on the store tab or by
 * online availability on the online tab, with the total under them. Pulling down syncs the list
 * with the server.
 */
public class ShoppingListFragment extends BaseFragment implements ShoppingListAdapter.OnShowLoaderListener,
        ShoppingListAdapter.OnHideLoaderListener, ShoppingListAdapter.OnNavigatePIPListener {

    /**
     * Set in onCreateView. Every method that touches views goes through it, so they all rely on
     * onCreateView having run.
     */
    private ShoppingcartContentBinding mBinding;
    private ShoppingListAdapter mAdapter;
    private PriceMessageViewModel mPriceMessage;
    private ChooseWishListViewModel mChooseWishList;
    private WelcomeScreenActions mWelcomeScreenActions;
    /**
     * The last list the database emitted. It starts empty, so an onResume before the first
     * emission prices an empty list. It is never null because the observer replaces null with an
     * empty list.
     */
    private List<ShoppingListItemEntity> mItems = new ArrayList<>();
    /**
     * Whether the online tab is selected. It is refreshed in onResume and read by updatePrice to
     * skip products that cannot be bought online.
     */
    private boolean mOnline;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The cast requires the host activity to implement WelcomeScreenActions, or attaching
        // throws ClassCastException. onPIPNavigate depends on this reference.
        mWelcomeScreenActions = (WelcomeScreenActions) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = ShoppingcartContentBinding.inflate(inflater, container, false);
        mPriceMessage = new PriceMessageViewModel(requireContext());
        mChooseWishList = new ChooseWishListViewModel();
        mBinding.setPriceMessage(mPriceMessage);
        mBinding.setChooseWishList(mChooseWishList);
        mBinding.setAppRemoteConfig(AppRemoteConfig.getInstance());

        // The fragment fills all four constructor parameters, among them the three listener
        // interfaces it implements.
        mAdapter = new ShoppingListAdapter(this, this, this, this);
        mBinding.slRecyclerview.setLayoutManager(new LinearLayoutManager(requireContext()));
        mBinding.slRecyclerview.setAdapter(mAdapter);
        // The spinner is turned off by the observer on the next emission, or right away in
        // refreshSync when offline.
        mBinding.swiperefresh.setOnRefreshListener(this::refreshSync);
        // On the online tab the checkout button puts every item that can be bought online into the
        // cart.
        mBinding.checkoutButton.setOnClickListener(v -> mAdapter.addItemsToCart());
        // The not-logged-in info icon opens the navigation drawer from the start edge.
        mBinding.iconNotLoggedInInfo.setOnClickListener(v -> mBinding.drawerLayout.openDrawer(GravityCompat.START));
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner ends updates when the view is destroyed, and
        // subscribes afresh when the view is recreated. Without it, observers would pile up while
        // the fragment sits on the back stack.
        ShoppingListRepository.getInstance().getShoppingListItemsFromDB().observe(getViewLifecycleOwner(), items -> {
            // A null emission is treated as an empty list, so the adapter and updatePrice can
            // always iterate.
            mItems = items != null ? items : new ArrayList<>();
            // Any emission ends a pull-to-refresh, whether or not the refresh caused it.
            mBinding.swiperefresh.setRefreshing(false);
            mAdapter.updateItems(mItems);
            updatePrice();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        mChooseWishList.setLoggedIn(UserService.getInstance().getUser().isLoggedIn());
        // The tab is read again on every resume, and the same items are re-bound because the
        // adapter groups them differently on each tab.
        mOnline = ShoppingListUtil.isShoppingListOnlineTabSelected(requireContext());
        mAdapter.setShoppingListOnlineTabSelected(mOnline);
        mAdapter.updateItems(mItems);
        updatePrice();
    }

    /**
     * Totals of the list at regular and at family prices. On the online tab only what can be
     * bought online counts.
     */
    private void updatePrice() {
        // The totals are summed as doubles and cast to float only when they are formatted.
        double total = 0;
        double familyTotal = 0;
        for (ShoppingListItemEntity entity : mItems) {
            // Product details are looked up by item number and type. An item whose product is not
            // known adds nothing, so the total can cover fewer items than the list shows.
            RetailItemCommunication product = ShoppingListRepository.getInstance().getProduct(entity.getItemNo(), entity.getItemType());
            if (product == null || (mOnline && !product.isOnlineSellable())) {
                continue;
            }
            DisplayPriceInfo priceInfo = product.getDisplayPriceInfo();
            if (priceInfo == null) {
                // When the product has no display price yet, one is computed from the product and
                // read again. If it is still null, or has no regular price, the item is skipped.
                BasePriceUtil.updateDisplayPriceInfo(product);
                priceInfo = product.getDisplayPriceInfo();
            }
            if (priceInfo == null || priceInfo.getRegPrice() == null) {
                continue;
            }
            double regularPrice = priceInfo.getRegPrice().getPriceValue();
            // The family price is used only when flagged, otherwise it equals the regular price.
            // Example: regular 10, family 8, quantity 3 adds 30 to total and 24 to familyTotal.
            double familyPrice = priceInfo.isDisplayFamilyPrice() ? priceInfo.getFamilyPrice().getPriceValue() : regularPrice;
            total += regularPrice * entity.getQuantity();
            familyTotal += familyPrice * entity.getQuantity();
        }
        ShoppingCartManager cartManager = ShoppingCartManager.getInstance();
        // The family total is passed only when it is strictly below the regular total, and null
        // otherwise. The third argument is true for any non-empty list, even when no item could be
        // priced.
        mPriceMessage.update(cartManager.getPriceWithCurrency((float) total),
                familyTotal < total ? cartManager.getPriceWithCurrency((float) familyTotal) : null,
                !mItems.isEmpty(), mOnline);
    }

    /**
     * Asks the sync service to sync the list; the new items arrive through the list's LiveData.
     */
    private void refreshSync() {
        // Offline, no emission would follow to stop the spinner, so it is stopped here and a
        // network toast is shown instead.
        if (NetworkUtil.isConnectionAvailable(requireContext())) {
            ShoppingListSyncService.getInstance().postShoppingListSyncEvent(new SyncEventModel("event_sync"));
        } else {
            mBinding.swiperefresh.setRefreshing(false);
            ConnectionUIUtil.showNetworkToast(requireContext(), false);
        }
    }

    @Override
    public void onShowLoader() {
        // The overlay is shown directly, whereas onHideLoader posts to the UI thread.
        mBinding.changeStateProgressBarLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onHideLoader() {
        // The cart answers on a worker thread, possibly after the screen has gone.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> mBinding.changeStateProgressBarLayout.setVisibility(View.GONE));
        }
    }

    @Override
    public void onPIPNavigate(RetailItemCommunication mRetailItemCommunication) {
        // Opens the product page by item number and type through the activity captured in
        // onAttach.
        mWelcomeScreenActions.navigateToProduct(mRetailItemCommunication.getItemNo(), mRetailItemCommunication.getItemType());
    }
}
