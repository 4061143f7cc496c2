/*
 * Binds one variant thumbnail to the single image inside a ConstraintLayout root, and also accepts
 * a position value. The setters store their values: setVariant also raises a dirty bit and asks
 * for a rebind, while setPosition only stores its value. executeBindings later takes and clears
 * the dirty bits under the lock and, if the variant bit or the rebind-all bit is set, passes the
 * current variant to setProductImage for the image view. The constructor calls invalidateAll, so
 * the first binding pass draws the image even if no variant was set.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class MoreVariantOptionImagesBindingImpl extends MoreVariantOptionImagesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    // 0x2L: variant changed, 0x4L: rebind all
    private long mDirtyFlags = -1L;

    public MoreVariantOptionImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 2 views: slot 0 is the root layout and slot 1 the image view
        // that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MoreVariantOptionImagesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);
        this.constraintLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 90 and 184 select position and variant. Any other id returns false, telling the
        // caller the variable is not part of this layout. An object of the wrong type fails the
        // cast with ClassCastException.
        if (90 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (184 == variableId) {
            setVariant((com.selravik.kompis.base.model.PlpVariantThumbnail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // No dirty bit is set and no rebind is requested here, so changing only the position does
        // not redraw anything.
        this.mPosition = Position;
    }

    @Override
    public void setVariant(@Nullable com.selravik.kompis.base.model.PlpVariantThumbnail Variant) {
        this.mVariant = Variant;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared inside the lock, so a setter that runs during this pass
            // marks the flags again for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        com.selravik.kompis.base.model.PlpVariantThumbnail variant = mVariant;

        // For example, after setVariant the flags are 0x2, and 0x2 & 0x6 is non-zero, so the image
        // is set. After invalidateAll the flags are 0x4, which also passes. With flags at 0,
        // nothing is touched.
        if ((dirtyFlags & 0x6L) != 0) {
            com.selravik.kompis.plp.binding.BIndingAdapterKt.setProductImage(this.mboundView1, variant);
        }
    }
}
