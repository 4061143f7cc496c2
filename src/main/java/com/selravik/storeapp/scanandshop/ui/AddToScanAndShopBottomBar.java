/*
 * Wraps an indefinite Material Snackbar, anchored to a given view, so a product page can offer to
 * add its product to the scan-and-shop cart. A caller checks allowedToDisplay, then calls make,
 * then setLocalRangeItem to wire the action, then show or dismiss. make returns null when there is
 * no view or when Snackbar.make rejects it. Tapping the action adds the whole holder to the shared
 * ScanAndShopCart singleton. It then hands the listener a feedback model built from the holder's
 * first item.
 */
package com.selravik.storeapp.scanandshop.ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.ui.ItemActionFeedBackModel;
import com.selravik.kompis.base.util.StringUtil;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.providers.holders.LocalRangeItemsHolder;
import com.selravik.kompis.providers.shoppinglist.ScanAndShopCart;
import com.selravik.storeapp.scanandshop.R;

/**
 * A bar at the bottom of a product page whose action adds the product to the scan-and-shop cart
 * and reports what was added.
 */
public class AddToScanAndShopBottomBar {

    public interface OnItemAddedListener {
        void onItemAdded(ItemActionFeedBackModel model);
    }

    /**
     * The only state: every instance method delegates to it, so the bar lives and disappears
     * exactly as this Snackbar does.
     */
    private final Snackbar mSnackbar;

    private AddToScanAndShopBottomBar(Snackbar snackbar) {
        mSnackbar = snackbar;
    }

    /**
     * Only products with an article number can be scanned in the store.
     */
    public static boolean allowedToDisplay(RetailItemCommunication item) {
        return item != null && !StringUtil.isEmpty(item.getItemNo());
    }

    /**
     * Null when the view has no parent the bar can be shown in.
     */
    public static AddToScanAndShopBottomBar make(View view) {
        if (view == null) {
            return null;
        }
        try {
            // LENGTH_INDEFINITE keeps the bar up until dismiss is called. Snackbar.make throws
            // IllegalArgumentException when it finds no suitable parent above the view, and that
            // case becomes a null result here.
            return new AddToScanAndShopBottomBar(Snackbar.make(view, R.string.add_to_scan_and_shop, Snackbar.LENGTH_INDEFINITE));
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    public void setLocalRangeItem(LocalRangeItemsHolder itemsHolder, OnItemAddedListener listener) {
        mSnackbar.setAction(R.string.add_to_cart, view -> {
            ScanAndShopCart.getInstance().addItem(itemsHolder);
            RetailItemCommunication item = itemsHolder.getHolderItems().get(0).getItemCommunication();
            listener.onItemAdded(new ItemActionFeedBackModel(item.getProductName(),
                    UiUtil2.getFormattedArticle(item.getItemNo()), item.getItemType()));
        });
    }

    public void show() {
        mSnackbar.show();
    }

    public void dismiss() {
        mSnackbar.dismiss();
    }
}
