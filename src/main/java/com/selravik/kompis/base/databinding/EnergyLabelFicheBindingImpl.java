/*
 * Keeps the image view in step with the fiche string. setFiche and invalidateAll each set a dirty
 * bit and request a rebind. executeBindings later takes and clears the bits under the lock and, if
 * either bit is set, passes the current string to BaseBindingUtil.bindImage. A fiche set while a
 * pass runs sets its bit again, so the next pass still sees it.
 */
package com.selravik.kompis.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds the fiche variable, the label sheet's image address, to the image view.
 */
public class EnergyLabelFicheBindingImpl extends EnergyLabelFicheBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public EnergyLabelFicheBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root frame at 0 and the image at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EnergyLabelFicheBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.ivFiche.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, separate from fiche's own 0x1, so a rebind with no
                // new fiche still reaches bindImage.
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
        // Any other variable id is refused by returning false.
        if (com.selravik.kompis.base.BR.fiche == variableId) {
            setFiche((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFiche(@Nullable java.lang.String Fiche) {
        this.mFiche = Fiche;
        synchronized(this) {
            // The fiche bit is ORed in rather than assigned, so a pending full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers are notified before the rebind runs, so they see the new value even though the
        // image updates later.
        notifyPropertyChanged(com.selravik.kompis.base.BR.fiche);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means changes made after this point
        // set fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The mask 0x3 covers both bits. After setFiche alone, dirtyFlags is 0x1, and 0x1 & 0x3 =
        // 1, so the image is rebound. With no bit set, nothing is drawn again. A null fiche is
        // passed straight through.
        java.lang.String fiche = mFiche;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            com.selravik.kompis.base.binding.BaseBindingUtil.bindImage(this.ivFiche, fiche);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fiche
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
