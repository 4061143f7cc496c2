/*
 * Lists the products on offer at the favourite store through two chained requests. onCreateView
 * fills the header, sets an empty adapter and, when a store is set, asks NwpLocalOfferService for
 * that store's offers. mOffersCallback collects the offered item numbers and asks ProductService
 * for their product info, and mProductsCallback puts the products into the adapter. onDestroyView
 * clears mBinding, so answers that arrive after the view is gone are dropped.
 */
package com.selravik.kompis.offer;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selravik.alfuttaim.store.databinding.OfferListBinding;
import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.activities.WelcomeScreenActions;
import com.selravik.kompis.base.fragments.ContentFragment;
import com.selravik.kompis.base.localoffer.model.LocalOfferResponse;
import com.selravik.kompis.base.localoffer.model.StoreOffer;
import com.selravik.kompis.base.localoffer.service.NwpLocalOfferService;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.products.service.ProductService;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.product.adapter.ProductAndCategoryAdapter;
import com.selravik.qatar.store.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourite store's offers: the products on offer there; a tap opens the product.
 */
public class OfferListFragment extends ContentFragment {

    private WelcomeScreenActions mWelcomeScreenActions;
    private OfferListBinding mBinding;
    private ProductAndCategoryAdapter mAdapter;

    private final ServiceCallback<List<RetailItemCommunication>> mProductsCallback = new ServiceCallback<List<RetailItemCommunication>>() {
        @Override
        protected void done(final List<RetailItemCommunication> result, final Exception e) {
            // The exception argument is ignored, so a failed answer leaves the list as it was.
            if (mBinding != null && result != null) {
                mAdapter.updateList(result, null);
            }
        }
    };

    private final ServiceCallback<LocalOfferResponse> mOffersCallback = new ServiceCallback<LocalOfferResponse>() {
        @Override
        protected void done(final LocalOfferResponse result, final Exception e) {
            // The store is read again here, so the product lookup uses whichever store is the
            // favourite when the offers arrive.
            StoreRef store = AppConfigManager.getInstance().getFavStore();
            if (mBinding == null || result == null || result.getStoreOffers() == null || store == null) {
                return;
            }
            // One item number per offer, in the order given, all sent in a single product request.
            List<String> itemNos = new ArrayList<>();
            for (StoreOffer offer : result.getStoreOffers()) {
                itemNos.add(offer.getItemNo());
            }
            // With no offers, no product request is made and the list stays empty.
            if (!itemNos.isEmpty()) {
                ProductService.getInstance().getProductInfo(itemNos, store.getStoreNo(), mProductsCallback, false);
            }
        }
    };

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // The host context must implement WelcomeScreenActions, or this cast throws on attach.
        mWelcomeScreenActions = (WelcomeScreenActions) context;
    }

    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        mBinding = OfferListBinding.inflate(inflater, container, false);
        StoreRef store = AppConfigManager.getInstance().getFavStore();
        mBinding.offersFilter.setText(store != null ? getString(R.string.offers_at_store, store.getStoreName())
                : getString(R.string.choose_a_store));
        // Starts empty. A click reads the item at that position and casts it to
        // RetailItemCommunication, the type mProductsCallback fills the list with.
        mAdapter = new ProductAndCategoryAdapter(getActivity(), null, new ArrayList<>(), (view, position) ->
                mWelcomeScreenActions.showProductDetail((RetailItemCommunication) mAdapter.getItem(position)));
        RecyclerView recyclerView = mBinding.getRoot().findViewById(R.id.product_card);
        recyclerView.setAdapter(mAdapter);
        // No favourite store means no request, leaving the choose-a-store header over an empty
        // list.
        if (store != null) {
            NwpLocalOfferService.getInstance(getContext()).getLocalStoreOffers(mOffersCallback, store.getStoreNo());
        }
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the callbacks, which are fields and outlive the view, see null and do
        // nothing.
        mBinding = null;
    }

    @Override
    protected CharSequence getTitle() {
        return getString(R.string.home_offers);
    }
}
