/*
 * Binds the empty shopping list row to a StoreNameViewModel that it observes, and shows a string
 * resource formatted with the store name. Replacing the store or a change to its storeName sets a
 * bit in mDirtyFlags under the instance lock and requests a rebind. executeBindings then rebuilds
 * the formatted text and sets it on the text view.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.shoppinglist.BR;
import com.selravik.kompis.shoppinglist.R;

/**
 * Binds the empty shopping list: its text names the store the list is for.
 */
public class ShoppingcartEmptyContentBindingImpl extends ShoppingcartEmptyContentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The empty icon has no binding expression, so it carries no tag and is found by its id
        // into slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.empty_icon, 2);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ShoppingcartEmptyContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views: slot 0 is the root layout, slot 1 the text, and slot 2 the icon found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShoppingcartEmptyContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.emptyText.setTag(null);
        this.shoppingListEmpty.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 belongs to no property but is inside the 0x7 mask, so a full invalidation
                // rebuilds the text.
                mDirtyFlags = 0x4L;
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
        if (BR.store == variableId) {
            setStore((com.selravik.kompis.base.model.StoreNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStore(@Nullable com.selravik.kompis.base.model.StoreNameViewModel Store) {
        // Moves the change listener to the new store; its changes then reach onFieldChange as
        // local field 0.
        updateRegistration(0, Store);
        this.mStore = Store;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.store);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStore((com.selravik.kompis.base.model.StoreNameViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStore(com.selravik.kompis.base.model.StoreNameViewModel Store, int fieldId) {
        // Both BR._all and BR.storeName return true, which triggers a rebind; other property ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.storeName) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock keeps a change made during binding for
            // the next pass.
            mDirtyFlags = 0;
        }
        com.selravik.kompis.base.model.StoreNameViewModel store = mStore;
        java.lang.String storeStoreName = null;
        java.lang.String emptyTextAndroidStringShoppingListEmptyTextStoreStoreName = null;

        // One view depends on both the store and its name, so any of the three flags rebuilds the
        // whole text.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no store, the name stays null and is passed into the format arguments as it
                // is.
                if (store != null) {
                    // read store.storeName
                    storeStoreName = store.getStoreName();
                }


                // read @android:string/shopping_list_empty_text
                emptyTextAndroidStringShoppingListEmptyTextStoreStoreName = emptyText.getResources().getString(R.string.shopping_list_empty_text, storeStoreName);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emptyText, emptyTextAndroidStringShoppingListEmptyTextStoreStoreName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): store
        flag 1 (0x2L): store.storeName
        flag 2 (0x3L): null
    flag mapping end*/
    //end
}
