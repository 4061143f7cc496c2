/*
 * Keeps one store row in step with a StoreRef, a RetailItemCommunication, a position and a
 * StoreDetailCallBack. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings then takes the bits under the lock and refreshes only the views whose
 * inputs changed. Name, address, checked state, stock status and row background come from the
 * store and item values. Position and the callback drive no view and are read only when a click
 * arrives. Clicks on the row and on the details text reach _internalCallbackOnClick as source ids
 * 1 and 2, which forward them to the callback.
 */
package com.selravik.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.product.BR;
import com.selravik.product.R;
import com.selravik.product.generated.callback.OnClickListener;

public class ListRowStoresBindingImpl extends ListRowStoresBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views listed by id, mapBindings finds every view of this
        // row through its layout tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ListRowStoresBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots, one per tagged view, and the private constructor below
        // casts each slot by a fixed index, so the indices must stay matched to the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListRowStoresBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is the root and slot 4 the stock text; neither has a public field in the base
        // class, so they are kept here for executeBindings.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were needed only for mapBindings to find these views; they are cleared once
        // each view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rbStore.setTag(null);
        this.tv2.setTag(null);
        this.tvDetails.setTag(null);
        this.tvStoreName.setTag(null);
        // Stores this binding on the root so the static bind lookups can return it for this view.
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback6 = new OnClickListener(this, 1);
        // Sets only bit 0x10, so the first executeBindings attaches the listeners, sets the
        // details text and runs every store-dependent binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any pending bits, which loses nothing because
                // 0x10 falls inside every mask tested in executeBindings (0x16, 0x10, 0x12).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the position or callback bits, which
            // trigger no view work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids fall through to false, so the caller can tell that this layout does not
        // declare the variable.
        if (BR.storeDetailCallBack == variableId) {
            setStoreDetailCallBack((com.selravik.product.stores.StoreDetailCallBack) variable);
        }
        else if (BR.storeRef == variableId) {
            setStoreRef((com.selravik.kompis.base.model.stores.StoreRef) variable);
        }
        else if (BR.retailItemCommunication == variableId) {
            setRetailItemCommunication((com.selravik.kompis.base.products.model.RetailItemCommunication) variable);
        }
        else if (BR.position == variableId) {
            // Unboxing means a null value for position throws NullPointerException.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreDetailCallBack(@Nullable com.selravik.product.stores.StoreDetailCallBack StoreDetailCallBack) {
        this.mStoreDetailCallBack = StoreDetailCallBack;
        synchronized(this) {
            // Bit 0x1 is in none of the masks in executeBindings, so a new callback changes no
            // view and is read directly at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.storeDetailCallBack);
        super.requestRebind();
    }
    @Override
    public void setStoreRef(@Nullable com.selravik.kompis.base.model.stores.StoreRef StoreRef) {
        this.mStoreRef = StoreRef;
        synchronized(this) {
            // Bit 0x2 belongs to masks 0x12 and 0x16, so a new store refreshes the name, address,
            // checked state, background and stock status.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.storeRef);
        super.requestRebind();
    }
    @Override
    public void setRetailItemCommunication(@Nullable com.selravik.kompis.base.products.model.RetailItemCommunication RetailItemCommunication) {
        this.mRetailItemCommunication = RetailItemCommunication;
        synchronized(this) {
            // Bit 0x4 meets only mask 0x16, so a new item reruns the background and stock status
            // while the name, address and checked state stay as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.retailItemCommunication);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x8 meets no mask, so the rebind that follows changes nothing on screen; the
            // value matters only when clicks read mPosition.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes made inside StoreRef or
        // RetailItemCommunication are not seen until a setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits in one locked step means a setter that runs during
            // this pass sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selravik.product.stores.StoreDetailCallBack storeDetailCallBack = mStoreDetailCallBack;
        boolean storeRefIsStoreSelected = false;
        com.selravik.kompis.base.model.stores.StoreRef storeRef = mStoreRef;
        com.selravik.kompis.base.products.model.RetailItemCommunication retailItemCommunication = mRetailItemCommunication;
        int position = mPosition;
        java.lang.String storeRefStoreName = null;

        // Worked case: after only setRetailItemCommunication the flags are 0x4. 0x4 & 0x16 is
        // nonzero but 0x4 & 0x12 is zero, so the store is not read here and only the two adapters
        // below run.
        if ((dirtyFlags & 0x16L) != 0) {

            if ((dirtyFlags & 0x12L) != 0) {

                    // With a null store the name stays null and the checked state false, and those
                    // defaults are what the 0x12 branch below pushes to the views.
                    if (storeRef != null) {
                        // read storeRef.storeName
                        storeRefStoreName = storeRef.getStoreName();
                        // read storeRef.isStoreSelected()
                        storeRefIsStoreSelected = storeRef.isStoreSelected();
                    }
            }
        }
        // The listeners and the details text depend on no variable, so they are set only after
        // invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback6);
            this.tvDetails.setOnClickListener(mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetails, com.selravik.kompis.base.util.UiUtil2.fromHtml(tvDetails.getResources().getString(R.string.details)));
        }
        if ((dirtyFlags & 0x16L) != 0) {

            // Both adapters receive the store and the item together, so a change to either one
            // reruns both.
            com.selravik.product.binding.ProductDetailBindingAdapterKt.setRadioButtonBackground(this.mboundView0, this.rbStore, storeRef, retailItemCommunication);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.setStoreStockStatus(this.mboundView4, storeRef, retailItemCommunication);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // This branch has the same mask as the read above, so the values it pushes always come
            // from the current store, or the null defaults when there is none.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbStore, storeRefIsStoreSelected);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.setStoreAddress(this.tv2, storeRef);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, storeRefStoreName);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at click time, so the callback gets the latest position and store even
        // if no rebind has run since they were set. A null callback drops the click, and any other
        // source id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // storeDetailCallBack != null
                boolean storeDetailCallBackJavaLangObjectNull = false;
                // storeRef
                com.selravik.kompis.base.model.stores.StoreRef storeRef = mStoreRef;
                // storeDetailCallBack
                com.selravik.product.stores.StoreDetailCallBack storeDetailCallBack = mStoreDetailCallBack;

                storeDetailCallBackJavaLangObjectNull = (storeDetailCallBack) != (null);
                // Invoked only if callback is not null
                if (storeDetailCallBackJavaLangObjectNull) {
                    // Source 1 is the row root.
                    storeDetailCallBack.onSelectPreferredStore(position, storeRef);
                }
                }
                break;
            case 2: {
                // localize variables for thread safety
                // position
                int position = mPosition;
                // storeDetailCallBack != null
                boolean storeDetailCallBackJavaLangObjectNull = false;
                // storeRef
                com.selravik.kompis.base.model.stores.StoreRef storeRef = mStoreRef;
                // storeDetailCallBack
                com.selravik.product.stores.StoreDetailCallBack storeDetailCallBack = mStoreDetailCallBack;

                storeDetailCallBackJavaLangObjectNull = (storeDetailCallBack) != (null);
                // Invoked only if callback is not null
                if (storeDetailCallBackJavaLangObjectNull) {
                    // Source 2 is the details text.
                    storeDetailCallBack.onClickStoreDetail(position, storeRef);
                }
                }
                break;
        }
    }
    /* flag mapping
        flag 0 (0x1L): storeDetailCallBack
        flag 1 (0x2L): storeRef
        flag 2 (0x4L): retailItemCommunication
        flag 3 (0x8L): position
        flag 4 (0x10L): null
    flag mapping end*/
}
