/*
 * Wraps the StoreItemViewModel for the store row, fixed at construction, and reports STORE_HEADER
 * so the adapter picks that layout.
 */
package com.selravik.kompis.shoppinglist.shopping.adapteritems;

import com.selravik.kompis.shoppinglist.StoreItemViewModel;

/**
 * The store row at the top of the store tab.
 */
public class AdapterItemStoreHeader extends AdapterItem {

    private final StoreItemViewModel mViewModel;

    public AdapterItemStoreHeader(StoreItemViewModel viewModel) {
        mViewModel = viewModel;
    }

    public StoreItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public Type getType() {
        return Type.STORE_HEADER;
    }
}
