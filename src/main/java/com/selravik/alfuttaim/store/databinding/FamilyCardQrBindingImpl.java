/*
 * Keeps tvFamilyCardCode in step with familyCardText. The setter stores the value, sets bit 0x1
 * and requests a rebind. executeBindings takes and clears the flags under the lock and rewrites
 * the text when that bit or the full-invalidate bit 0x2 is set. The constructor maps two views and
 * calls invalidateAll, so the first pass always writes the text.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.BR;

/**
 * Writes the card number in the code panel.
 */
public class FamilyCardQrBindingImpl extends FamilyCardQrBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FamilyCardQrBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout and the tagged text view. sViewsWithIds is null, so
        // nothing is found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FamilyCardQrBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.tvFamilyCardCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets both the variable bit and the invalidate bit.
                mDirtyFlags = 0x3L;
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
        if (BR.familyCardText == variableId) {
            // Non-String values throw ClassCastException; other ids return false and change
            // nothing.
            setFamilyCardText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFamilyCardText(@Nullable java.lang.String FamilyCardText) {
        this.mFamilyCardText = FamilyCardText;
        // Shares the lock with executeBindings, so a value set during a pass keeps its bit for the
        // next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.familyCardText);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String familyCardText = mFamilyCardText;

        // Any nonzero flag set passes this mask, since both defined bits are in 0x3: a set gives
        // 0x1 and invalidateAll gives 0x3.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFamilyCardCode, familyCardText);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): familyCardText
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
