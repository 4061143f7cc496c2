/*
 * Concrete binding for banner_inspirational_card that keeps the title TextView in step with the
 * bound Data. setData and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings later swaps the flags to zero under the object lock. If either bit was set, it
 * reads the localized title, passes it through UiUtil2.capitalizeFirstLetter and writes it to the
 * title. The constructor maps the 13 view slots once and finishes with invalidateAll, so the first
 * pass writes the title even before any Data is set.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

public class BannerInspirationalCardBindingImpl extends BannerInspirationalCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives mapBindings the bindings-array slot for each listed view id: 10 is the container,
        // 11 the RecyclerView and 12 the shimmer frame, matching the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_inspirational_card_container, 10);
        sViewsWithIds.put(R.id.rv_inspirational_card, 11);
        sViewsWithIds.put(R.id.shimmer_view_slider_container, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowPopularItemsLabelShimmerBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding mboundView31;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding mboundView32;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding mboundView33;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding mboundView34;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding mboundView35;

    public BannerInspirationalCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, slots 0 through 12, which the private constructor
        // indexes directly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BannerInspirationalCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 =  (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slots 4 to 9 may be null, so each nested shimmer row binding is built only when its view
        // exists.
        this.mboundView21 = bindings[4] != null ? com.selravik.alfuttaim.store.databinding.ListRowPopularItemsLabelShimmerBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView3 =  (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = bindings[5] != null ? com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView32 = bindings[6] != null ? com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView33 = bindings[7] != null ? com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView34 = bindings[8] != null ? com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView35 = bindings[9] != null ? com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[9]) : null;
        this.tvInspirationalCardTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending data bit is replaced by the full-refresh
                // bit 0x2; executeBindings treats both the same way because its mask 0x3 covers
                // both.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 29 is the only variable id this binding accepts; any other id is left alone and reported
        // as not set by returning false.
        if (29 == variableId) {
            setData((com.selravik.kompis.base.model.Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.selravik.kompis.base.model.Data Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks bit 0x1 under the lock; the field itself is written before the lock, and
            // notifyPropertyChanged(29) then informs any listeners before the rebind is requested.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(29);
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
            // Reading and clearing the flags in one locked step means a setData arriving during
            // this pass sets a fresh bit and triggers another pass instead of being lost. Example:
            // the constructor leaves 0x2, setData adds 0x1 giving 0x3, this pass reads 0x3 and
            // stores 0, and 0x3 & 0x3 is non-zero, so the title is rewritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selravik.kompis.base.model.Data data = mData;
        java.lang.String dataLocalizedTitle = null;
        java.lang.String ClTextViewAndroidTextDataData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.LocalizedTitle
                    dataLocalizedTitle = data.getLocalizedTitle();
                }


                // read UiUtil2.capitalizeFirstLetter(data.LocalizedTitle)
                ClTextViewAndroidTextDataData = com.selravik.kompis.base.util.UiUtil2.capitalizeFirstLetter(dataLocalizedTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInspirationalCardTitle, ClTextViewAndroidTextDataData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
