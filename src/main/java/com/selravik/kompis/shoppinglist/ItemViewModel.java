/*
 * Backs one shopping-list row through data binding. The constructor fixes the item, its
 * availability type and whether it is an SPR item with a store department name. The show and set
 * methods then compute flags and texts and notify the matching binding ids, so the layout re-reads
 * the @Bindable getters. Most visibility getters AND their stored flag with "not in online mode",
 * so setShowOnlineItem hides in-store details without clearing them. Several show methods read
 * isCollected() once and store the result, so setCollected and setShowOnlineItem must run before
 * them for the stored flags to match.
 */
package com.selravik.kompis.shoppinglist;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleObserver;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.model.stores.StockAvailability;
import com.selravik.kompis.base.products.RetailItemCommunicationUtil;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.products.service.ProductService;
import com.selravik.kompis.base.util.IkeaQuantityPickerDialogHelper;
import com.selravik.kompis.base.util.LocaleUtil;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.providers.shoppinglist.ShoppingListRepository;
import com.selravik.kompis.shoppinglist.cart.util.ShoppingListUiUtil;
import com.selravik.kompis.shoppinglist.ui.AdditionalProductsBottomSheet;
import com.selravik.kompis.shoppinglist.util.ShoppingListUtil;

import timber.log.Timber;

public class ItemViewModel extends BaseObservable implements LifecycleObserver {

    /**
     * Chosen by the caller at construction. UNAVAILABLE blocks the quantity picker and makes
     * isNotAvailable true in online mode; PARTIALLY_AVAILABLE turns on the partial-stock text.
     */
    public enum ItemViewModelType { AVAILABLE, PARTIALLY_AVAILABLE, UNAVAILABLE}

    private final FragmentActivity mActivity;
    private final ItemViewModelType mItemViewModelType;
    private final RetailItemCommunication mItem;

    private String mWarningText;
    private int mQuantity;
    /**
     * Fixed in the constructor: true only when the department name is non-empty and the item type
     * equals "SPR" exactly, case-sensitively, unlike the case-insensitive check in
     * checkIfLocationDisclaimerShouldBeShown.
     */
    private boolean mIsSprItemWithStoreDepartmentName = false;
    private boolean mIsCollected;
    private boolean mShowAisleAndLocation;
    private boolean mShowChildItems;
    private boolean mShowDepartmentDisclaimer;
    private boolean mShowLocationDisclaimer;
    private boolean mShowMultiplePackagesDisclaimer;
    private boolean mShowOnlineItem;
    private boolean mShowStockInfo;
    private boolean mShowWarning;
    private String mStockInfoText;
    private String mMultiplePackagesDisclaimerText;
    private String mProductQtyArtSelfServeText;
    private String mQuantityText;
    private String mProductColorInfoAndDimenText;

    /**
     * Supplied by the list host; while it is null, show/hide clicks are ignored.
     */
    private View.OnClickListener mShowHideClickListener;

    public ItemViewModel(FragmentActivity activity, RetailItemCommunication item, ItemViewModelType itemViewModelType) {
        mActivity = activity;
        mItem = item;
        if (!TextUtils.isEmpty(item.getStoreDepartmentName())) {
            mIsSprItemWithStoreDepartmentName = "SPR".equals(item.getItemType());
        }
        mItemViewModelType = itemViewModelType;
    }

    @Bindable
    public boolean isShowItemDivider() {
        // The row's own divider is hidden only for an in-store item whose child rows are expanded
        // below it, e.g. an item with children and mShowChildItems true gives false and the child
        // divider takes over; online mode always shows it.
        return mShowOnlineItem || !RetailItemCommunicationUtil.hasChildItems(mItem) || !mShowChildItems;
    }

    @Bindable
    public boolean isShowChildItemDivider() {
        // Depends only on mode and on whether children exist, not on whether they are expanded.
        return !mShowOnlineItem && RetailItemCommunicationUtil.hasChildItems(mItem);
    }

    @Bindable
    public boolean isNotAvailable() {
        // Only meaningful in online mode, where the item counts as unavailable either by its
        // view-model type or because it is not online sellable.
        return mShowOnlineItem && (mItemViewModelType == ItemViewModelType.UNAVAILABLE || !mItem.isOnlineSellable());
    }

    public void setCollected(boolean collected) {
        mIsCollected = collected;
        // notifyChange rather than a single id, because isCollected feeds several getters, such as
        // isShowPickerButton.
        notifyChange();
    }

    public void setShowAisleAndLocation(boolean showAisleAndLocation) {
        mShowAisleAndLocation = showAisleAndLocation;
        notifyPropertyChanged(BR.showAisleAndLocation);
    }

    @Bindable
    public boolean isShowProductColorInfoAndDimen() {
        // Stays false until showColorAndDimen has produced a non-empty text.
        return !TextUtils.isEmpty(mProductColorInfoAndDimenText);
    }

    /**
     * Show or hide the disclaimer about child items being in different departments
     *
     * Show if the item type is SPR, we have not already collected it and not all items in this
     * purchase is present in the same department
     */
    public void showDifferentDepartmentView() {
        // Computed once per call; collecting the item later does not recompute it, so callers call
        // this again after setCollected.
        mShowDepartmentDisclaimer = mIsSprItemWithStoreDepartmentName && !isCollected() &&
                ShoppingListUtil.isChildItemInDifferentDepartment(mItem);
        notifyPropertyChanged(BR.showDepartmentDisclaimer);
    }

    /**
     * Show or hide the disclaimer about multiple packages for an item
     *
     * Show if the item is not an SPR item with a store department name, is not collected and has
     * more than one package
     */
    public void showMultiplePackagesDisclaimer() {
        // Worked cases: a package count of "2" formats the string with 2 and shows the disclaimer,
        // while "1", an empty value or a non-numeric value hides it. SPR items with a department
        // name use the department disclaimer instead.
        if (!mIsSprItemWithStoreDepartmentName && !isCollected()) {
            String itemNumberOfPackages = mItem.getItemNumberOfPackages();
            if (!TextUtils.isEmpty(itemNumberOfPackages)) {
                try {
                    int numberOfPackages = Integer.parseInt(itemNumberOfPackages);
                    if (numberOfPackages > 1) {
                        mMultiplePackagesDisclaimerText = mActivity.getString(R.string.shopping_list_multiple_packages, numberOfPackages);
                        mShowMultiplePackagesDisclaimer = true;
                        notifyPropertyChanged(BR.multiplePackagesDisclaimerText);
                        notifyPropertyChanged(BR.showMultiplePackagesDisclaimer);
                        return;
                    }
                } catch (NumberFormatException e) {
                    // A non-numeric package count is only logged and then falls through to hiding
                    // the disclaimer.
                    Timber.e(e);
                }
            }
            // Reached when the count is empty, not above 1, or could not be parsed.
            mShowMultiplePackagesDisclaimer = false;
            notifyPropertyChanged(BR.showMultiplePackagesDisclaimer);
        } else {
            mShowMultiplePackagesDisclaimer = false;
            notifyPropertyChanged(BR.showMultiplePackagesDisclaimer);
        }
    }

    /**
     * This method can only turn the disclaimer on; it never resets it, so an earlier true stays
     * until setShowLocationDisclaimer(false). It requires a non-SPR item with at least one
     * availability record and an IN_STOCK or LOW_STOCK status.
     */
    public void checkIfLocationDisclaimerShouldBeShown(ProductService.STOCK_STATUS itemStockStatus) {
        if(!"SPR".equalsIgnoreCase(mItem.getItemType())
                && !mItem.getStockAvailability().getStockAvailability().isEmpty()) {
            if (itemStockStatus != ProductService.STOCK_STATUS.IN_STOCK && itemStockStatus != ProductService.STOCK_STATUS.LOW_STOCK) {
                return;
            }

            // Only the first availability record's sales method code is examined.
            String salesMethodCode = ((StockAvailability) mItem.getStockAvailability().getStockAvailability().get(0)).getRetailItemAvailability().getSalesMethodCode();
            // Exactly these three codes count; any other code, or a null code, leaves the
            // disclaimer untouched.
            boolean isRequestAvailable = "3".equals(salesMethodCode) ||
                    "1".equals(salesMethodCode) ||
                    "2".equals(salesMethodCode);
            // The department name must equal "CONTACT STAFF" exactly, including case.
            if ("CONTACT STAFF".equals(mItem.getStoreDepartmentName())
                    && isRequestAvailable) {
                setShowLocationDisclaimer(true);
            }
        }
    }

    public void setShowLocationDisclaimer(boolean showLocationDisclaimer) {
        mShowLocationDisclaimer = showLocationDisclaimer;
        notifyPropertyChanged(BR.showLocationDisclaimer);
    }

    public void setShowStockInfo(boolean showStockInfo) {
        mShowStockInfo = showStockInfo;
        notifyPropertyChanged(BR.showStockInfo);
    }

    public void setStockInfoText(String stockInfoText) {
        mStockInfoText = stockInfoText;
        notifyPropertyChanged(BR.stockInfoText);
    }

    /**
     * Show or hide warning text label
     */
    public void showWarningText() {

        // The config switch overrides the item data; mWarningText is left as it was and is simply
        // not shown.
        if (!AppConfigManager.getInstance().showProductWarning()) {
            Timber.d("Show warning text is disabled in config");
            mShowWarning = false;
            notifyPropertyChanged(BR.showWarning);
            return;
        }

        String warningInfo = RetailItemCommunicationUtil.getProductWarning(mItem);
        // A collected item hides its warning even when one exists; the old text is kept but not
        // shown.
        if (!TextUtils.isEmpty(warningInfo) && !isCollected()) {
            mWarningText = warningInfo;
            notifyPropertyChanged(BR.warningText);
            mShowWarning = true;
        } else {
            mShowWarning = false;
        }

        notifyPropertyChanged(BR.showWarning);
    }

    public void showColorAndDimen() {
        // Both ids are notified because isShowProductColorInfoAndDimen is derived from this text.
        mProductColorInfoAndDimenText = UiUtil2.capitalizeFirstLetter(RetailItemCommunicationUtil.getColorAndDimenPresentation(mItem, true));
        notifyPropertyChanged(BR.showProductColorInfoAndDimen);
        notifyPropertyChanged(BR.productColorInfoAndDimenText);
    }

    /**
     * Trigger update of dividers to ensure that they are shown/hidden correctly.
     */
    public void updateDividers() {
        notifyPropertyChanged(BR.showItemDivider);
        notifyPropertyChanged(BR.showChildItemDivider);
    }

    public void setShowChildItems(boolean showChildItems) {
        Timber.d("show child items: %s", showChildItems);
        // Children can't be expanded in online mode: a request to expand there stores false.
        mShowChildItems = showChildItems && !mShowOnlineItem;
        notifyPropertyChanged(BR.showHidePackagesText);
        notifyPropertyChanged(BR.childItemsExpandIcon);
        // The dividers depend on mShowChildItems, so they must be refreshed along with the toggle
        // text and icon.
        updateDividers();
    }

    @Bindable
    public String getShowHidePackagesText() {
        int resId = mShowChildItems ? R.string.shopping_list_hide_packages : R.string.shopping_list_show_packages;
        // The child count fills the string, e.g. three child items give the show or hide text
        // formatted with 3.
        return mActivity.getString(resId, getItemChildCount());
    }

    private int getItemChildCount() {
        return RetailItemCommunicationUtil.getChildItems(mItem).size();
    }

    @Bindable
    public int getChildItemsExpandIcon() {
        // Up triangle while expanded, down while collapsed.
        return mShowChildItems ? R.drawable.triangle_up : R.drawable.triangle_down;
    }

    public void setShowOnlineItem(boolean showOnlineItem) {
        mShowOnlineItem = showOnlineItem;
        // notifyChange because nearly every visibility getter is masked by online mode.
        notifyChange();
    }

    public void setChildItemDividerClickListener(View.OnClickListener listener) {
        mShowHideClickListener = listener;
    }

    /**
     * Bound click handler that forwards to the host's listener, if one is set.
     */
    public void onShowHideChildItemsClick(View v){
        if (mShowHideClickListener != null) {
            mShowHideClickListener.onClick(v);
        }
    }

    /**
     *
     * @param quantity The number of times this item is added to the cart.
     */
    public void updateQuantity(int quantity) {
        // mQuantity is kept as the picker's starting value and for the partial-stock text. For
        // meter items with unit string U and quantity 3, both texts become "3U", or "U3" when the
        // language is RTL; other items show "3" and "3x", or "x3" for RTL.
        mQuantity = quantity;
        boolean languageRTLSupported = LocaleUtil.isLanguageRTLSupported();

        if (mItem.isItemUnitCodeMeter()) {
            String quantityUnit = UiUtil2.getQuantityUnit(mItem, mActivity);

            String productQuantity = languageRTLSupported ? quantityUnit  + quantity : quantity + quantityUnit;
            mQuantityText = productQuantity;
            mProductQtyArtSelfServeText = productQuantity;
        } else {
            String productQuantityArtSelfServe = languageRTLSupported ? "x"  + quantity : quantity + "x";
            mQuantityText = Integer.toString(quantity);
            mProductQtyArtSelfServeText = productQuantityArtSelfServe;
        }

        notifyPropertyChanged(BR.quantityText);
        notifyPropertyChanged(BR.quantityArtSelfServeText);
    }

    @Bindable
    public String getQuantityText() {
        return mQuantityText;
    }

    @Bindable
    public String getQuantityArtSelfServeText() {
        return mProductQtyArtSelfServeText;
    }

    @Bindable
    public boolean isShowPickerButton() {
        return !isCollected();
    }

    public void onQuantityPickerButtonClick(View v) {
        // Unavailable items cannot change quantity from this row.
        if (mItemViewModelType == ItemViewModelType.UNAVAILABLE) {
            Timber.d("Click on quantity picker is disabled for unavailable products");
            return;
        }

        // A positive pick writes to the shared repository, and zero asks to confirm removal;
        // mQuantity is not changed here and follows only the next updateQuantity call.
        IkeaQuantityPickerDialogHelper.createNumberPickerDialog(mActivity, mQuantity, true,
                newSelectedValue -> {
                    Timber.d("New value: %d", newSelectedValue);

                    if(newSelectedValue > 0) {
                        ShoppingListRepository.getInstance().updateShoppingListItem(mItem, newSelectedValue);
                    } else {
                        ShoppingListUiUtil.showConfirmRemoveItemDialog(mActivity, mItem, false);
                    }
                }).show();
    }

    @Bindable
    public boolean isShowAdditionalProducts() {
        // Needs at least one must-relation, and is hidden when the item is unavailable online.
        return RetailItemCommunicationUtil.anyMustRelations(mItem) && !isNotAvailable();
    }

    public void onAdditionalProductsClick(View v) {
        FragmentManager fragmentManager = getFragmentManager(v);
        if (fragmentManager == null) {
            return;
        }
        // The bottom sheet receives true in store mode and false in online mode.
        boolean isAboveThresholdValue = !mShowOnlineItem;
        AdditionalProductsBottomSheet dialog = AdditionalProductsBottomSheet.newInstance(mItem, isAboveThresholdValue);
        dialog.show(fragmentManager, dialog.getTag());
    }

    /**
     * Uses the clicked view's context rather than mActivity. When that context is not an
     * AppCompatActivity, this returns null and the click does nothing.
     */
    private FragmentManager getFragmentManager(View v) {
        if (v.getContext() instanceof AppCompatActivity) {
            return ((AppCompatActivity)v.getContext()).getSupportFragmentManager();
        } else {
            Timber.w("Failed to get fragment manager");
            return null;
        }
    }

    /**
     * Keeps the left, top and right margins and replaces the bottom with the rounded value, e.g.
     * 12.5 becomes 13. The view's layout params must be MarginLayoutParams, or the cast throws.
     */
    public static void setBottomMargin(View view, float bottom) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, Math.round(bottom));
        view.setLayoutParams(params);
    }

    @Bindable
    public boolean isShowPartialStockInfo() {
        return mItemViewModelType == ItemViewModelType.PARTIALLY_AVAILABLE;
    }

    @Bindable
    public Spanned getPartialStockInfoText() {
        // Queries the repository on every binding read and renders the requested and in-stock
        // counts as HTML.
        int itemQuantityInStock = ShoppingListRepository.getInstance().getItemQuantity(mItem.getItemNo(), mItem.getItemType());
        return Html.fromHtml(mActivity.getString(R.string.shopping_list_insufficient_stock_text,
                mQuantity, itemQuantityInStock));
    }

    @Bindable
    public boolean isCollected() { return mIsCollected && !mShowOnlineItem; }

    @Bindable
    public boolean isShowAisleAndLocation() { return mShowAisleAndLocation && !mShowOnlineItem; }

    @Bindable
    public boolean isShowDepartmentDisclaimer() { return mShowDepartmentDisclaimer && !mShowOnlineItem; }

    @Bindable
    public boolean isShowLocationDisclaimer() { return mShowLocationDisclaimer && !mShowOnlineItem; }

    @Bindable
    public boolean isShowMultiplePackagesDisclaimer() { return mShowMultiplePackagesDisclaimer && !mShowOnlineItem; }

    public boolean isShowOnlineItem() { return mShowOnlineItem; }

    @Bindable
    public boolean isShowStockInfo() { return mShowStockInfo && !mShowOnlineItem; }

    /**
     * Unlike the other disclaimers, the warning is not masked by online mode.
     */
    @Bindable
    public boolean isShowWarning() { return mShowWarning; }

    @Bindable
    public String getStockInfoText() {
        return mStockInfoText;
    }

    @Bindable
    public String getMultiplePackagesDisclaimerText() {
        return mMultiplePackagesDisclaimerText;
    }

    @Bindable
    public String getProductColorInfoAndDimenText() {
        return mProductColorInfoAndDimenText;
    }

    @Bindable
    public String getWarningText() {
        return mWarningText;
    }
}
