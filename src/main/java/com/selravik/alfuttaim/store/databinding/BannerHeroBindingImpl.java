/*
 * Concrete hero banner binding: the constructor maps thirteen view slots and keeps the root, two
 * LinearLayouts and up to six shimmer row bindings for itself. It passes the container, list,
 * shimmer and title to BannerHeroBinding. setData and setVariable store a Data value, set a dirty
 * bit under this object's lock and request a rebind. executeBindings later takes and clears the
 * bits and writes the capitalised localized title into tvHeroBannerTitle. Data is the only input,
 * so no observable fields are tracked.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class BannerHeroBindingImpl extends BannerHeroBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No data-binding include is declared, so the shimmer row views that fill slots 4 to 9 are
        // wrapped by their own static bind calls in the constructor.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 10 to 12, which the constructor passes to the parent as the
        // container, the list and the shimmer view.
        sViewsWithIds.put(com.selravik.alfuttaim.store.R.id.cl_hero_banner_container, 10);
        sViewsWithIds.put(com.selravik.alfuttaim.store.R.id.rv_hero_banner, 11);
        sViewsWithIds.put(com.selravik.alfuttaim.store.R.id.shimmer_view_slider_container, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final ListRowPopularItemsLabelShimmerBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final ListRowMultipleSliderHomeShimmerBinding mboundView31;
    @Nullable
    private final ListRowMultipleSliderHomeShimmerBinding mboundView32;
    @Nullable
    private final ListRowMultipleSliderHomeShimmerBinding mboundView33;
    @Nullable
    private final ListRowMultipleSliderHomeShimmerBinding mboundView34;
    @Nullable
    private final ListRowMultipleSliderHomeShimmerBinding mboundView35;

    public BannerHeroBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BannerHeroBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: this binding watches no observable objects, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[12]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Each shimmer row is bound only if its slot was filled; an empty slot leaves the field
        // null.
        this.mboundView21 = (bindings[4] != null) ? ListRowPopularItemsLabelShimmerBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (bindings[5] != null) ? ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView32 = (bindings[6] != null) ? ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView33 = (bindings[7] != null) ? ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView34 = (bindings[8] != null) ? ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView35 = (bindings[9] != null) ? ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[9]) : null;
        this.tvHeroBannerTitle.setTag(null);
        setRootTag(root);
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
        // 29 is the variable id this binding accepts, the same id that setData reports through
        // notifyPropertyChanged; any other id is refused with false.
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
        // Listeners registered for property 29 are notified at once, while the text itself changes
        // only when the queued executeBindings runs.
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
        // Copying and clearing under the lock means a setData arriving during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selravik.kompis.base.model.Data data = mData;
        java.lang.String dataLocalizedTitle = null;
        java.lang.String dataLocalizedTitleUiUtilCapitalizeFirstLetterDataLocalizedTitle = null;

        // Mask 0x3 covers both the data bit and the invalidate-all bit. Example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 is 2, so the title is computed and set;
        // after setData the flags are 0x1, which gives the same result.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null Data leaves the title string null, and that null is still passed to
                // capitalizeFirstLetter.
                if (data != null) {
                    // read data.localizedTitle
                    dataLocalizedTitle = data.getLocalizedTitle();
                }

                // read UiUtil2.capitalizeFirstLetter(data.localizedTitle)
                dataLocalizedTitleUiUtilCapitalizeFirstLetterDataLocalizedTitle = com.selravik.kompis.base.util.UiUtil2.capitalizeFirstLetter(dataLocalizedTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.tvHeroBannerTitle, dataLocalizedTitleUiUtilCapitalizeFirstLetterDataLocalizedTitle);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
