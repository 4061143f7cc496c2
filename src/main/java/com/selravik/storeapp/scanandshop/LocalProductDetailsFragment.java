/*
 * Unpacks a LocalRangeItemsHolder from its Serializable argument and takes each held item's
 * RetailItemCommunication. It shows them in a vertical RecyclerView through ScanShopItemAdapter.
 * The screen title is the first product's name. A row tap starts the product details activity for
 * that item, with SCAN_SHOP as the origin.
 */
package com.selravik.storeapp.scanandshop;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.fragments.BaseFragment;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.providers.holders.LocalRangeItemHolder;
import com.selravik.kompis.providers.holders.LocalRangeItemsHolder;
import com.selravik.storeapp.scanandshop.databinding.LocalCollectionBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the products of a local-range result (a store's own combination); a tap opens the
 * product page.
 */
public class LocalProductDetailsFragment extends BaseFragment {

    private static final String LOCAL_COMBINATION_ARG = "LOCAL_COMBINATION";

    public static LocalProductDetailsFragment newInstance(LocalRangeItemsHolder holder) {
        LocalProductDetailsFragment fragment = new LocalProductDetailsFragment();
        Bundle args = new Bundle();
        // Stored as Serializable so that the holder comes back when the fragment is recreated from
        // its arguments.
        args.putSerializable(LOCAL_COMBINATION_ARG, holder);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LocalCollectionBinding binding = DataBindingUtil.inflate(inflater, R.layout.local_collection, container, false);
        LocalRangeItemsHolder holder = (LocalRangeItemsHolder) requireArguments().getSerializable(LOCAL_COMBINATION_ARG);
        List<RetailItemCommunication> items = new ArrayList<>();
        // Keeps the holder's order, so the first item also supplies the title.
        for (LocalRangeItemHolder item : holder.getHolderItems()) {
            items.add(item.getItemCommunication());
        }
        // An empty holder gives an empty title instead of failing on get(0).
        binding.setTitle(items.isEmpty() ? "" : items.get(0).getProductName());
        binding.localCollectionList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.localCollectionList.setAdapter(new ScanShopItemAdapter(items, item -> startActivity(
                ApiHelper.ProductDetailsActivityApi.getProductDetailsActivityIntent(requireContext(), item, ApiHelper.From.SCAN_SHOP))));
        return binding.getRoot();
    }
}
