/*
 * Concrete binding for banner_pill_slider that drives tvPillSliderTitle from the bound Data. Two
 * dirty bits share mDirtyFlags: setData sets 0x1 and invalidateAll sets 0x2, and each then
 * requests a rebind. executeBindings takes and clears the flags under the object lock. When either
 * bit is present, it reads the localized title, runs it through UiUtil2.capitalizeFirstLetter and
 * sets it on the title view. Because the constructor ends with invalidateAll, the title is written
 * on the first pass whether or not setData has been called.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

public class BannerPillSliderBindingImpl extends BannerPillSliderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers used by mapBindings for id-bearing views: 10 for the container, 11 for the
        // RecyclerView and 12 for the shimmer frame, the same indices the private constructor
        // casts and passes to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_pill_slider_container, 10);
        sViewsWithIds.put(R.id.rv_pill_slider, 11);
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

    public BannerPillSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 13 slots, 0 to 12, and the private constructor reads every one of
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BannerPillSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // Included shimmer rows sit in slots 4 to 9 and are wrapped in their own bindings only
        // when mapBindings found a view there; otherwise the field stays null.
        this.mboundView21 = bindings[4] != null ? com.selravik.alfuttaim.store.databinding.ListRowPopularItemsLabelShimmerBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView3 =  (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = bindings[5] != null ? com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView32 = bindings[6] != null ? com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView33 = bindings[7] != null ? com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView34 = bindings[8] != null ? com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView35 = bindings[9] != null ? com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[9]) : null;
        this.tvPillSliderTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped; the refresh still
                // covers it because executeBindings tests 0x3.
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
        // Only id 29 is routed to setData; the cast throws ClassCastException if a non-Data object
        // is passed with that id.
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
            // Taking and zeroing the flags together keeps a concurrent setData from being lost,
            // because its bit lands after the reset and triggers another pass. Worked case:
            // invalidateAll leaves 0x2, setData makes it 0x3, and this pass reads 0x3 and stores
            // 0; 0x3 & 0x3 is non-zero, so the title is recomputed.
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

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPillSliderTitle, ClTextViewAndroidTextDataData);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
