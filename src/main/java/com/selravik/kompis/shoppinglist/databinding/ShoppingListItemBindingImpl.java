/*
 * Binds one shopping-list row's views to an ItemViewModel and keeps them in step with it. The
 * constructors pull the row's views and included sub-bindings out of a 50-slot array that
 * mapBindings fills, clear their tags and request a first full bind. setItem, or setVariable with
 * BR.item, stores the model and subscribes to it. Each property change the model reports reaches
 * onChangeItem, which sets one bit for that property in mDirtyFlags. executeBindings takes and
 * clears those bits under the object's lock, reads only the properties whose bits are set, turns
 * them into visibility, alpha, colour, drawable, margin, text and listener values, and writes just
 * the affected views. Three small listener classes are cached and pointed at the current model, so
 * row clicks go back to the model.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selravik.kompis.base.databinding.ShoppingListAisleAndLocationBinding;
import com.selravik.kompis.base.databindings.ImageViewBindings;
import com.selravik.kompis.instocksubscription.databinding.WatchProductButtonBinding;
import com.selravik.kompis.instocksubscription.databinding.WatchingProductButtonBinding;
import com.selravik.kompis.shoppinglist.BR;
import com.selravik.kompis.shoppinglist.ItemViewModel;
import com.selravik.kompis.shoppinglist.R;
import com.selravik.kompis.shoppinglist.ui.SLItemLayout;
import com.selravik.kompis.ui.UndoProgressView;

/**
 * A single model variable, item, drives every bound view; all other views in the row are only
 * looked up, not bound.
 */
public class ShoppingListItemBindingImpl extends ShoppingListItemBinding  {

    /**
     * Null means the row declares no included layouts that mapBindings has to resolve through this
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to the slot that view fills in the bindings array that mapBindings
        // returns. The constructor then reads those slots by number; for example, slot 29 is
        // handed to SprCollectedQuestionBinding.bind and slot 46 is cast to a Button. Slot numbers
        // must stay below the array size of 50 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.spr_feedback, 29);
        sViewsWithIds.put(R.id.undo_view, 34);
        sViewsWithIds.put(R.id.back_left, 35);
        sViewsWithIds.put(R.id.icon_collect_info, 36);
        sViewsWithIds.put(R.id.back_right, 37);
        sViewsWithIds.put(R.id.button_remove_right, 38);
        sViewsWithIds.put(R.id.outer_layout, 39);
        sViewsWithIds.put(R.id.product_name, 40);
        sViewsWithIds.put(R.id.product_type, 41);
        sViewsWithIds.put(R.id.product_article_nr, 42);
        sViewsWithIds.put(R.id.product_cabinet_nr, 43);
        sViewsWithIds.put(R.id.change_state_progressBar_layout, 44);
        sViewsWithIds.put(R.id.change_state_progressBar, 45);
        sViewsWithIds.put(R.id.add_to_shoppingbag, 46);
        sViewsWithIds.put(R.id.disclaimers, 47);
        sViewsWithIds.put(R.id.art_aisle_product_article_nr, 48);
        sViewsWithIds.put(R.id.show_hide_child_items_click, 49);
    }
    /**
     * Root view of the row, slot 0. It is held only so its binding tag can be cleared.
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Image whose alpha drops to 0.3 when the item is not available, and stays at 1.0 otherwise.
     */
    @NonNull
    private final ImageView mboundView10;
    /**
     * Button that shares the additional-products disclaimer's visibility and receives the
     * additional-products click listener.
     */
    @NonNull
    private final Button mboundView17;
    /**
     * Shows the item's partialStockInfoText, which is a Spanned, so styled spans reach the view.
     */
    @NonNull
    private final TextView mboundView19;
    /**
     * Container in slot 2. It is held only so its tag can be cleared in the constructor.
     */
    @NonNull
    private final FrameLayout mboundView2;
    /**
     * Sub-binding for the view in slot 32. It is null when mapBindings left that slot empty, which
     * is why it is marked Nullable.
     */
    @Nullable
    private final WatchingProductButtonBinding mboundView22;
    /**
     * Sub-binding for the view in slot 31, null when that slot is empty. No expression in
     * executeBindings writes to it.
     */
    @Nullable
    private final WatchProductButtonBinding mboundView221;
    /**
     * Layout in slot 24. It is held only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView24;
    /**
     * Sub-binding for the aisle-and-location view in slot 33, or null if that slot is empty.
     */
    @Nullable
    private final ShoppingListAisleAndLocationBinding mboundView241;
    /**
     * Layout in slot 5. It is held only so its tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView5;
    /**
     * Price sub-binding built from slot 30 when that slot holds a view, otherwise null.
     */
    @Nullable
    private final SlPriceUiBinding mboundView51;
    /**
     * Layout whose visibility is the inverse of item.showOnlineItem: an online item hides it.
     */
    @NonNull
    private final LinearLayout mboundView7;
    // listeners
    private OnClickListenerImpl2 mItemOnAdditionalProductsClickAndroidViewViewOnClickListener;
    /**
     * Listener objects are created on the first bind with a non-null item and kept for later
     * binds, when setValue points them at the current item instead of allocating new ones.
     */
    private OnClickListenerImpl1 mItemOnQuantityPickerButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl mItemOnShowHideChildItemsClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the row's view tree and returns a 50-slot array. Each bound or id-tagged
     * view sits at the slot its tag or the sViewsWithIds table assigns; unused slots stay null.
     */
    public ShoppingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable local fields this binding tracks; the item
     * is local field 0 in setItem and onFieldChange. The casts must follow the order of the
     * superclass constructor's parameters, and each index must match the slot mapBindings used, or
     * the cast fails or a field gets the wrong view.
     */
    private ShoppingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (Button) bindings[46]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[23]
            , (TextView) bindings[48]
            , (TextView) bindings[25]
            , (LinearLayout) bindings[35]
            , (LinearLayout) bindings[37]
            , (ImageView) bindings[38]
            , (ProgressBar) bindings[45]
            , (RelativeLayout) bindings[44]
            , (LinearLayout) bindings[47]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[36]
            , (TextView) bindings[21]
            , (RelativeLayout) bindings[26]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[14]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[39]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[42]
            , (TextView) bindings[43]
            , (TextView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[40]
            , (TextView) bindings[9]
            , (TextView) bindings[41]
            , (LinearLayout) bindings[49]
            , (TextView) bindings[27]
            , (ImageView) bindings[28]
            , (SLItemLayout) bindings[1]
            , bindings[29] != null ? SprCollectedQuestionBinding.bind((View) bindings[29]) : null
            , (LinearLayout) bindings[20]
            , (FrameLayout) bindings[22]
            , (UndoProgressView) bindings[34]
            , (TextView) bindings[11]
            );
        // Clears the tag mapBindings used to find each bound view, so the tags left on the views
        // carry no layout bookkeeping.
        this.additionalProductsDisclaimer.setTag(null);
        this.artAisleAndLocation.setTag(null);
        this.artAisleProductQuantity.setTag(null);
        this.frontView.setTag(null);
        this.inStock.setTag(null);
        this.itemAndChildDivider.setTag(null);
        this.itemCollected.setTag(null);
        this.locationDisclaimer.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView17 = (Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Included layouts are wrapped in their own bindings only when their slot holds a view.
        // Code that uses these fields has to allow for null.
        this.mboundView22 = bindings[32] != null ? WatchingProductButtonBinding.bind((View) bindings[32]) : null;
        this.mboundView221 = bindings[31] != null ? WatchProductButtonBinding.bind((View) bindings[31]) : null;
        this.mboundView24 = (LinearLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView241 = bindings[33] != null ? ShoppingListAisleAndLocationBinding.bind((View) bindings[33]) : null;
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = bindings[30] != null ? SlPriceUiBinding.bind((View) bindings[30]) : null;
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.multiplePackagesDisclaimer.setTag(null);
        this.navigationDisclaimer.setTag(null);
        this.partialAvailableStockInfoContainer.setTag(null);
        this.pickerButton.setTag(null);
        this.productColorInfo.setTag(null);
        this.productIcon.setTag(null);
        this.productQty.setTag(null);
        this.showHideChildItemsText.setTag(null);
        this.showHideTriangleIcon.setTag(null);
        this.slItemLayout.setTag(null);
        this.stockInfoContainer.setTag(null);
        this.stockWatchProductContainer.setTag(null);
        this.warning.setTag(null);
        // Links the root view to this binding, so a lookup from the view returns this object.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the row shows the
        // model state, or the defaults for a null item, before any property change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1000000 is bit 24, the full-bind bit. It sits just above the 24 per-property
                // bits, 0x1 through 0x800000, and every guard in executeBindings includes it, so
                // this single bit makes every view refresh. The second flag word is cleared
                // because no bit in it is needed for a full bind.
                mDirtyFlags = 0x1000000L;
                mDirtyFlags_1 = 0x0L;
        }
        // Schedules executeBindings to run later rather than running it here. Several
        // invalidations before that pass therefore merge into one rebind.
        requestRebind();
    }

    /**
     * Reports pending work while either flag word is non-zero. Both words start as all ones, so a
     * new binding reports pending until its first executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.item is accepted. Any other id leaves the binding unchanged and returns false, so
     * callers can tell it was not consumed. A value for BR.item that is not an ItemViewModel fails
     * at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((ItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Subscribes to the new item as local field 0 and drops the observer on the old one, so later
     * notifyPropertyChanged calls from the new model arrive in onFieldChange. Bit 0x1 is in every
     * executeBindings guard, so a new item, even the same one set again, refreshes every view.
     * With a null item all reads are skipped and the defaults are written: most views GONE,
     * mboundView7 VISIBLE, alphas 1.0, texts null and click listeners removed.
     */
    @Override
    public void setItem(@Nullable ItemViewModel item) {
        updateRegistration(0, item);
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Local field 0 is the item registered in setItem; no other id is tracked. A true result tells
     * the base class that flags changed and a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((ItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id into its own dirty bit, so the next executeBindings recomputes
     * only what depends on it. For example, BR.collected sets 0x8; guard 0x1000009 then matches,
     * so only the collected indicator's visibility and productColorInfo's alpha are written.
     * BR._all sets 0x1, the same bit as setItem, so every view refreshes. Unknown ids return false
     * and cause no rebind.
     */
    private boolean onChangeItem(ItemViewModel item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showItemDivider) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.notAvailable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.collected) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.productColorInfoAndDimenText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.showProductColorInfoAndDimen) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.showPickerButton) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.quantityText) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.warningText) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.showWarning) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.showDepartmentDisclaimer) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.multiplePackagesDisclaimerText) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.showMultiplePackagesDisclaimer) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.showLocationDisclaimer) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.showAdditionalProducts) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.showPartialStockInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.partialStockInfoText) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == BR.showStockInfo) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.stockInfoText) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.showAisleAndLocation) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.quantityArtSelfServeText) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.showChildItemDivider) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.showHidePackagesText) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.childItemsExpandIcon) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases. First every needed property is read and turned into a view value, then
     * each view is written. Each write uses the same mask as the read that produced its value, so
     * a local left at its default is written only when the item is null or the property really is
     * at that value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock that the flag setters also use. A change
        // reported during this pass sets fresh bits and triggers another pass instead of being
        // wiped out by the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlags_1 = 0;
        }
        // The item is read once, so the whole pass uses one model even if setItem runs again
        // meanwhile; that call sets bit 0x1 and requests another rebind.
        ItemViewModel item = mItem;
        // These defaults are what a null item produces: false flags, GONE-or-VISIBLE visibilities
        // from those false flags, alphas and colours from the false branches, and null texts and
        // listeners.
        boolean itemShowAisleAndLocation = false;
        int aisleAndLocationVisibility = 0;
        boolean itemShowItemDivider = false;
        float bottomMargin = 0;
        String showHidePackagesText = null;
        boolean itemShowAdditionalProducts = false;
        int additionalProductsVisibility = 0;
        boolean itemShowStockInfo = false;
        int stockInfoVisibility = 0;
        boolean itemShowChildItemDivider = false;
        int childItemDividerVisibility = 0;
        int childItemsExpandIcon = 0;
        boolean itemShowOnlineItem = false;
        int onlineItemVisibility = 0;
        OnClickListenerImpl showHideChildItemsClickListener = null;
        OnClickListenerImpl1 quantityPickerButtonClickListener = null;
        OnClickListenerImpl2 additionalProductsClickListener = null;
        String warningText = null;
        boolean itemNotAvailable = false;
        float productIconAlpha = 0;
        float slItemLayoutAlpha = 0;
        float notAvailableImageAlpha = 0;
        int frontViewBackgroundColor = 0;
        Drawable pickerButtonBackground = null;
        String stockInfoText = null;
        String quantityText = null;
        boolean itemShowProductColorInfoAndDimen = false;
        int productColorInfoVisibility = 0;
        String productColorInfoAndDimenText = null;
        boolean itemShowPartialStockInfo = false;
        int partialStockInfoVisibility = 0;
        String multiplePackagesDisclaimerText = null;
        boolean itemShowWarning = false;
        int warningVisibility = 0;
        boolean itemShowPickerButton = false;
        int pickerButtonVisibility = 0;
        boolean itemShowMultiplePackagesDisclaimer = false;
        int multiplePackagesDisclaimerVisibility = 0;
        String quantityArtSelfServeText = null;
        Spanned partialStockInfoText = null;
        boolean itemShowLocationDisclaimer = false;
        int locationDisclaimerVisibility = 0;
        boolean itemCollected = false;
        int collectedVisibility = 0;
        float productColorInfoAlpha = 0;
        boolean itemShowDepartmentDisclaimer = false;
        int departmentDisclaimerVisibility = 0;

        // 0x1ffffff covers bits 0 through 24, that is the 24 property bits plus the full-bind bit.
        // If none is set, every value keeps its default, and every write guard below also fails.
        if ((dirtyFlags & 0x1ffffffL) != 0) {

                // Each guard combines the full-bind bit, the whole-item bit and one property bit;
                // here 0x1080001 = 0x1000000 | 0x80000 | 0x1 for showAisleAndLocation. Any of the
                // three forces a recompute.
                if ((dirtyFlags & 0x1080001L) != 0) {
                        if (item != null) {
                            // read item.showAisleAndLocation
                            itemShowAisleAndLocation = item.isShowAisleAndLocation();
                        }
                    if((dirtyFlags & 0x1080001L) != 0) {
                        if(itemShowAisleAndLocation) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                    }

                        // A hidden aisle/location view uses GONE, not INVISIBLE, so it takes up no
                        // space in the row.
                        aisleAndLocationVisibility = ((itemShowAisleAndLocation) ? (View.VISIBLE) : (View.GONE));
                }

                // 0x1000003 adds bit 0x2, showItemDivider, to the full-bind and item bits.
                if ((dirtyFlags & 0x1000003L) != 0) {
                        if (item != null) {
                            // read item.showItemDivider
                            itemShowItemDivider = item.isShowItemDivider();
                        }
                    if((dirtyFlags & 0x1000003L) != 0) {
                        if(itemShowItemDivider) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }

                        // read item.showItemDivider ? @dimen/padding_8 : @dimen/padding_0
                        bottomMargin = slItemLayout.getResources().getDimension(((itemShowItemDivider) ? (R.dimen.padding_8) : (R.dimen.padding_0)));
                }

                // 0x1400001 picks up bit 0x400000, showHidePackagesText, which goes straight to
                // showHideChildItemsText.
                if ((dirtyFlags & 0x1400001L) != 0) {
                        if (item != null) {
                            // read item.showHidePackagesText
                            showHidePackagesText = item.getShowHidePackagesText();
                        }
                }

                // 0x1004001 watches bit 0x4000. One result sets the visibility of both the
                // disclaimer and the mboundView17 button.
                if ((dirtyFlags & 0x1004001L) != 0) {
                        if (item != null) {
                            // read item.showAdditionalProducts
                            itemShowAdditionalProducts = item.isShowAdditionalProducts();
                        }
                    if((dirtyFlags & 0x1004001L) != 0) {
                        if(itemShowAdditionalProducts) {
                                dirtyFlags |= 0x400000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000L;
                        }
                    }

                        additionalProductsVisibility = ((itemShowAdditionalProducts) ? (View.VISIBLE) : (View.GONE));
                }

                // Bit 0x20000 drives both the inStock text and its container, so they are shown
                // and hidden together.
                if ((dirtyFlags & 0x1020001L) != 0) {
                        if (item != null) {
                            // read item.showStockInfo
                            itemShowStockInfo = item.isShowStockInfo();
                        }
                    if((dirtyFlags & 0x1020001L) != 0) {
                        if(itemShowStockInfo) {
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000L;
                        }
                    }

                        stockInfoVisibility = ((itemShowStockInfo) ? (View.VISIBLE) : (View.GONE));
                }

                // Bit 0x200000 sets only the divider's visibility; its click listener is set under
                // the item-only guard further down.
                if ((dirtyFlags & 0x1200001L) != 0) {
                        if (item != null) {
                            // read item.showChildItemDivider
                            itemShowChildItemDivider = item.isShowChildItemDivider();
                        }
                    if((dirtyFlags & 0x1200001L) != 0) {
                        if(itemShowChildItemDivider) {
                                dirtyFlags |= 0x100000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000L;
                        }
                    }

                        childItemDividerVisibility = ((itemShowChildItemDivider) ? (View.VISIBLE) : (View.GONE));
                }

                // Bit 0x800000 carries a drawable resource id. A null item leaves it 0, which is
                // then passed to ImageViewBindings.setImageResource.
                if ((dirtyFlags & 0x1800001L) != 0) {
                        if (item != null) {
                            // read item.childItemsExpandIcon
                            childItemsExpandIcon = item.getChildItemsExpandIcon();
                        }
                }

                // Listeners and showOnlineItem have no property bits of their own. They change
                // only with a new item or a full bind, because the method references depend only
                // on which item is bound. The cached listener is created on first use and re-aimed
                // with setValue; a null item leaves all three listener locals null, so the views
                // lose their handlers.
                if ((dirtyFlags & 0x1000001L) != 0) {
                        if (item != null) {
                                // read (item)::onShowHideChildItemsClick
                                showHideChildItemsClickListener = (((mItemOnShowHideChildItemsClickAndroidViewViewOnClickListener == null) ? (mItemOnShowHideChildItemsClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOnShowHideChildItemsClickAndroidViewViewOnClickListener).setValue(item));
                                // read item.showOnlineItem
                                itemShowOnlineItem = item.isShowOnlineItem();
                                // read (item)::onQuantityPickerButtonClick
                                quantityPickerButtonClickListener = (((mItemOnQuantityPickerButtonClickAndroidViewViewOnClickListener == null) ? (mItemOnQuantityPickerButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mItemOnQuantityPickerButtonClickAndroidViewViewOnClickListener).setValue(item));
                                // read (item)::onAdditionalProductsClick
                                additionalProductsClickListener = (((mItemOnAdditionalProductsClickAndroidViewViewOnClickListener == null) ? (mItemOnAdditionalProductsClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mItemOnAdditionalProductsClickAndroidViewViewOnClickListener).setValue(item));
                        }
                    if((dirtyFlags & 0x1000001L) != 0) {
                        if(itemShowOnlineItem) {
                                dirtyFlags |= 0x4000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                    }

                        // read showOnlineItem ? View.GONE : View.VISIBLE
                        onlineItemVisibility = ((itemShowOnlineItem) ? (View.GONE) : (View.VISIBLE));
                }

                if ((dirtyFlags & 0x1000101L) != 0) {
                        if (item != null) {
                            // read item.warningText
                            warningText = item.getWarningText();
                        }
                }

                // Example for a not-available item: productIcon alpha 0.64, slItemLayout 0.8,
                // mboundView10 0.3, the not-available background colour and the disabled picker
                // drawable. An available item gets 1.0, 1.0, 1.0, white and the normal drawable.
                if ((dirtyFlags & 0x1000005L) != 0) {
                        if (item != null) {
                            // read item.notAvailable
                            itemNotAvailable = item.isNotAvailable();
                        }
                    if((dirtyFlags & 0x1000005L) != 0) {
                        if(itemNotAvailable) {
                                dirtyFlags |= 0x440010004000000L;
                        }
                        else {
                                dirtyFlags |= 0x8220008002000000L;
                        }
                    }

                        productIconAlpha = ((itemNotAvailable) ? (0.64f) : (1.0f));
                        slItemLayoutAlpha = ((itemNotAvailable) ? (0.8f) : (1.0f));
                        notAvailableImageAlpha = ((itemNotAvailable) ? (0.3f) : (1.0f));
                        // read item.notAvailable ? @color/shopping_list_item_not_available_background : @color/white
                        frontViewBackgroundColor = getColorFromResource(frontView, ((itemNotAvailable) ? (R.color.shopping_list_item_not_available_background) : (R.color.white)));
                        // AppCompatResources resolves the drawable against the picker button's own
                        // context. It runs on every notAvailable change, not only when the value
                        // flips.
                        pickerButtonBackground = ((itemNotAvailable) ? (AppCompatResources.getDrawable(pickerButton.getContext(), R.drawable.shopping_list_item_blue_rounded_corner_picker_bg_disabled)) : (AppCompatResources.getDrawable(pickerButton.getContext(), R.drawable.shopping_list_item_blue_rounded_corner_picker_bg)));
                }

                // Bit 0x40000 sets the inStock text. Its visibility comes from bit 0x20000, so the
                // text can change while the view stays hidden.
                if ((dirtyFlags & 0x1040001L) != 0) {
                        if (item != null) {
                            // read item.stockInfoText
                            stockInfoText = item.getStockInfoText();
                        }
                }

                if ((dirtyFlags & 0x1000081L) != 0) {
                        if (item != null) {
                            // read item.quantityText
                            quantityText = item.getQuantityText();
                        }
                }

                // Bit 0x20 sets productColorInfo's visibility. Its text comes from bit 0x10, and
                // its alpha comes from the collected bit 0x8.
                if ((dirtyFlags & 0x1000021L) != 0) {
                        if (item != null) {
                            // read item.showProductColorInfoAndDimen
                            itemShowProductColorInfoAndDimen = item.isShowProductColorInfoAndDimen();
                        }
                    if((dirtyFlags & 0x1000021L) != 0) {
                        if(itemShowProductColorInfoAndDimen) {
                                dirtyFlags |= 0x4000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000L;
                        }
                    }

                        productColorInfoVisibility = ((itemShowProductColorInfoAndDimen) ? (View.VISIBLE) : (View.GONE));
                }

                if ((dirtyFlags & 0x1000011L) != 0) {
                        if (item != null) {
                            // read item.productColorInfoAndDimenText
                            productColorInfoAndDimenText = item.getProductColorInfoAndDimenText();
                        }
                }

                // Bit 0x8000 shows or hides the partial-stock container. The Spanned text inside
                // it comes from bit 0x10000 and goes to mboundView19.
                if ((dirtyFlags & 0x1008001L) != 0) {
                        if (item != null) {
                            // read item.showPartialStockInfo
                            itemShowPartialStockInfo = item.isShowPartialStockInfo();
                        }
                    if((dirtyFlags & 0x1008001L) != 0) {
                        if(itemShowPartialStockInfo) {
                                dirtyFlags |= 0x40000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000L;
                        }
                    }

                        partialStockInfoVisibility = ((itemShowPartialStockInfo) ? (View.VISIBLE) : (View.GONE));
                }

                if ((dirtyFlags & 0x1000801L) != 0) {
                        if (item != null) {
                            // read item.multiplePackagesDisclaimerText
                            multiplePackagesDisclaimerText = item.getMultiplePackagesDisclaimerText();
                        }
                }

                // Warning visibility (bit 0x200) and warning text (bit 0x100) are tracked apart,
                // so changing one does not rewrite the other.
                if ((dirtyFlags & 0x1000201L) != 0) {
                        if (item != null) {
                            // read item.showWarning
                            itemShowWarning = item.isShowWarning();
                        }
                    if((dirtyFlags & 0x1000201L) != 0) {
                        if(itemShowWarning) {
                                dirtyFlags |= 0x1000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000000L;
                        }
                    }

                        warningVisibility = ((itemShowWarning) ? (View.VISIBLE) : (View.GONE));
                }

                // Bit 0x40 sets only the picker button's visibility; its background depends on
                // notAvailable and its listener on the item.
                if ((dirtyFlags & 0x1000041L) != 0) {
                        if (item != null) {
                            // read item.showPickerButton
                            itemShowPickerButton = item.isShowPickerButton();
                        }
                    if((dirtyFlags & 0x1000041L) != 0) {
                        if(itemShowPickerButton) {
                                dirtyFlags |= 0x1000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000L;
                        }
                    }

                        pickerButtonVisibility = ((itemShowPickerButton) ? (View.VISIBLE) : (View.GONE));
                }

                if ((dirtyFlags & 0x1001001L) != 0) {
                        if (item != null) {
                            // read item.showMultiplePackagesDisclaimer
                            itemShowMultiplePackagesDisclaimer = item.isShowMultiplePackagesDisclaimer();
                        }
                    if((dirtyFlags & 0x1001001L) != 0) {
                        if(itemShowMultiplePackagesDisclaimer) {
                                dirtyFlags |= 0x100000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000000000L;
                        }
                    }

                        multiplePackagesDisclaimerVisibility = ((itemShowMultiplePackagesDisclaimer) ? (View.VISIBLE) : (View.GONE));
                }

                // Bit 0x100000 sets the self-serve quantity text in artAisleProductQuantity.
                if ((dirtyFlags & 0x1100001L) != 0) {
                        if (item != null) {
                            // read item.quantityArtSelfServeText
                            quantityArtSelfServeText = item.getQuantityArtSelfServeText();
                        }
                }

                if ((dirtyFlags & 0x1010001L) != 0) {
                        if (item != null) {
                            // read item.partialStockInfoText
                            partialStockInfoText = item.getPartialStockInfoText();
                        }
                }

                // Bit 0x2000 sets locationDisclaimer's visibility.
                if ((dirtyFlags & 0x1002001L) != 0) {
                        if (item != null) {
                            // read item.showLocationDisclaimer
                            itemShowLocationDisclaimer = item.isShowLocationDisclaimer();
                        }
                    if((dirtyFlags & 0x1002001L) != 0) {
                        if(itemShowLocationDisclaimer) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                    }

                        locationDisclaimerVisibility = ((itemShowLocationDisclaimer) ? (View.VISIBLE) : (View.GONE));
                }

                // A collected item shows the itemCollected indicator and halves productColorInfo's
                // alpha to 0.5; otherwise the indicator is GONE and the alpha is 1.0.
                if ((dirtyFlags & 0x1000009L) != 0) {
                        if (item != null) {
                            // read item.collected
                            itemCollected = item.isCollected();
                        }
                    if((dirtyFlags & 0x1000009L) != 0) {
                        if(itemCollected) {
                                dirtyFlags |= 0x1010000000L;
                        }
                        else {
                                dirtyFlags |= 0x808000000L;
                        }
                    }

                        collectedVisibility = ((itemCollected) ? (View.VISIBLE) : (View.GONE));
                        productColorInfoAlpha = ((itemCollected) ? (0.5f) : (1.0f));
                }

                // Bit 0x400 is written to navigationDisclaimer, not to a view named after
                // departments.
                if ((dirtyFlags & 0x1000401L) != 0) {
                        if (item != null) {
                            // read item.showDepartmentDisclaimer
                            itemShowDepartmentDisclaimer = item.isShowDepartmentDisclaimer();
                        }
                    if((dirtyFlags & 0x1000401L) != 0) {
                        if(itemShowDepartmentDisclaimer) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                    }

                        departmentDisclaimerVisibility = ((itemShowDepartmentDisclaimer) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Write phase. Each view is written only when its guard matches, so a model that reports
        // one property change costs only that view's update.
        if ((dirtyFlags & 0x1004001L) != 0) {
            this.additionalProductsDisclaimer.setVisibility(additionalProductsVisibility);
            this.mboundView17.setVisibility(additionalProductsVisibility);
        }
        if ((dirtyFlags & 0x1080001L) != 0) {
            this.artAisleAndLocation.setVisibility(aisleAndLocationVisibility);
        }
        if ((dirtyFlags & 0x1100001L) != 0) {
            // TextViewBindingAdapter.setText does not write when the new text has the same content
            // as the current one, which avoids extra relayouts.
            TextViewBindingAdapter.setText(this.artAisleProductQuantity, quantityArtSelfServeText);
        }
        if ((dirtyFlags & 0x1000005L) != 0) {
            // The colour int is wrapped in a drawable because setBackground takes a Drawable, not
            // a colour.
            ViewBindingAdapter.setBackground(this.frontView, Converters.convertColorToDrawable(frontViewBackgroundColor));
            ViewBindingAdapter.setBackground(this.pickerButton, pickerButtonBackground);
            // View.setAlpha exists only from API level 11, so the alpha writes are skipped on
            // older platforms, while the background writes above still run.
            if(getBuildSdkInt() >= 11) {

                this.mboundView10.setAlpha(notAvailableImageAlpha);
                this.productIcon.setAlpha(productIconAlpha);
                this.slItemLayout.setAlpha(slItemLayoutAlpha);
            }
        }
        if ((dirtyFlags & 0x1040001L) != 0) {
            TextViewBindingAdapter.setText(this.inStock, stockInfoText);
        }
        if ((dirtyFlags & 0x1020001L) != 0) {
            // inStock's visibility is set here, but its text is set under a separate guard.
            this.inStock.setVisibility(stockInfoVisibility);
            this.stockInfoContainer.setVisibility(stockInfoVisibility);
        }
        // All three click listeners and the online-item visibility share the item-only guard,
        // because they are computed together in the listener block.
        if ((dirtyFlags & 0x1000001L) != 0) {
            // itemAndChildDivider handles the show/hide-child-items click. Its visibility is set
            // separately from showChildItemDivider.
            this.itemAndChildDivider.setOnClickListener(showHideChildItemsClickListener);
            // mboundView17 gets the additional-products listener. Its visibility matches
            // additionalProductsDisclaimer.
            this.mboundView17.setOnClickListener(additionalProductsClickListener);
            this.mboundView7.setVisibility(onlineItemVisibility);
            this.pickerButton.setOnClickListener(quantityPickerButtonClickListener);
        }
        if ((dirtyFlags & 0x1200001L) != 0) {
            this.itemAndChildDivider.setVisibility(childItemDividerVisibility);
        }
        if ((dirtyFlags & 0x1000009L) != 0) {
            this.itemCollected.setVisibility(collectedVisibility);
            if(getBuildSdkInt() >= 11) {

                // productColorInfo's alpha follows collected, while its visibility and text follow
                // their own bits below.
                this.productColorInfo.setAlpha(productColorInfoAlpha);
            }
        }
        if ((dirtyFlags & 0x1002001L) != 0) {
            this.locationDisclaimer.setVisibility(locationDisclaimerVisibility);
        }
        if ((dirtyFlags & 0x1010001L) != 0) {
            // partialStockInfoText is a Spanned, so any styling it carries reaches mboundView19.
            TextViewBindingAdapter.setText(this.mboundView19, partialStockInfoText);
        }
        if ((dirtyFlags & 0x1000801L) != 0) {
            TextViewBindingAdapter.setText(this.multiplePackagesDisclaimer, multiplePackagesDisclaimerText);
        }
        if ((dirtyFlags & 0x1001001L) != 0) {
            this.multiplePackagesDisclaimer.setVisibility(multiplePackagesDisclaimerVisibility);
        }
        if ((dirtyFlags & 0x1000401L) != 0) {
            // The department-disclaimer flag drives navigationDisclaimer's visibility.
            this.navigationDisclaimer.setVisibility(departmentDisclaimerVisibility);
        }
        if ((dirtyFlags & 0x1008001L) != 0) {
            this.partialAvailableStockInfoContainer.setVisibility(partialStockInfoVisibility);
        }
        if ((dirtyFlags & 0x1000041L) != 0) {
            this.pickerButton.setVisibility(pickerButtonVisibility);
        }
        if ((dirtyFlags & 0x1000011L) != 0) {
            TextViewBindingAdapter.setText(this.productColorInfo, productColorInfoAndDimenText);
        }
        if ((dirtyFlags & 0x1000021L) != 0) {
            this.productColorInfo.setVisibility(productColorInfoVisibility);
        }
        if ((dirtyFlags & 0x1000081L) != 0) {
            TextViewBindingAdapter.setText(this.productQty, quantityText);
        }
        if ((dirtyFlags & 0x1400001L) != 0) {
            TextViewBindingAdapter.setText(this.showHideChildItemsText, showHidePackagesText);
        }
        if ((dirtyFlags & 0x1800001L) != 0) {
            // Sets the triangle icon from the resource id held in childItemsExpandIcon.
            ImageViewBindings.setImageResource(this.showHideTriangleIcon, childItemsExpandIcon);
        }
        if ((dirtyFlags & 0x1000003L) != 0) {
            // The pixel value from getDimension goes to ItemViewModel's static setBottomMargin,
            // which applies the margin to the row layout.
            ItemViewModel.setBottomMargin(this.slItemLayout, bottomMargin);
        }
        if ((dirtyFlags & 0x1000101L) != 0) {
            TextViewBindingAdapter.setText(this.warning, warningText);
        }
        if ((dirtyFlags & 0x1000201L) != 0) {
            this.warning.setVisibility(warningVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * The model that receives the show/hide-child-items click. It is replaced on every item
         * bind through setValue.
         */
        private ItemViewModel value;
        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener and
         * remove the handler. Otherwise it returns this instance, now pointed at the given model.
         */
        public OnClickListenerImpl setValue(ItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the click and its view to the model last passed to setValue. The listener is
         * installed only when that model was non-null.
         */
        @Override
        public void onClick(View view) {
            this.value.onShowHideChildItemsClick(view);
        }
    }
    /**
     * Same pattern, forwarding the picker button's clicks to onQuantityPickerButtonClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ItemViewModel value;
        /**
         * Null input yields a null listener, so the picker button ends up with no handler for a
         * null item.
         */
        public OnClickListenerImpl1 setValue(ItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onQuantityPickerButtonClick(view);
        }
    }
    /**
     * Same pattern for mboundView17, forwarding its clicks to onAdditionalProductsClick.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ItemViewModel value;
        /**
         * Re-aims the cached instance at the new model. Null clears the button's handler.
         */
        public OnClickListenerImpl2 setValue(ItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View view) {
            this.value.onAdditionalProductsClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    // dirty flag 1
    private  long mDirtyFlags_1 = 0xffffffffffffffffL;
}
