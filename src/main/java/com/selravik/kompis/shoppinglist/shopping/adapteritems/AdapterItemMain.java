/*
 * A row model for one product. It holds the product, its ItemViewModel and whether the product's
 * package rows are expanded.
 */
package com.selravik.kompis.shoppinglist.shopping.adapteritems;

import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.shoppinglist.ItemViewModel;

/**
 * A product of the list with its row state. A product of several packages can show its packages
 * as child rows under it.
 */
public class AdapterItemMain extends AdapterItem {

    private final RetailItemCommunication mItem;
    private final ItemViewModel mViewModel;
    /**
     * Starts false, so the packages stay collapsed until setShowChildItems is called.
     */
    private boolean mShowChildItems;

    public AdapterItemMain(RetailItemCommunication item, ItemViewModel viewModel) {
        mItem = item;
        mViewModel = viewModel;
    }

    public RetailItemCommunication getItem() {
        return mItem;
    }

    public ItemViewModel getViewModel() {
        return mViewModel;
    }

    public boolean isShowChildItems() {
        return mShowChildItems;
    }

    public void setShowChildItems(boolean showChildItems) {
        mShowChildItems = showChildItems;
        // The flag is mirrored into the view model so the bound row shows the same state. Setting
        // only the field would leave the row out of date.
        mViewModel.setShowChildItems(showChildItems);
    }

    @Override
    public Type getType() {
        return Type.MAIN;
    }
}
