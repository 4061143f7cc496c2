/*
 * Connects the inflated rounded-button layout to its binding: the static id table tells
 * mapBindings which views to collect, the private constructor hands them to the superclass fields,
 * and the dirty-flag methods track whether a rebind is pending. The layout binds no variables or
 * observables, so a rebind pass only clears the flag.
 */
package com.selravik.product.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.R;

public class AnimatedRoundedButtonBindingImpl extends AnimatedRoundedButtonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root, so the seven
        // ids fill slots 1 to 7, which is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewSwitcher, 1);
        sViewsWithIds.put(R.id.ll_primary, 2);
        sViewsWithIds.put(R.id.iv_primary, 3);
        sViewsWithIds.put(R.id.tv_primary, 4);
        sViewsWithIds.put(R.id.ll_secondary, 5);
        sViewsWithIds.put(R.id.iv_secondary, 6);
        sViewsWithIds.put(R.id.tv_secondary, 7);
    }

    public AnimatedRoundedButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AnimatedRoundedButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the id table: for example, slot 1 is the ViewSwitcher and slot
        // 3 is the primary ImageView. A mismatch would throw ClassCastException here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (ViewSwitcher) bindings[1]
            );
        this.buttonView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single flag 0x1 and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a pass only resets the flags to zero. hasPendingBindings then
        // returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
