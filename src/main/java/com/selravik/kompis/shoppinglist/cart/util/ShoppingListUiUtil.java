/*
 * Turns shopping list entries into adapter rows and also holds the list's remove dialog and stock
 * helpers. Each entry's product is looked up in ShoppingListRepository and rated by its
 * ProductService stock status into an ItemViewModel type, which fills the row's view model. Rows
 * are then grouped by department for the store tab, or by the purchasable header their type maps
 * to for the online tab. The remove dialog deletes through the same repository.
 * updateChildStockAndLocation writes sales locations onto the product's child items from its first
 * stock availability entry.
 */
package com.selravik.kompis.shoppinglist.cart.util;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.selravik.kompis.base.model.stores.RetailItemAvailability;
import com.selravik.kompis.base.model.stores.RetailItemCommChildAvailability;
import com.selravik.kompis.base.model.stores.StockAvailability;
import com.selravik.kompis.base.products.RetailItemCommunicationUtil;
import com.selravik.kompis.base.products.model.RetailItemCommChild;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.products.service.ProductService;
import com.selravik.kompis.base.util.CustomPopUp;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.providers.shoppinglist.ShoppingListRepository;
import com.selravik.kompis.providers.shoppinglist.db.entity.ShoppingListItemEntity;
import com.selravik.kompis.shoppinglist.ItemViewModel;
import com.selravik.kompis.shoppinglist.PurchasableHeaderViewModel;
import com.selravik.kompis.shoppinglist.R;
import com.selravik.kompis.shoppinglist.shopping.adapteritems.AdapterItem;
import com.selravik.kompis.shoppinglist.shopping.adapteritems.AdapterItemAlert;
import com.selravik.kompis.shoppinglist.shopping.adapteritems.AdapterItemDepartment;
import com.selravik.kompis.shoppinglist.shopping.adapteritems.AdapterItemEmpty;
import com.selravik.kompis.shoppinglist.shopping.adapteritems.AdapterItemMain;
import com.selravik.kompis.shoppinglist.shopping.adapteritems.AdapterItemPurchasableHeader;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds the rows of the shopping list and shows its dialogs.
 */
public class ShoppingListUiUtil {

    /**
     * Only static helpers are offered, so no instance is made.
     */
    private ShoppingListUiUtil() {
    }

    /**
     * The rows for the given list items. An empty list gives the empty state alone. Otherwise an
     * alert row counts the items whose price changed, then the store tab groups the items by store
     * department (items without one go to the self-serve group when they carry an aisle, else to
     * a group of their own), and the online tab groups them by whether they can be bought online.
     * Items whose product is not known are left out.
     */
    public static List<AdapterItem> getProductListWithDepartmentSelfServeSPRAndAlertItems(FragmentActivity activity,
            List<ShoppingListItemEntity> items, int updatedPriceProducts, boolean isOnline) {
        // Only one of the two maps gets items: groups on the store tab and onlineGroups on the
        // online tab. The emptiness check below therefore tests both.
        List<AdapterItem> result = new ArrayList<>();
        // LinkedHashMap keeps departments in the order their first item appears, which becomes the
        // order of the section headers.
        Map<String, List<AdapterItem>> groups = new LinkedHashMap<>();
        Map<PurchasableHeaderViewModel.PurchasableHeaderType, List<AdapterItem>> onlineGroups = new LinkedHashMap<>();
        // Every header type is present from the start in enum order, so online sections come out
        // in that order and the lookup below never gives null.
        for (PurchasableHeaderViewModel.PurchasableHeaderType type : PurchasableHeaderViewModel.PurchasableHeaderType.values()) {
            onlineGroups.put(type, new ArrayList<>());
        }
        if (items != null) {
            for (ShoppingListItemEntity entity : items) {
                RetailItemCommunication product = ShoppingListRepository.getInstance().getProduct(entity.getItemNo(), entity.getItemType());
                if (product == null) {
                    continue;
                }
                // One stock status serves both the row type and the row's stock text.
                ProductService.STOCK_STATUS status = ProductService.getInstance().getStockStatus(product);
                ItemViewModel.ItemViewModelType type = getItemViewModelType(product, status);
                AdapterItemMain mainItem = createMainItem(activity, entity, product, status, type, isOnline);
                if (isOnline) {
                    onlineGroups.get(getPurchasableHeaderType(type)).add(mainItem);
                } else {
                    String department = getDepartment(activity, product);
                    // A department seen for the first time opens a new group after the existing
                    // ones.
                    if (!groups.containsKey(department)) {
                        groups.put(department, new ArrayList<>());
                    }
                    groups.get(department).add(mainItem);
                }
            }
        }
        // If every entry was skipped, for example two entries with no known product, only the
        // empty state shows, even when updatedPriceProducts is positive.
        if (groups.isEmpty() && onlineGroupsEmpty(onlineGroups)) {
            result.add(new AdapterItemEmpty());
            return result;
        }
        // The quantity string takes the count twice, once to pick the plural form and once as the
        // format argument; 2 gives the plural text with 2 in it.
        if (updatedPriceProducts > 0) {
            result.add(new AdapterItemAlert(activity.getResources().getQuantityString(
                    R.plurals.shopping_list_updated_price_alert, updatedPriceProducts, updatedPriceProducts), true));
        }
        if (isOnline) {
            // Empty header types are skipped. Each header carries the size of its group, so 3
            // available items and 1 unavailable item give two headers with 3 and 1.
            for (Map.Entry<PurchasableHeaderViewModel.PurchasableHeaderType, List<AdapterItem>> group : onlineGroups.entrySet()) {
                if (!group.getValue().isEmpty()) {
                    result.add(new AdapterItemPurchasableHeader(new PurchasableHeaderViewModel(group.getKey(), group.getValue().size())));
                    result.addAll(group.getValue());
                }
            }
        } else {
            // On the store tab each department header is followed by its items; no group here is
            // empty, because one is made only when an item needs it.
            for (Map.Entry<String, List<AdapterItem>> group : groups.entrySet()) {
                result.add(new AdapterItemDepartment(group.getKey()));
                result.addAll(group.getValue());
            }
        }
        return result;
    }

    /**
     * On the store tab this is always true, because onlineGroups is filled only when isOnline is
     * set.
     */
    private static boolean onlineGroupsEmpty(Map<PurchasableHeaderViewModel.PurchasableHeaderType, List<AdapterItem>> onlineGroups) {
        for (List<AdapterItem> group : onlineGroups.values()) {
            if (!group.isEmpty()) {
                return false;
            }
        }
        return true;
    }

    /**
     * The department name comes first; failing that, an aisle puts the item in the self-serve
     * group, and anything else goes to the other-department group.
     */
    private static String getDepartment(Context context, RetailItemCommunication product) {
        if (!TextUtils.isEmpty(product.getStoreDepartmentName())) {
            return product.getStoreDepartmentName();
        }
        if (!TextUtils.isEmpty(product.getAisle())) {
            return context.getString(R.string.shopping_list_self_serve);
        }
        return context.getString(R.string.shopping_list_other_department);
    }

    /**
     * Not sold online or out of stock: unavailable; low stock: partly available; else available.
     */
    private static ItemViewModel.ItemViewModelType getItemViewModelType(RetailItemCommunication product, ProductService.STOCK_STATUS status) {
        // Not being online sellable outweighs stock, so such an item is unavailable even when it
        // is in stock.
        if (!product.isOnlineSellable() || status == ProductService.STOCK_STATUS.NOT_STOCK) {
            return ItemViewModel.ItemViewModelType.UNAVAILABLE;
        }
        if (status == ProductService.STOCK_STATUS.LOW_STOCK) {
            return ItemViewModel.ItemViewModelType.PARTIALLY_AVAILABLE;
        }
        return ItemViewModel.ItemViewModelType.AVAILABLE;
    }

    /**
     * Every type other than unavailable or partly available maps to the available-online header.
     */
    private static PurchasableHeaderViewModel.PurchasableHeaderType getPurchasableHeaderType(ItemViewModel.ItemViewModelType type) {
        switch (type) {
            case UNAVAILABLE:
                return PurchasableHeaderViewModel.PurchasableHeaderType.NOT_AVAILABLE_ONLINE;
            case PARTIALLY_AVAILABLE:
                return PurchasableHeaderViewModel.PurchasableHeaderType.PARTIALLY_AVAILABLE_ONLINE;
            default:
                return PurchasableHeaderViewModel.PurchasableHeaderType.AVAILABLE_ONLINE;
        }
    }

    private static AdapterItemMain createMainItem(FragmentActivity activity, ShoppingListItemEntity entity,
            RetailItemCommunication product, ProductService.STOCK_STATUS status, ItemViewModel.ItemViewModelType type,
            boolean isOnline) {
        // Quantity and collected state come from the list entry; the product and its type supply
        // the rest.
        ItemViewModel viewModel = new ItemViewModel(activity, product, type);
        viewModel.setShowOnlineItem(isOnline);
        viewModel.updateQuantity(entity.getQuantity());
        viewModel.setCollected(entity.isCollected());
        viewModel.showColorAndDimen();
        viewModel.showWarningText();
        viewModel.showMultiplePackagesDisclaimer();
        viewModel.showDifferentDepartmentView();
        viewModel.setShowAisleAndLocation(!TextUtils.isEmpty(product.getAisle()));
        // A null stock text hides the stock line.
        String stockInfo = getStockInfoText(activity, status);
        viewModel.setStockInfoText(stockInfo);
        viewModel.setShowStockInfo(stockInfo != null);
        // The location disclaimer is checked only when the product carries stock availability.
        if (product.getStockAvailability() != null) {
            viewModel.checkIfLocationDisclaimerShouldBeShown(status);
        }
        return new AdapterItemMain(product, viewModel);
    }

    /**
     * The stock line of a row in the favourite store, or null when nothing is known.
     */
    public static String getStockInfoText(Context context, ProductService.STOCK_STATUS status) {
        // A null status returns here, since switching on a null enum throws a
        // NullPointerException.
        if (status == null) {
            return null;
        }
        switch (status) {
            case IN_STOCK:
                return context.getString(R.string.shopping_list_in_stock);
            case LOW_STOCK:
                return context.getString(R.string.shopping_list_low_stock);
            case NOT_STOCK:
                return context.getString(R.string.shopping_list_out_of_stock);
            // Any other status gives null, which hides the stock line in createMainItem.
            default:
                return null;
        }
    }

    /**
     * Asks before the item leaves the list; on yes it is deleted, and the toast says so when
     * asked for.
     */
    public static void showConfirmRemoveItemDialog(Activity activity, RetailItemCommunication item, boolean showRemovedToast) {
        // Yes is the primary button and deletes the item; no leaves the list unchanged.
        new CustomPopUp.CustomPopUpBuilder(activity,
                activity.getString(R.string.yes),
                activity.getString(R.string.remove_shopping_list_item_msg))
                .setSecondaryButtonText(activity.getString(R.string.no))
                .setListener(new CustomPopUp.CustomPopupClickListenerAdapter() {
                    @Override
                    public void onPrimaryBtnClick() {
                        ShoppingListRepository.getInstance().deleteShoppingListItem(item);
                        if (showRemovedToast) {
                            UiUtil2.showCustomToast(R.string.shopping_list_item_removed, activity);
                        }
                    }

                    @Override
                    public void onSecondaryBtnClick() {
                        // Nothing to undo: the item stays.
                    }
                })
                .setCancelable(false)
                .build().show();
    }

    /**
     * Gives each package of the product the sales location that the product's stock in the
     * favourite store names for it.
     */
    public static void updateChildStockAndLocation(RetailItemCommunication item) {
        // With no stock availability, or an empty list of it, the children keep their locations.
        if (item.getStockAvailability() == null || item.getStockAvailability().getStockAvailability().isEmpty()) {
            return;
        }
        // Only the first availability entry is read, taken as a StockAvailability.
        RetailItemAvailability availability = ((StockAvailability) item.getStockAvailability().getStockAvailability().get(0)).getRetailItemAvailability();
        if (availability == null || availability.getRetailItemCommChildAvailabilityList() == null) {
            return;
        }
        // Every child availability is compared with every child item. A child gets the location of
        // each entry with the same item number, so with duplicate numbers the last match wins, and
        // children with a null item number are never matched.
        for (RetailItemCommChildAvailability childAvailability : availability.getRetailItemCommChildAvailabilityList().getRetailItemCommChildAvailability()) {
            for (RetailItemCommChild child : RetailItemCommunicationUtil.getChildItems(item)) {
                if (child.getItemNo() != null && child.getItemNo().equals(childAvailability.getItemNo())) {
                    child.setLocation(childAvailability.getRecommendedSalesLocation());
                }
            }
        }
    }
}
