/*
 * Binds three variables of the scan-and-shop content layout to its views: the item count text, the
 * checkout button's visibility and the button's click listener. Each setter stores its value, sets
 * its bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the flags
 * under the lock. It updates only the views whose bit, or the all-views bit 0x8 set by
 * invalidateAll, is present. The list view is found by id only and has no bound value.
 */
package com.selravik.storeapp.scanandshop.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.storeapp.scanandshop.BR;
import com.selravik.storeapp.scanandshop.R;

public class ScanAndShopContentBindingImpl extends ScanAndShopContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no bound expression, so it is mapped by id to slot 3.
        sViewsWithIds.put(R.id.scan_shop_list, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ScanAndShopContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots, read below as root layout, count text, checkout button and
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ScanAndShopContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Binding markers in the view tags are cleared once the views are captured.
        this.mboundView0.setTag(null);
        this.scanShopItemCount.setTag(null);
        this.scanShopCheckoutButton.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the all-views bit, and every mask in executeBindings includes it, so the
                // first pass sets every view.
                mDirtyFlags = 0x8L;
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
        // Unknown variable ids set nothing and return false.
        boolean variableSet = true;
        if (BR.numberOfItems == variableId) {
            setNumberOfItems((java.lang.String) variable);
        }
        else if (BR.showCheckoutButton == variableId) {
            // A null Boolean is accepted here and later read as false.
            setShowCheckoutButton((java.lang.Boolean) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNumberOfItems(@Nullable java.lang.String NumberOfItems) {
        this.mNumberOfItems = NumberOfItems;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.numberOfItems);
        super.requestRebind();
    }

    public void setShowCheckoutButton(@Nullable java.lang.Boolean ShowCheckoutButton) {
        this.mShowCheckoutButton = ShowCheckoutButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showCheckoutButton);
        super.requestRebind();
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so there is no change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared together under the lock, so a setter running meanwhile marks
        // a new pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String numberOfItems = mNumberOfItems;
        java.lang.Boolean showCheckoutButton = mShowCheckoutButton;
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x9 is the count bit 0x1 plus the all-views bit 0x8; after only setClickListener the
        // flags are 0x4 and the text is left alone.
        if ((dirtyFlags & 0x9L) != 0) {
            this.scanShopItemCount.setText(numberOfItems);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, which hides the button.
            this.scanShopCheckoutButton.setVisibility(safeUnbox(showCheckoutButton) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // 0xc is the listener bit 0x4 plus the all-views bit, so a null listener is also
            // passed on to the button.
            this.scanShopCheckoutButton.setOnClickListener(clickListener);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): numberOfItems
        flag 1 (0x2L): showCheckoutButton
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
