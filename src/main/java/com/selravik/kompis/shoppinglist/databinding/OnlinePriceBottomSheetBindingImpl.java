/*
 * Drives the online price sheet from an observable PriceMessageViewModel: the sheet's visibility,
 * the subtotal and total texts, and the family price texts with their visibility and the strike
 * setting of the regular prices. The view model is registered as observed field 0, and each
 * property notification sets its own dirty bit. executeBindings then reads and writes only the
 * views that depend on the properties that changed. Bit 0x1 (a new view model or notifyChange) and
 * bit 0x40 (invalidateAll) match every mask and refresh all of them.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.shoppinglist.BR;
import com.selravik.kompis.shoppinglist.R;

/**
 * Binds the online price sheet to a PriceMessageViewModel: the sheet shows on the online tab,
 * with the subtotal and the total, and the family totals when a family price applies.
 */
public class OnlinePriceBottomSheetBindingImpl extends OnlinePriceBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 5 to 16 are plain views found by id; none of them gets a value in this class.
        sViewsWithIds.put(R.id.bottom_sheet_arrow_layout, 5);
        sViewsWithIds.put(R.id.bottom_sheet_arrow_icon, 6);
        sViewsWithIds.put(R.id.subtotal_price_row_online, 7);
        sViewsWithIds.put(R.id.subtotal_price_label_online, 8);
        sViewsWithIds.put(R.id.delivery_price_row_online, 9);
        sViewsWithIds.put(R.id.delivery_to_online, 10);
        sViewsWithIds.put(R.id.postcode_online, 11);
        sViewsWithIds.put(R.id.select_postal_code_arrow, 12);
        sViewsWithIds.put(R.id.delivery_price_online, 13);
        sViewsWithIds.put(R.id.price_separator, 14);
        sViewsWithIds.put(R.id.total_price_row_online, 15);
        sViewsWithIds.put(R.id.total_price_label_online, 16);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public OnlinePriceBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root at 0, the four bound text views at 1 to 4, and twelve views found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private OnlinePriceBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observed price message view model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            );
        // The root at index 0 is also the onlinePriceBottomSheet field, so its visibility binding
        // shows or hides the whole sheet.
        this.onlinePriceBottomSheet.setTag(null);
        this.subtotalFamilyPriceOnline.setTag(null);
        this.subtotalPriceOnline.setTag(null);
        this.totalFamilyPriceOnline.setTag(null);
        this.totalPriceOnline.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-invalidate bit. It lies in every mask below, so the first pass
                // writes every bound view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.priceMessage == variableId) {
            setPriceMessage((com.selravik.kompis.shoppinglist.shopping.PriceMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPriceMessage(@Nullable com.selravik.kompis.shoppinglist.shopping.PriceMessageViewModel PriceMessage) {
        // Moves the observer to the new view model, or drops it for null, so only the current one
        // can set property bits.
        updateRegistration(0, PriceMessage);
        this.mPriceMessage = PriceMessage;
        synchronized(this) {
            // 0x1 stands for the whole view model and is part of every mask, so a new view model
            // refreshes everything.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.priceMessage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceMessage((com.selravik.kompis.shoppinglist.shopping.PriceMessageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceMessage(com.selravik.kompis.shoppinglist.shopping.PriceMessageViewModel PriceMessage, int fieldId) {
        // Each recognised property id maps to one bit: showOnlinePriceView 0x2, subTotalPrice 0x4,
        // inStoreFamilyPrice 0x8, showFamilyPrice 0x10 and price 0x20. Returning true makes the
        // base class request a rebind; any other property returns false and changes nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.showOnlinePriceView) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.subTotalPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.inStoreFamilyPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showFamilyPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.price) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and cleared under the lock, so notifications that arrive during binding set
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what a null view model yields: the sheet and family views GONE,
        // texts null, and false passed to textStrike.
        com.selravik.kompis.shoppinglist.shopping.PriceMessageViewModel priceMessage = mPriceMessage;
        boolean priceMessageShowOnlinePriceView = false;
        int priceMessageShowOnlinePriceViewViewVISIBLEViewGONE = 0;
        java.lang.String priceMessageSubTotalPrice = null;
        java.lang.String priceMessageInStoreFamilyPrice = null;
        boolean priceMessageShowFamilyPrice = false;
        int priceMessageShowFamilyPriceViewVISIBLEViewGONE = 0;
        java.lang.String priceMessagePrice = null;

        // 0x7f is every bit, so with no bits set nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the property's bit plus 0x1 and 0x40. For example, a price notification
            // gives flags 0x20: 0x20 & 0x61 is non-zero, while 0x43, 0x45, 0x49 and 0x51 give
            // zero, so only totalPriceOnline is rewritten.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (priceMessage != null) {
                        // read priceMessage.showOnlinePriceView
                        priceMessageShowOnlinePriceView = priceMessage.isShowOnlinePriceView();
                    }

                    // read priceMessage.showOnlinePriceView ? View.VISIBLE : View.GONE
                    priceMessageShowOnlinePriceViewViewVISIBLEViewGONE = ((priceMessageShowOnlinePriceView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (priceMessage != null) {
                        // read priceMessage.subTotalPrice
                        priceMessageSubTotalPrice = priceMessage.getSubTotalPrice();
                    }
            }
            // One read of inStoreFamilyPrice feeds both the subtotal and the total family texts.
            if ((dirtyFlags & 0x49L) != 0) {

                    if (priceMessage != null) {
                        // read priceMessage.inStoreFamilyPrice
                        priceMessageInStoreFamilyPrice = priceMessage.getInStoreFamilyPrice();
                    }
            }
            // showFamilyPrice sets both the visibility of the two family texts and the strike flag
            // of the two regular price texts, so the four change together.
            if ((dirtyFlags & 0x51L) != 0) {

                    if (priceMessage != null) {
                        // read priceMessage.showFamilyPrice
                        priceMessageShowFamilyPrice = priceMessage.isShowFamilyPrice();
                    }

                    // read priceMessage.showFamilyPrice ? View.VISIBLE : View.GONE
                    priceMessageShowFamilyPriceViewVISIBLEViewGONE = ((priceMessageShowFamilyPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (priceMessage != null) {
                        // read priceMessage.price
                        priceMessagePrice = priceMessage.getPrice();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x43L) != 0) {
            // api target 1

            this.onlinePriceBottomSheet.setVisibility(priceMessageShowOnlinePriceViewViewVISIBLEViewGONE);
        }
        // The write blocks reuse the read masks, so a view is touched only when its value was just
        // recomputed; otherwise it would receive the defaults declared above.
        if ((dirtyFlags & 0x45L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalPriceOnline, priceMessageSubTotalPrice);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtotalFamilyPriceOnline, priceMessageInStoreFamilyPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalFamilyPriceOnline, priceMessageInStoreFamilyPrice);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // api target 1

            this.subtotalFamilyPriceOnline.setVisibility(priceMessageShowFamilyPriceViewVISIBLEViewGONE);
            // textStrike gets the same flag that shows the family price, which ties the regular
            // price's styling to the family price being visible.
            com.selravik.kompis.shoppinglist.bindings.TextViewBindings.textStrike(this.subtotalPriceOnline, priceMessageShowFamilyPrice);
            this.totalFamilyPriceOnline.setVisibility(priceMessageShowFamilyPriceViewVISIBLEViewGONE);
            com.selravik.kompis.shoppinglist.bindings.TextViewBindings.textStrike(this.totalPriceOnline, priceMessageShowFamilyPrice);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPriceOnline, priceMessagePrice);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceMessage
        flag 1 (0x2L): priceMessage.showOnlinePriceView
        flag 2 (0x3L): priceMessage.subTotalPrice
        flag 3 (0x4L): priceMessage.inStoreFamilyPrice
        flag 4 (0x5L): priceMessage.showFamilyPrice
        flag 5 (0x6L): priceMessage.price
        flag 6 (0x7L): null
    flag mapping end*/
    //end
}
