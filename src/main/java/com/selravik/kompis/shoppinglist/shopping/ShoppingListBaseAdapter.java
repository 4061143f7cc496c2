/*
 * Adapts a flat list of rows for the shopping list RecyclerView. mItems holds every row except the
 * optional store row, which is built fresh at position 0 whenever the subclass allows it and a
 * favourite store is set; all other positions are then shifted down by one. Row types map to
 * layouts through the ordinal of AdapterItem.Type, and each bind writes values and listeners again
 * because holders are reused. Rows of the not-available group can be moved out of mItems into
 * mFoldedItems and back. Expanding packages, folding a group and clearing all change mItems
 * directly, and the folding paths then refresh the whole list.
 */
package com.selravik.kompis.shoppinglist.shopping;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.model.StoreNameViewModel;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.products.RetailItemCommunicationUtil;
import com.selravik.kompis.base.products.model.RetailItemCommChild;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.products.service.ProductService;
import com.selravik.kompis.base.util.Apputils;
import com.selravik.kompis.base.util.ConnectionUIUtil;
import com.selravik.kompis.base.util.CustomPopUp;
import com.selravik.kompis.base.util.ImageLoader;
import com.selravik.kompis.base.util.NetworkUtil;
import com.selravik.kompis.base.util.ServiceCallback;
import com.selravik.kompis.base.util.UiUtil2;
import com.selravik.kompis.instocksubscription.InStockNotificationUtil;
import com.selravik.kompis.instocksubscription.repository.InStockSubscriptionRepository;
import com.selravik.kompis.instocksubscription.repository.db.entity.InStockSubscriptionEntity;
import com.selravik.kompis.providers.shoppingcart.ShoppingCartManager;
import com.selravik.kompis.providers.shoppinglist.ShoppingListRepository;
import com.selravik.kompis.shoppinglist.R;
import com.selravik.kompis.shoppinglist.StoreItemViewModel;
import com.selravik.kompis.shoppinglist.cart.util.ShoppingListUiUtil;
import com.selravik.kompis.shoppinglist.databinding.ShoppingAlertItemBinding;
import com.selravik.kompis.shoppinglist.databinding.ShoppingListActionsBinding;
import com.selravik.kompis.shoppinglist.databinding.ShoppingListDepartmentBinding;
import com.selravik.kompis.shoppinglist.databinding.ShoppingListHeaderBinding;
import com.selravik.kompis.shoppinglist.databinding.ShoppingListItemBinding;
import com.selravik.kompis.shoppinglist.databinding.ShoppingListPurchasableHeaderBinding;
import com.selravik.kompis.shoppinglist.databinding.ShoppingcartEmptyContentBinding;
import com.selravik.kompis.shoppinglist.databinding.SprChildItemLayoutBinding;
import com.selravik.kompis.shoppinglist.shopping.adapteritems.AdapterItem;
import com.selravik.kompis.shoppinglist.shopping.adapteritems.AdapterItemAlert;
import com.selravik.kompis.shoppinglist.shopping.adapteritems.AdapterItemChild;
import com.selravik.kompis.shoppinglist.shopping.adapteritems.AdapterItemDepartment;
import com.selravik.kompis.shoppinglist.shopping.adapteritems.AdapterItemMain;
import com.selravik.kompis.shoppinglist.shopping.adapteritems.AdapterItemPurchasableHeader;
import com.selravik.kompis.shoppinglist.shopping.adapteritems.AdapterItemStoreHeader;
import com.selravik.kompis.shoppinglist.ui.SLSPRLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the shopping list: the store row (store tab), the group headings, the products with
 * their packages, the alerts, the actions and the empty state. The subclass decides what each tab
 * shows and what the actions do.
 */
public abstract class ShoppingListBaseAdapter extends RecyclerView.Adapter<ShoppingListBaseAdapter.ViewHolder> {

    /**
     * Selects both the dialog message and which items clear deletes: every item, or only collected
     * ones.
     */
    enum CLEAR_EVENT { CLEAR_COLLECTED_ITEMS, CLEAR_SL }

    /**
     * requireActivity throws if the fragment is not attached, so the adapter must be built after
     * attachment.
     */
    protected final FragmentActivity mActivity;
    /**
     * Adapter position p maps to mItems index p, or p - 1 while the store row is shown.
     */
    protected final List<AdapterItem> mItems = new ArrayList<>();
    /**
     * Count shown in the store row's alert; zero shows no alert.
     */
    protected int mLowOrOutOfStockItems;
    protected int mUpdatedPriceProducts;
    /**
     * Read when yes is pressed, not when the dialog opens, and selects what clear deletes.
     */
    protected CLEAR_EVENT mClearEvent;
    /**
     * Items of the not-available-online group folded away under their heading.
     */
    private final List<AdapterItem> mFoldedItems = new ArrayList<>();

    ShoppingListBaseAdapter(Fragment fragment) {
        mActivity = fragment.requireActivity();
    }

    protected abstract int getEmptyStateLayout();

    protected abstract void expandChildItems();

    protected abstract void removeCollected();

    protected abstract void emptyBag();

    protected abstract void addItemsToCart();

    protected abstract void navigateToPIP(RetailItemCommunication mRetailItemCommunication);

    protected abstract boolean allowedToDisplayStoreInfo();

    protected abstract boolean hideCollectedButton();

    protected abstract boolean hideLocationView();

    protected abstract boolean shouldShowOnlineItems();

    protected abstract boolean showItemView();

    protected boolean itemsContainsEmptyType() {
        // Linear scan over the rows, stopping at the first EMPTY row.
        for (AdapterItem item : mItems) {
            if (item.getType() == AdapterItem.Type.EMPTY) {
                return true;
            }
        }
        return false;
    }

    /**
     * Puts the packages of the item right under it, unless they are there already.
     */
    protected void addChildItems(AdapterItemMain mainItem) {
        // An item not in mItems, such as a folded one, gets nothing. A CHILD row right after it
        // means the packages are already there, which prevents duplicates.
        int index = mItems.indexOf(mainItem);
        if (index < 0 || (index + 1 < mItems.size() && mItems.get(index + 1).getType() == AdapterItem.Type.CHILD)) {
            return;
        }
        List<AdapterItem> children = new ArrayList<>();
        for (RetailItemCommChild child : RetailItemCommunicationUtil.getChildItems(mainItem.getItem())) {
            children.add(new AdapterItemChild(mainItem, child));
        }
        // Packages go right under their item in order; for example, an item at index 3 with two
        // packages gets them at 4 and 5. No notify happens here, so the caller must refresh.
        mItems.addAll(index + 1, children);
    }

    private void removeChildItems(AdapterItemMain mainItem) {
        List<AdapterItem> children = new ArrayList<>();
        for (AdapterItem item : mItems) {
            // Matched by parent identity, so only the packages of this exact row are removed.
            if (item instanceof AdapterItemChild && ((AdapterItemChild) item).getParent() == mainItem) {
                children.add(item);
            }
        }
        // Rows are collected first and removed afterwards, because removing from mItems while
        // iterating it would throw ConcurrentModificationException.
        mItems.removeAll(children);
    }

    /**
     * Takes all package rows away; the items keep whether they were unfolded.
     */
    protected void hideChildItems() {
        List<AdapterItem> children = new ArrayList<>();
        for (AdapterItem item : mItems) {
            // Only mItems is scanned; package rows folded into mFoldedItems stay there.
            if (item.getType() == AdapterItem.Type.CHILD) {
                children.add(item);
            }
        }
        mItems.removeAll(children);
        notifyDataSetChanged();
    }

    /**
     * Asks before the clear that mClearEvent names, and clears on yes.
     */
    protected void showConfirmationDialog() {
        // Any value other than CLEAR_SL, including null, gets the remove-collected message.
        int message = mClearEvent == CLEAR_EVENT.CLEAR_SL ? R.string.empty_shopping_list_msg : R.string.remove_collected_items_msg;
        new CustomPopUp.CustomPopUpBuilder(mActivity, mActivity.getString(R.string.yes), mActivity.getString(message))
                .setSecondaryButtonText(mActivity.getString(R.string.no))
                .setListener(new CustomPopUp.CustomPopupClickListenerAdapter() {
                    @Override
                    public void onPrimaryBtnClick() {
                        clear(mClearEvent);
                    }

                    @Override
                    public void onSecondaryBtnClick() {
                        // The list stays as it is.
                    }
                })
                .setCancelable(false)
                .build().show();
    }

    private void clear(CLEAR_EVENT clearEvent) {
        List<RetailItemCommunication> toDelete = new ArrayList<>();
        // Items are gathered into a list first and deleted after the scans, so mItems and
        // mFoldedItems are not changed during iteration.
        for (AdapterItem item : mItems) {
            if (item instanceof AdapterItemMain) {
                AdapterItemMain mainItem = (AdapterItemMain) item;
                if (clearEvent == CLEAR_EVENT.CLEAR_SL || mainItem.getViewModel().isCollected()) {
                    toDelete.add(mainItem.getItem());
                }
            }
        }
        for (AdapterItem item : mFoldedItems) {
            if (item instanceof AdapterItemMain && (clearEvent == CLEAR_EVENT.CLEAR_SL || ((AdapterItemMain) item).getViewModel().isCollected())) {
                toDelete.add(((AdapterItemMain) item).getItem());
            }
        }
        for (RetailItemCommunication item : toDelete) {
            // Deletion goes only through the repository; mItems is not changed here.
            ShoppingListRepository.getInstance().deleteShoppingListItem(item);
        }
    }

    private boolean showStoreHeader() {
        // Called on every count and position lookup, so a change of favourite store between calls
        // shifts every position by one.
        return allowedToDisplayStoreInfo() && AppConfigManager.getInstance().getFavStore() != null;
    }

    private AdapterItem getItem(int position) {
        if (showStoreHeader()) {
            // The store row is built anew on each call and never stored in mItems.
            if (position == 0) {
                StoreRef store = AppConfigManager.getInstance().getFavStore();
                // The plural form follows the count; zero gives a null alert.
                String alert = mLowOrOutOfStockItems > 0 ? mActivity.getResources().getQuantityString(
                        R.plurals.shopping_list_low_or_out_of_stock_alert, mLowOrOutOfStockItems, mLowOrOutOfStockItems) : null;
                return new AdapterItemStoreHeader(new StoreItemViewModel(
                        UiUtil2.getFormattedStoreName(mActivity, store.getStoreName()), alert,
                        v -> mActivity.startActivity(ApiHelper.StorePickerActivityApi.getStorePickerActivityIntent(mActivity, store.getStoreNo()))));
            }
            // Skips the store row; for example, position 3 reads mItems.get(2).
            position--;
        }
        return mItems.get(position);
    }

    @Override
    public int getItemCount() {
        return mItems.size() + (showStoreHeader() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is turned back into a type in onCreateViewHolder through values()[viewType].
        return getItem(position).getType().ordinal();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        switch (AdapterItem.Type.values()[viewType]) {
            case STORE_HEADER:
                return new ViewHolder(ShoppingListHeaderBinding.inflate(inflater, parent, false));
            case PURCHASABLE_HEADER:
                return new ViewHolder(ShoppingListPurchasableHeaderBinding.inflate(inflater, parent, false));
            case ALERT:
                return new ViewHolder(ShoppingAlertItemBinding.inflate(inflater, parent, false));
            case DEPARTMENT:
                return new ViewHolder(ShoppingListDepartmentBinding.inflate(inflater, parent, false));
            case MAIN:
                return new ViewHolder(ShoppingListItemBinding.inflate(inflater, parent, false));
            case CHILD:
                return new ViewHolder(SprChildItemLayoutBinding.inflate(inflater, parent, false));
            case ACTIONS:
                return new ViewHolder(ShoppingListActionsBinding.inflate(inflater, parent, false));
            default:
                // EMPTY and any type without its own case use the subclass's empty layout.
                ViewDataBinding empty = DataBindingUtil.inflate(inflater, getEmptyStateLayout(), parent, false);
                return new ViewHolder(empty);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AdapterItem item = getItem(position);
        switch (item.getType()) {
            case STORE_HEADER:
                ((ShoppingListHeaderBinding) holder.binding).setStoreItem(((AdapterItemStoreHeader) item).getViewModel());
                break;
            case PURCHASABLE_HEADER:
                bindPurchasableHeader((ShoppingListPurchasableHeaderBinding) holder.binding, (AdapterItemPurchasableHeader) item);
                break;
            case ALERT:
                bindAlert((ShoppingAlertItemBinding) holder.binding, (AdapterItemAlert) item);
                break;
            case DEPARTMENT:
                ShoppingListDepartmentBinding department = (ShoppingListDepartmentBinding) holder.binding;
                department.departmentName.setText(((AdapterItemDepartment) item).getDepartmentName());
                department.navigationDisclaimer.setVisibility(hideLocationView() ? View.GONE : View.VISIBLE);
                // The favourite button never shows on department rows here.
                department.favoriteButton.setVisibility(View.GONE);
                break;
            case MAIN:
                bindMain((ShoppingListItemBinding) holder.binding, (AdapterItemMain) item);
                bindWatchButtons(holder, ((AdapterItemMain) item).getItem());
                break;
            case CHILD:
                AdapterItemChild child = (AdapterItemChild) item;
                ((SLSPRLayout) holder.binding.getRoot()).updateData(child.getParent().getItem(), child.getChild(), shouldShowOnlineItems());
                break;
            case ACTIONS:
                bindActions((ShoppingListActionsBinding) holder.binding);
                break;
            default:
                // Only this empty layout takes a store; without a favourite store the name is an
                // empty string.
                if (holder.binding instanceof ShoppingcartEmptyContentBinding) {
                    StoreRef store = AppConfigManager.getInstance().getFavStore();
                    ((ShoppingcartEmptyContentBinding) holder.binding).setStore(new StoreNameViewModel(
                            store == null ? "" : UiUtil2.getFormattedStoreName(mActivity, store.getStoreName())));
                }
                break;
        }
        // Plain view bindings have no pending bindings. Data bindings are flushed now, so the row
        // is measured with its new content instead of waiting for the next frame.
        if (holder.binding instanceof ViewDataBinding) {
            ((ViewDataBinding) holder.binding).executePendingBindings();
        }
    }

    private void bindPurchasableHeader(ShoppingListPurchasableHeaderBinding binding, AdapterItemPurchasableHeader item) {
        binding.setPurchasableHeaderModel(item.getViewModel());
        // Folded rows exist only for this group, so an empty fold list means the heading shows as
        // expanded.
        item.getViewModel().setExpandedState(mFoldedItems.isEmpty());
        if (item.getViewModel().isUnavailableItemsHeader()) {
            binding.getRoot().setOnClickListener(v -> toggleFolded(item));
        } else {
            // The listener is cleared because a reused holder may still carry the fold listener
            // from a not-available heading.
            binding.getRoot().setOnClickListener(null);
        }
    }

    /**
     * Folds the items under the not-available heading away, or back out.
     */
    private void toggleFolded(AdapterItemPurchasableHeader header) {
        int index = mItems.indexOf(header);
        if (mFoldedItems.isEmpty()) {
            // Moves consecutive MAIN and CHILD rows after the heading and stops at the first other
            // type. For example, with the heading at 5, rows 6 to 8 as MAIN, CHILD, MAIN and row 9
            // as ACTIONS, three rows move and the heading is followed by ACTIONS.
            while (index + 1 < mItems.size() && (mItems.get(index + 1).getType() == AdapterItem.Type.MAIN
                    || mItems.get(index + 1).getType() == AdapterItem.Type.CHILD)) {
                mFoldedItems.add(mItems.remove(index + 1));
            }
        } else {
            // Rows go back in the order they were taken out. Because mFoldedItems is shared, only
            // one group can be folded at a time.
            mItems.addAll(index + 1, mFoldedItems);
            mFoldedItems.clear();
        }
        notifyDataSetChanged();
    }

    private void bindAlert(ShoppingAlertItemBinding binding, AdapterItemAlert item) {
        binding.alertText.setText(item.getText());
        // Exactly one of the two icons shows, depending on whether the alert is an updated price.
        binding.alertUpdatedPrice.setVisibility(item.isUpdatedPrice() ? View.VISIBLE : View.GONE);
        binding.alertDiscontinued.setVisibility(item.isUpdatedPrice() ? View.GONE : View.VISIBLE);
    }

    private void bindMain(ShoppingListItemBinding binding, AdapterItemMain mainItem) {
        RetailItemCommunication product = mainItem.getItem();
        binding.setItem(mainItem.getViewModel());
        binding.productName.setText(product.getProductName());
        binding.productType.setText(product.getProductTypeName());
        // A missing item number is formatted as an empty string.
        String article = UiUtil2.getFormattedArticle(product.getItemNo() == null ? "" : product.getItemNo());
        binding.productArticleNr.setText(article);
        binding.artAisleProductArticleNr.setText(article);
        binding.productCabinetNr.setText(product.getLocation());
        ImageLoader.loadImageAsync(mActivity, binding.productIcon, Apputils.getThumbnailImageURL(product));
        binding.frontView.setOnClickListener(v -> navigateToPIP(product));
        binding.buttonRemoveRight.setOnClickListener(v -> ShoppingListUiUtil.showConfirmRemoveItemDialog(mActivity, product, true));
        // Sends the opposite of the row's current collected state to the repository; the row
        // changes once the view model reflects it.
        binding.iconCollectInfo.setOnClickListener(v -> ShoppingListRepository.getInstance()
                .updateCollectItem(product.getItemNo(), product.getItemType(), !mainItem.getViewModel().isCollected()));
        binding.backLeft.setVisibility(hideCollectedButton() ? View.GONE : View.VISIBLE);
        // The add-to-bag button needs both the subclass's item view and an item that is sold
        // online.
        binding.addToShoppingbag.setVisibility(showItemView() && product.isOnlineSellable() ? View.VISIBLE : View.GONE);
        binding.addToShoppingbag.setOnClickListener(v -> addItemToCart(product));
        // These views are reset to hidden because a reused holder may have shown them for another
        // item.
        binding.changeStateProgressBarLayout.setVisibility(View.GONE);
        binding.undoView.setVisibility(View.GONE);
        binding.sprFeedback.getRoot().setVisibility(View.GONE);
        // Toggles the item's show-packages flag, adds or removes its package rows, then refreshes
        // the whole list because the row count changed.
        mainItem.getViewModel().setChildItemDividerClickListener(v -> {
            boolean show = !mainItem.isShowChildItems();
            mainItem.setShowChildItems(show);
            if (show) {
                addChildItems(mainItem);
            } else {
                removeChildItems(mainItem);
            }
            notifyDataSetChanged();
        });
    }

    /**
     * The watch button on an item out of stock at the favourite store asks for a back-in-stock
     * alert; the watching button on a watched item ends it.
     */
    private void bindWatchButtons(ViewHolder holder, RetailItemCommunication product) {
        View watch = holder.itemView.findViewById(R.id.watch_product_button);
        View watching = holder.itemView.findViewById(R.id.watching_product_button);
        watch.setOnClickListener(v -> InStockNotificationUtil.addInStockSubscription(mActivity, product));
        watching.setOnClickListener(v -> InStockNotificationUtil.deleteSubscription(mActivity, product));
        // Both buttons start hidden and stay hidden unless a subscription source is found and
        // reports.
        watch.setVisibility(View.GONE);
        watching.setVisibility(View.GONE);
        if (holder.subscription != null) {
            // A reused holder may still observe the previous product's subscription; detaching it
            // stops that product's updates from changing this row.
            holder.subscription.removeObservers(mActivity);
        }
        // Null when in-stock alerts are disabled, which leaves both buttons hidden.
        holder.subscription = InStockNotificationUtil.isInStockSubscriptionsEnabled()
                ? InStockSubscriptionRepository.getInstance(mActivity).getInStockSubscriptionForProduct(product) : null;
        if (holder.subscription == null) {
            return;
        }
        // The stock status is read once at bind time; only the subscription is observed live.
        boolean outOfStock = ProductService.getInstance().getStockStatus(product) == ProductService.STOCK_STATUS.NOT_STOCK;
        holder.subscription.observe(mActivity, subscription -> {
            // Watch shows only for an unwatched item that is out of stock. Watching shows whenever
            // a subscription exists, whatever the stock status.
            watch.setVisibility(subscription == null && outOfStock ? View.VISIBLE : View.GONE);
            watching.setVisibility(subscription != null ? View.VISIBLE : View.GONE);
        });
    }

    /**
     * Puts the item into the cart with its quantity on the list; the cart holds at most 999 of an
     * item.
     */
    private void addItemToCart(RetailItemCommunication product) {
        // Without a connection, nothing is read or added.
        if (!NetworkUtil.isConnectionAvailable(mActivity)) {
            ConnectionUIUtil.showNetworkToast(mActivity, false);
            return;
        }
        int quantity = ShoppingListRepository.getInstance().getProductQuantity(product.getItemNo(), product.getItemType());
        // The list quantity plus what is already in the cart must not exceed 999. For example, 600
        // + 450 = 1050 is refused, while 500 + 499 = 999 is allowed.
        if (quantity + ShoppingCartManager.getInstance().getItemQuantityOfProductInCart(product.getItemNo()) > 999) {
            UiUtil2.showCustomToast(R.string.quantity_max_msg_cart, mActivity);
            return;
        }
        // The product object is changed to carry the list quantity before it is handed to the
        // cart.
        product.setQuantity(String.valueOf(quantity));
        ShoppingCartManager.getInstance().addItemToBag(product, new ServiceCallback<Boolean>() {
            @Override
            protected void done(Boolean success, Exception e) {
                // The callback is moved to the UI thread before toasts are shown; a null success
                // counts as failure.
                mActivity.runOnUiThread(() -> {
                    if (success != null && success) {
                        UiUtil2.showCustomToast(mActivity.getString(R.string.product_added_successfully, product.getProductName()), mActivity);
                    } else {
                        UiUtil2.showCustomToast(R.string.failed_add_product_cart, mActivity);
                    }
                });
            }
        });
    }

    private void bindActions(ShoppingListActionsBinding binding) {
        binding.addAllItem.setOnClickListener(v -> addItemsToCart());
        binding.emptyBag.setOnClickListener(v -> emptyBag());
        binding.removeCollected.setOnClickListener(v -> removeCollected());
        binding.removeCollected.setVisibility(hideCollectedButton() ? View.GONE : View.VISIBLE);
        // Add-all shows only when the subclass shows online items.
        binding.addAllItem.setVisibility(shouldShowOnlineItems() ? View.VISIBLE : View.GONE);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Either a data binding or a plain view binding, which is why binding checks use
         * instanceof.
         */
        final ViewBinding binding;
        /**
         * The subscription currently observed for this row, kept so the next bind can detach from
         * it.
         */
        LiveData<InStockSubscriptionEntity> subscription;

        ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
