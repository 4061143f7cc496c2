/*
 * Connects the drawer's login button to ChooseWishListViewModel.onLoginClick. setChooseWishList
 * registers a change listener on the view model, stores it and sets dirty bit 0x1; a notifyChange
 * on the view model sets the same bit, while single-property notifications are ignored.
 * executeBindings then points one reused OnClickListenerImpl at the current view model and
 * installs it on the button. When the view model is null, it installs no listener.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.shoppinglist.BR;
import com.selravik.kompis.shoppinglist.R;

/**
 * Binds the sign-in prompt of the wish-list drawer: its button signs in through the
 * ChooseWishListViewModel.
 */
public class DrawerNotLoggedInBindingImpl extends DrawerNotLoggedInBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The text view is reached by id only; the button at index 1 carries a binding tag because
        // it receives the listener.
        sViewsWithIds.put(R.id.drawer_not_logged_in_text, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    private OnClickListenerImpl mChooseWishListOnLoginClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers

    public DrawerNotLoggedInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, button and text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DrawerNotLoggedInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observed view model that updateRegistration
        // tracks.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.drawerLoginButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BR.chooseWishList == variableId) {
            setChooseWishList((com.selravik.kompis.shoppinglist.shopping.ChooseWishListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setChooseWishList(@Nullable com.selravik.kompis.shoppinglist.shopping.ChooseWishListViewModel ChooseWishList) {
        // Moves the observer from any previous view model to this one, or drops it for null, so
        // notifications from an old view model no longer reach this binding.
        updateRegistration(0, ChooseWishList);
        this.mChooseWishList = ChooseWishList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.chooseWishList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeChooseWishList((com.selravik.kompis.shoppinglist.shopping.ChooseWishListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeChooseWishList(com.selravik.kompis.shoppinglist.shopping.ChooseWishListViewModel ChooseWishList, int fieldId) {
        // Only BR._all, sent by notifyChange, counts, because the button depends only on the view
        // model object, not on any single property. Returning true makes the base class request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are snapshotted and cleared under the lock, so changes that arrive during
            // binding mark a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selravik.kompis.shoppinglist.shopping.ChooseWishListViewModel chooseWishList = mChooseWishList;
        OnClickListenerImpl chooseWishListOnLoginClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The listener object is created once and reused, and setValue swaps its target.
                // For a null view model the local stays null, and the button's listener is cleared
                // below.
                if (chooseWishList != null) {
                    // read chooseWishList::onLoginClick
                    chooseWishListOnLoginClickAndroidViewViewOnClickListener = (((mChooseWishListOnLoginClickAndroidViewViewOnClickListener == null) ? (mChooseWishListOnLoginClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mChooseWishListOnLoginClickAndroidViewViewOnClickListener).setValue(chooseWishList));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.drawerLoginButton.setOnClickListener(chooseWishListOnLoginClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to; it is replaced on each rebind.
         */
        private com.selravik.kompis.shoppinglist.shopping.ChooseWishListViewModel value;
        public OnClickListenerImpl setValue(com.selravik.kompis.shoppinglist.shopping.ChooseWishListViewModel value) {
            this.value = value;
            // Returning null for a null value lets the caller install no listener at all instead
            // of one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view unchanged to onLoginClick.
            this.value.onLoginClick(arg0); 
        }
    }
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chooseWishList
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
