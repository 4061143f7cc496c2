/*
 * Concrete binding for fragment_menu_option. It collects the layout's views in one pass of
 * ViewDataBinding.mapBindings, then casts each array slot into the matching field of
 * FragmentMenuOptionBinding. Because the layout declares nothing to bind, the dirty flag only
 * tracks whether a pass is pending. invalidateAll raises the flag, executeBindings lowers it, and
 * both change it only inside synchronized blocks on this instance.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

public class FragmentMenuOptionBindingImpl extends FragmentMenuOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No layouts are included, so mapBindings gets null for them.
        sIncludes = null;
        // Slot numbers start at 1 because index 0 of the bindings array holds the root
        // LinearLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom_sheet, 1);
        sViewsWithIds.put(R.id.ll_in_store_mode, 2);
        sViewsWithIds.put(R.id.ll_store_name, 3);
        sViewsWithIds.put(R.id.iv_footprints, 4);
        sViewsWithIds.put(R.id.txt_in_store_navigation, 5);
        sViewsWithIds.put(R.id.txt_store_name, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMenuOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 8 as the array size: the root plus the seven registered slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMenuOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indexes must match the slots above; for example, recyclerView was put at 7, so
        // bindings[7] is cast to RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag and stores this binding on the root through setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the binding starts with a pending pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since there is nothing else to mark dirty.
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock.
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
            // No variables exist, so the value is dropped while true is still returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so this always answers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings turns false; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
