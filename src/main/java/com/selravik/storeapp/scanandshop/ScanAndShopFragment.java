/*
 * Shows the scan-and-shop cart either as a list or, when the cart is empty, as an empty message.
 * Both are layered in one FrameLayout, and only one is visible at a time. While started, the
 * fragment listens to ScanAndShopCart and rebuilds mItems from the cart on each change. The
 * adapter holds that same list, so a refill plus notifyDataSetChanged updates the rows. The
 * checkout button asks the cart for a checkout, then opens ScanCheckoutActivity with the returned
 * code or shows an error toast.
 */
package com.selravik.storeapp.scanandshop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.fragments.BaseFragment;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.providers.holders.CheckoutResponseHolder;
import com.selravik.kompis.providers.holders.LocalRangeItemsHolder;
import com.selravik.kompis.providers.shoppinglist.ScanAndShopCart;
import com.selravik.storeapp.scanandshop.cart.ScanAndShopCartChanged;
import com.selravik.storeapp.scanandshop.databinding.EmptyLocalCollectionBinding;
import com.selravik.storeapp.scanandshop.databinding.ScanAndShopContentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The scan-and-shop list: the products scanned in the store, each opening its product page, and
 * a checkout button that asks the backend for a checkout code and shows it.
 */
public class ScanAndShopFragment extends BaseFragment implements ScanAndShopCartChanged {

    private ScanAndShopContentBinding mContentBinding;
    private EmptyLocalCollectionBinding mEmptyBinding;
    /**
     * Shared with the adapter, so it must be changed in place and never replaced.
     */
    private final List<RetailItemCommunication> mItems = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        // Both layouts attach to the same root, and onCartChanged decides which one is visible.
        mContentBinding = DataBindingUtil.inflate(inflater, R.layout.scan_and_shop_content, root, true);
        mEmptyBinding = DataBindingUtil.inflate(inflater, R.layout.empty_local_collection, root, true);
        mEmptyBinding.setEmptyMessage(getString(R.string.scan_and_shop_empty));
        mContentBinding.scanShopList.setLayoutManager(new LinearLayoutManager(getContext()));
        mContentBinding.scanShopList.setAdapter(new ScanShopItemAdapter(mItems, item -> startActivity(
                ApiHelper.ProductDetailsActivityApi.getProductDetailsActivityIntent(requireContext(), item, ApiHelper.From.SCAN_SHOP))));
        mContentBinding.setClickListener(view -> checkout());
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        ScanAndShopCart.getInstance().registerShoppingCartChangedReceiver(this);
        // Refreshes at once, because changes made while the fragment was stopped were not
        // received.
        onCartChanged();
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop so that no change arrives while the fragment is
        // stopped.
        ScanAndShopCart.getInstance().unregisterShoppingCartChangedReceiver(this);
        super.onStop();
    }

    @Override
    public void onCartChanged() {
        // A change can arrive when no view exists, either before onCreateView or after
        // onDestroyView cleared the bindings; it is ignored then.
        if (mContentBinding == null) {
            return;
        }
        mItems.clear();
        for (LocalRangeItemsHolder holder : ScanAndShopCart.getInstance().getItems()) {
            if (!holder.getHolderItems().isEmpty()) {
                // Each cart entry shows only its first item, and entries with no items are
                // skipped.
                mItems.add(holder.getHolderItems().get(0).getItemCommunication());
            }
        }
        boolean empty = mItems.isEmpty();
        mContentBinding.getRoot().setVisibility(empty ? View.GONE : View.VISIBLE);
        mEmptyBinding.getRoot().setVisibility(empty ? View.VISIBLE : View.GONE);
        // The count comes from the cart, not from the rows, so it need not equal the size of
        // mItems.
        mContentBinding.setNumberOfItems(getString(R.string.scan_and_shop_items, ScanAndShopCart.getInstance().getShoppingItemCount()));
        mContentBinding.setShowCheckoutButton(!empty);
        mContentBinding.scanShopList.getAdapter().notifyDataSetChanged();
    }

    private void checkout() {
        ScanAndShopCart.getInstance().checkout(new ServiceCallback<CheckoutResponseHolder>() {
            @Override
            protected void done(CheckoutResponseHolder result, Exception e) {
                // The answer can arrive after the fragment has left its activity, when
                // requireActivity and startActivity would fail.
                if (!isAdded()) {
                    return;
                }
                // A missing result, as on failure, and a result without a code both show the
                // server error toast.
                if (result == null || result.getCheckoutCode() == null) {
                    UiUtil2.showCustomToast(R.string.internal_server_error, requireActivity());
                    return;
                }
                startActivity(ScanCheckoutActivity.getStartIntent(requireContext(), result.getCheckoutCode()));
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Dropping the bindings lets the view be released and makes onCartChanged a no-op until
        // the view is rebuilt.
        mContentBinding = null;
        mEmptyBinding = null;
        super.onDestroyView();
    }
}
