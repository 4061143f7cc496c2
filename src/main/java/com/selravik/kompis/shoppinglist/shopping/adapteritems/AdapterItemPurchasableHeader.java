/*
 * Wraps the PurchasableHeaderViewModel that holds the heading's data, which is fixed at
 * construction. It adds only the PURCHASABLE_HEADER type the adapter uses to choose a layout.
 */
package com.selravik.kompis.shoppinglist.shopping.adapteritems;

import com.selravik.kompis.shoppinglist.PurchasableHeaderViewModel;

/**
 * Heading of the online tab's groups: available, partly available and not available online.
 */
public class AdapterItemPurchasableHeader extends AdapterItem {

    private final PurchasableHeaderViewModel mViewModel;

    public AdapterItemPurchasableHeader(PurchasableHeaderViewModel viewModel) {
        mViewModel = viewModel;
    }

    public PurchasableHeaderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    public Type getType() {
        return Type.PURCHASABLE_HEADER;
    }
}
