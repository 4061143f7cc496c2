/*
 * Keeps the store header views in step with a StoreItemViewModel by tracking what changed in a bit
 * mask and redrawing only the affected views. setStoreItem, invalidateAll and change callbacks
 * from the observed item each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears the mask under the lock, reads the item's values and applies them. Bit 0x1
 * marks a new item or a change to all its fields, 0x2 marks a storeName change, and 0x4 marks a
 * full invalidation. One reusable click listener forwards header clicks to the current item.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selravik.kompis.shoppinglist.BR;
import com.selravik.kompis.shoppinglist.R;
import com.selravik.kompis.shoppinglist.StoreItemViewModel;

public class ShoppingListHeaderBindingImpl extends ShoppingListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the store icon and the header label, which no expression drives, to slots 5
     * and 6 of the bindings array, so mapBindings can place them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shopping_store_icon, 5);
        sViewsWithIds.put(R.id.shopping_header_label, 6);
    }

    /**
     * Created on the first bind that has a non-null item and reused afterwards. setValue retargets
     * it, so a listener that is already attached follows the latest item.
     */
    private OnClickListenerImpl storeItemClickListener;

    public ShoppingListHeaderBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of seven views, indexed as the private
        // constructor below expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ShoppingListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which updateRegistration(0, ...) uses for the store
        // item. The array indices place the views in the parent's field order, and bindings[0] is
        // the clickable store layout.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
        );
        // Clears the tags that were used to find these views during mapping, so they do not stay
        // on the views.
        this.alertDivider.setTag(null);
        this.shoppingHeaderAlertIcon.setTag(null);
        this.shoppingHeaderAlertText.setTag(null);
        this.shoppingHeaderValue.setTag(null);
        this.shoppingStoreLayout.setTag(null);
        setRootTag(root);
        // Sets the mask to 0x4 so the first pass binds every view, even before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.storeItem == variableId) {
            setStoreItem((StoreItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStoreItem(@Nullable StoreItemViewModel StoreItem) {
        // Points observable slot 0 at the new item, so onFieldChange receives that item's change
        // notifications.
        updateRegistration(0, StoreItem);
        this.mStoreItem = StoreItem;
        synchronized (this) {
            // 0x1 forces both the alert views and the store name to be rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.storeItem);
        super.requestRebind();

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the store item. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeStoreItem((StoreItemViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Returns true only for notifications this layout reacts to. _all sets 0x1, which rebinds
     * everything; storeName sets 0x2, which rebinds only the name text. Other property ids are
     * ignored, so a change to alertText or isShowAlert is not redrawn until the item is set again,
     * invalidated, or sends _all.
     */
    private boolean onChangeStoreItem(StoreItemViewModel storeItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.storeName) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask in one locked step, so changes flagged while this pass runs
        // are kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String storeItemAlertText = null;
        int storeItemIsShowAlertViewVISIBLEViewGONE = 0;
        boolean storeItemIsShowAlert = false;
        java.lang.String storeItemStoreName = null;
        ShoppingListHeaderBindingImpl.OnClickListenerImpl storeItemClickListenerAndroidViewViewOnClickListenerOnStoreItemClickAndroidViewView = null;
        StoreItemViewModel storeItem = mStoreItem;

        if ((dirtyFlags & 0x7L) != 0) {


            // The 0x5 mask covers a new item and a full invalidation. Only then are the alert
            // text, alert visibility and click listener read again.
            if ((dirtyFlags & 0x5L) != 0) {

                if (storeItem != null) {
                    // read storeItem.alertText
                    storeItemAlertText = storeItem.getAlertText();
                    // read storeItem.isShowAlert
                    storeItemIsShowAlert = storeItem.isShowAlert();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (storeItemIsShowAlert) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }


                // read storeItem.isShowAlert ? View.VISIBLE : View.GONE
                storeItemIsShowAlertViewVISIBLEViewGONE = ((storeItemIsShowAlert) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // With a null item the listener stays null, so the store layout loses its click
                // handler below.
                if (storeItem != null) {
                    // read storeItem
                    storeItemClickListenerAndroidViewViewOnClickListenerOnStoreItemClickAndroidViewView = (((storeItemClickListener == null) ? (storeItemClickListener = new ShoppingListHeaderBindingImpl.OnClickListenerImpl()) : storeItemClickListener).setValue(storeItem));
                }
            }
            // Read under any of the three bits, so a storeName change alone (0x2) refreshes the
            // value text without touching the alert views.
            if (storeItem != null) {
                // read storeItem.storeName
                storeItemStoreName = storeItem.getStoreName();
            }
        }

        // Example: after a storeName notification the mask is 0x2, so this block is skipped and
        // only the block below runs.
        if ((dirtyFlags & 0x5L) != 0) {

            this.alertDivider.setVisibility(storeItemIsShowAlertViewVISIBLEViewGONE);
            this.shoppingHeaderAlertIcon.setVisibility(storeItemIsShowAlertViewVISIBLEViewGONE);

            TextViewBindingAdapter.setText(this.shoppingHeaderAlertText, storeItemAlertText);
            this.shoppingHeaderAlertText.setVisibility(storeItemIsShowAlertViewVISIBLEViewGONE);
            this.shoppingStoreLayout.setOnClickListener(storeItemClickListenerAndroidViewViewOnClickListenerOnStoreItemClickAndroidViewView);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.shoppingHeaderValue, storeItemStoreName);
        }
    }
    /**
     * executeBindings, hasPendingBindings and the setters all read or write this mask inside
     * synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private StoreItemViewModel value;

        /**
         * Returns null for a null item, so the caller sets no listener; otherwise it returns this
         * same instance.
         */
        public OnClickListenerImpl setValue(StoreItemViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Calls the item that was set most recently. The listener is attached only after
            // setValue received a non-null item.
            this.value.onStoreItemClick(arg0);
        }
    }
}
