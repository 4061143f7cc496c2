/*
 * Adapter for the shopping list. It rebuilds its mItems from the stored list entities through
 * ShoppingListUiUtil, appends an actions item unless an empty-state item is present, and expands
 * the children of main items when the online tab is not selected. A LiveData observer on the
 * repository's item errors counts out-of-stock and updated-price errors and redraws the list when
 * those counts matter. Clearing collected items or emptying the list goes through a confirmation
 * dialog that is only offered while sync works. Adding to the cart sends every in-stock or
 * low-stock, online-sellable product through ShoppingCartManager, showing the loader and a result
 * toast.
 */
package com.selravik.kompis.shoppinglist.shopping;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.selravik.kompis.base.model.ErrorShoppingBag;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.products.service.ProductService;
import com.selravik.kompis.base.util.ConnectionUIUtil;
import com.selravik.kompis.base.util.NetworkUtil;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.kompis.providers.shoppinglist.ShoppingListRepository;
import com.selravik.kompis.providers.shoppinglist.db.entity.ItemErrorEntity;
import com.selravik.kompis.providers.shoppinglist.db.entity.ShoppingListItemEntity;
import com.selravik.kompis.providers.shoppinglist.network.model.ShoppingBagRequestItem;
import com.selravik.kompis.shoppinglist.R;
import com.selravik.kompis.shoppinglist.cart.util.ShoppingListUiUtil;
import com.selravik.kompis.shoppinglist.shopping.adapteritems.AdapterItem;
import com.selravik.kompis.shoppinglist.shopping.adapteritems.AdapterItemActions;
import com.selravik.kompis.shoppinglist.shopping.adapteritems.AdapterItemMain;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import timber.log.Timber;

public class ShoppingListAdapter extends ShoppingListBaseAdapter {
    /**
     * Starts empty and is replaced, not merged, by updateItems; refresh always builds from
     * whatever list is held here.
     */
    private List<ShoppingListItemEntity> mShoppingListItems = new ArrayList<>();
    /**
     * Decides whether children are expanded, and is the value returned by each of the display
     * hooks at the end of the class.
     */
    private boolean mIsShoppingListOnlineTabSelected = false;
    private OnShowLoaderListener mShowListener;
    private OnHideLoaderListener mHideListener;
    private OnNavigatePIPListener mOnNavigatePIPListener;


    public interface OnShowLoaderListener {
        void onShowLoader();
    }

    public interface OnNavigatePIPListener {
        void onPIPNavigate(RetailItemCommunication mRetailItemCommunication);
    }

    public interface OnHideLoaderListener {
        void onHideLoader();
    }

    /**
     * The error observer is registered during construction with mActivity as its lifecycle owner,
     * so it lives as long as that activity.
     */
    ShoppingListAdapter(Fragment fragment, OnShowLoaderListener showLoaderListener, OnHideLoaderListener onHideLoaderListener,  OnNavigatePIPListener onNavigatePIPListener) {
        super(fragment);
        fetchStockWarningFlags(mActivity);
        mShowListener= showLoaderListener;
        mHideListener = onHideLoaderListener;
        mOnNavigatePIPListener = onNavigatePIPListener;
    }


    @Override
    protected int getEmptyStateLayout() {
        return R.layout.shoppingcart_empty_content;
    }


    private void fetchStockWarningFlags(FragmentActivity activity) {
        ShoppingListRepository.getInstance().getShoppingListErrors().observe(activity, itemErrors -> {
            // Each error adds to a counter on its own. For example, three errors where two are out
            // of stock and one has an updated price give 2 and 1; one error that is both counts in
            // both.
            int lowOrOutOfStockItemCount = 0, updatedPriceProductCount = 0;
            if (itemErrors != null) {
                for (ItemErrorEntity error : itemErrors) {
                    lowOrOutOfStockItemCount += error.isOutOfStock() ? 1 : 0;
                    updatedPriceProductCount += error.isUpdatedPrice() ? 1 : 0;
                }
            }
            Timber.d("Data updated, lowOrOutOfStockItems: %d, updatedPriceProducts: %d", lowOrOutOfStockItemCount, updatedPriceProductCount);
            // Skips the redraw only when the stored and new totals are both zero. Stored 1+0 with
            // new 0+0 still goes on, so the counters reset to zero and the list redraws.
            if ((mLowOrOutOfStockItems + mUpdatedPriceProducts == 0) && (lowOrOutOfStockItemCount + updatedPriceProductCount == 0)) {
                // No need to update the UI
                return;
            }
            mLowOrOutOfStockItems = lowOrOutOfStockItemCount;
            mUpdatedPriceProducts = updatedPriceProductCount;
            // Only rebinds existing rows. The new updated-price count reaches mItems at the next
            // refresh, which passes mUpdatedPriceProducts to ShoppingListUiUtil.
            mActivity.runOnUiThread(this::notifyDataSetChanged);
        });
    }


    /**
     * Rebuilds in a fixed order: clear, build sections and alerts, append the actions item, expand
     * children, then notify.
     */
    public void refresh() {
        mItems.clear();
        mItems.addAll(ShoppingListUiUtil.getProductListWithDepartmentSelfServeSPRAndAlertItems(mActivity, mShoppingListItems, mUpdatedPriceProducts, mIsShoppingListOnlineTabSelected));
        // The actions item is left out when the built list holds an empty-state item.
        if (!itemsContainsEmptyType()) {
            mItems.add(new AdapterItemActions());
        }
        expandChildItems();
        notifyDataSetChanged();
    }

    public void updateItems(List<ShoppingListItemEntity> shoppingListItems) {
        mShoppingListItems = shoppingListItems;
        refresh();
    }

    @Override
    protected void expandChildItems() {
        if (mIsShoppingListOnlineTabSelected) {
            // Online page should not be expanded
            return;
        }
        // Shallow copy needed to be able to iterate safely and still add new items.
        List<AdapterItem> shallowCopy = new ArrayList<>(mItems);
        // Items that addChildItems inserts are not in the copy, so they are not checked again in
        // this pass.
        for (AdapterItem adapterItem : shallowCopy) {
            if (adapterItem instanceof AdapterItemMain) {
                AdapterItemMain mainItem = (AdapterItemMain) adapterItem;
                if (mainItem.isShowChildItems()) {
                    addChildItems(mainItem);
                }
            }
        }
    }

    @Override
    protected void removeCollected() {
        // Both clear actions share one path and differ only in the CLEAR_EVENT given to the
        // confirmation flow.
        handleConfirmationDialog(CLEAR_EVENT.CLEAR_COLLECTED_ITEMS);
    }

    @Override
    protected void emptyBag() {
        handleConfirmationDialog(CLEAR_EVENT.CLEAR_SL);
    }

    /**
     * Quantity comes from the repository by item number and type, not from the product object, and
     * is sent as a string.
     */
    private List<ShoppingBagRequestItem> getCartItems() {
        Collection<RetailItemCommunication> pList = ShoppingListRepository.getInstance().getProductList();
        List<ShoppingBagRequestItem> shoppingBagRequestItems = new ArrayList<>();
        for (RetailItemCommunication retailCommunication : pList) {
            if (isValidCartItem(retailCommunication)) {
                shoppingBagRequestItems.add(new ShoppingBagRequestItem(
                        retailCommunication.getItemNo(),
                        String.valueOf(ShoppingListRepository.getInstance().getProductQuantity(retailCommunication.getItemNo(), retailCommunication.getItemType())),
                        retailCommunication.getItemType(),
                        retailCommunication.getProductTypeName()));
            }
        }
        return shoppingBagRequestItems;

    }

    /**
     * Null gives false. An item is valid only when its stock status is IN_STOCK or LOW_STOCK and
     * it is online sellable, so LOW_STOCK but not sellable gives false.
     */
    public boolean isValidCartItem(RetailItemCommunication item) {
        if (item != null) {
            final ProductService.STOCK_STATUS stockStatus = ProductService.getInstance().getStockStatus(item);
            final boolean isOnlineSellable = item.isOnlineSellable();
            return (stockStatus == ProductService.STOCK_STATUS.IN_STOCK || stockStatus == ProductService.STOCK_STATUS.LOW_STOCK) && isOnlineSellable;
        }
        return false;
    }

    @Override
    protected void addItemsToCart() {
        // Offline, nothing is sent and the loader is never shown.
        if (NetworkUtil.isConnectionAvailable(mActivity)) {
            syncCall();
        } else {
            ConnectionUIUtil.showNetworkToast(mActivity, false);
        }
    }


    @Override
    protected void navigateToPIP(RetailItemCommunication mRetailItemCommunication) {
        mOnNavigatePIPListener.onPIPNavigate(mRetailItemCommunication);
    }



    private void syncCall() {
        mShowListener.onShowLoader();
        try {
            ShoppingCartManager.getInstance().syncAllFromWishList(getCartItems(), new ServiceCallback<Boolean>() {


                @Override
                protected void done(Boolean aBoolean, Exception e) {
                    if (aBoolean!= null && aBoolean) {
                        // After a true result the stored error body decides the toast. Error code
                        // "10001", compared case-insensitively, gives the out-of-stock message,
                        // and anything else gives the success message. The loader is hidden before
                        // either toast.
                        SharedPreferences sharedpreferences = mActivity.getSharedPreferences("bagpref", Context.MODE_PRIVATE);
                        ErrorShoppingBag errorShoppingBag = new Gson().fromJson(sharedpreferences.getString("bagerrorbody", ""), ErrorShoppingBag.class);
                        mHideListener.onHideLoader();
                        if (errorShoppingBag != null && errorShoppingBag.getmErrorCode() != null && errorShoppingBag.getmErrorCode().equalsIgnoreCase("10001")) {
                            UiUtil2.showCustomToast(R.string.error_message_out_of_stock_add_all, mActivity);
                        } else {
                            UiUtil2.showCustomToast(R.string.all_product_added_successfully, mActivity);
                        }
                    } else {
                        mHideListener.onHideLoader();
                        UiUtil2.showCustomToast(R.string.could_not_add_product, mActivity);
                    }
                }
            });

        } catch (Exception exception) {
            Timber.e("Some Exception Occured!");
        }
    }


    /**
     * mClearEvent is set before the dialog is shown so the dialog acts on this event. If sync is
     * not working, only a toast appears and mClearEvent keeps its old value.
     */
    private void handleConfirmationDialog(CLEAR_EVENT clearEvent) {
        if (UiUtil2.isSyncSLWorking()) {
            mClearEvent = clearEvent;
            showConfirmationDialog();
        } else {
            UiUtil2.showCustomToast(R.string.synchronize_disable_message, mActivity);
        }
    }

    /**
     * The flag is set first because expandChildItems returns at once while the online tab is
     * selected. This method does not call notifyDataSetChanged itself.
     */
    void setShoppingListOnlineTabSelected(final boolean isShoppingListOnlineTabSelected) {
        mIsShoppingListOnlineTabSelected = isShoppingListOnlineTabSelected;
        if (mIsShoppingListOnlineTabSelected) {
            hideChildItems();
        } else {
            expandChildItems();
        }
    }

    /**
     * On the online tab, store info is not shown. The collected button and location view are
     * hidden, and online items and the item view are shown; the offline tab is the reverse.
     */
    @Override
    protected boolean allowedToDisplayStoreInfo() {
        return !mIsShoppingListOnlineTabSelected;
    }

    @Override
    protected boolean hideCollectedButton() {
        return mIsShoppingListOnlineTabSelected;
    }

    @Override
    protected boolean hideLocationView() {
        return mIsShoppingListOnlineTabSelected;
    }

    @Override
    protected boolean shouldShowOnlineItems() {
        return mIsShoppingListOnlineTabSelected;
    }

    @Override
    protected boolean showItemView() {
        return mIsShoppingListOnlineTabSelected;
    }
}
