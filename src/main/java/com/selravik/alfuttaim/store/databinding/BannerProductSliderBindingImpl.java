/*
 * Binds a SliderResponseData object to a product-slider banner layout through Android data
 * binding. Setting the data marks a dirty bit and requests a rebind. executeBindings then writes
 * the localized title, passed through UiUtil2.capitalizeFirstLetter, into one text view and shows
 * or hides a second text view according to has_gena_page. The constructors resolve 14 view slots,
 * wrap the six included shimmer layouts in their own bindings and call invalidateAll, so the first
 * frame always binds. mDirtyFlags is the shared state: invalidateAll and setSliderResponseData set
 * it, and executeBindings reads and clears it, all under the object's lock.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.util.UiUtil2;

@SuppressWarnings({"unchecked","deprecation"})
public class BannerProductSliderBindingImpl extends BannerProductSliderBinding {

    // No included layouts are declared, so mapBindings receives null here; the constructor binds
    // the shimmer rows in slots 5 to 10 itself by calling bind on their views.
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // Maps views that have an id but no binding expression to slots 11, 12 and 13 of the bindings
    // array, which the private constructor passes on to the superclass.
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_product_slider, 11);
        sViewsWithIds.put(R.id.rv_popular_items, 12);
        sViewsWithIds.put(R.id.shimmer_view_slider_container, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowPopularItemsLabelShimmerBinding mboundView31;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding mboundView41;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding mboundView42;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding mboundView43;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding mboundView44;
    @Nullable
    private final com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding mboundView45;

    // Bit 0x1 marks changed slider data and bit 0x2 a full invalidation; starting at -1 sets every
    // bit, and invalidateAll in the constructor then narrows it to 0x2.
    private long mDirtyFlags = -1L;

    public BannerProductSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, indices 0 to 13: sViewsWithIds supplies 11 to 13, and
        // mapBindings fills the rest from the layout, as the casts in the private constructor
        // show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private BannerProductSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the superclass that no observable fields are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings finds bound views through their tags, so the tag is cleared once the view
        // has been found.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // An included layout's slot can be null; in that case no nested binding is made and the
        // field stays null.
        this.mboundView31 = bindings[5] != null ? com.selravik.alfuttaim.store.databinding.ListRowPopularItemsLabelShimmerBinding.bind((android.view.View) bindings[5]) : null;
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = bindings[6] != null ? com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[6]) : null;
        this.mboundView42 = bindings[7] != null ? com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView43 = bindings[8] != null ? com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[8]) : null;
        this.mboundView44 = bindings[9] != null ? com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView45 = bindings[10] != null ? com.selravik.alfuttaim.store.databinding.ListRowMultipleSliderHomeShimmerBinding.bind((android.view.View) bindings[10]) : null;
        this.tvPopularItems.setTag(null);
        this.tvViewAllPopularItems.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        // Forces a first bind even if setSliderResponseData is never called; the title then gets
        // capitalizeFirstLetter(null) and tvViewAllPopularItems is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x2 alone is enough: executeBindings treats 0x1
                // and 0x2 alike through its 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls before the next frame collapse into one bind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags mean a setter or invalidateAll has run since executeBindings last
            // cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 151 is the only id this binding accepts; any other id leaves all state untouched and
        // returns false, telling the caller the variable does not belong to this layout.
        if (151 == variableId) {
            setSliderResponseData((com.selravik.kompis.base.model.SliderResponseData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSliderResponseData(@Nullable com.selravik.kompis.base.model.SliderResponseData SliderResponseData) {
        // Only the dirty bit is guarded by the lock; executeBindings reads this field after taking
        // its snapshot of the flags.
        this.mSliderResponseData = SliderResponseData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding, using the same id that setVariable
        // accepts.
        notifyPropertyChanged(151);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a setter that runs during this
        // bind sets a fresh bit and gets its own later rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sliderResponseDataGetLocalizedTitle = null;
        com.selravik.kompis.base.model.SliderResponseData sliderResponseData = mSliderResponseData;
        boolean hasGenaPage = false;
        java.lang.String sliderResponseDataTitle = null;
        int tvViewAllPopularItemsAndroidVisibilityViewGONETvViewAllPopularItemsAndroidVisibilityViewVISIBLE = 0;

        // True after invalidateAll (0x2) or setSliderResponseData (0x1); for example, flags 0x1
        // give 0x1 & 0x3 = 1, so the views update.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null data object leaves hasGenaPage false and the title null, which hides the
                // link view below.
                if (sliderResponseData != null) {
                    // read sliderResponseData.has_gena_page
                    hasGenaPage = sliderResponseData.has_gena_page;
                    // read sliderResponseData.getLocalizedTitle()
                    sliderResponseDataTitle = sliderResponseData.getLocalizedTitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasGenaPage) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read (sliderResponseData.has_gena_page) ? (View.VISIBLE) : (View.GONE)
                tvViewAllPopularItemsAndroidVisibilityViewGONETvViewAllPopularItemsAndroidVisibilityViewVISIBLE = ((hasGenaPage) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // The title passes through capitalizeFirstLetter before display, even when it is
                // null because the data object was null.
                sliderResponseDataGetLocalizedTitle = UiUtil2.capitalizeFirstLetter(sliderResponseDataTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPopularItems, sliderResponseDataGetLocalizedTitle);
            // For example, has_gena_page true makes tvViewAllPopularItems VISIBLE, while false
            // makes it GONE, so it takes no layout space.
            this.tvViewAllPopularItems.setVisibility(tvViewAllPopularItemsAndroidVisibilityViewGONETvViewAllPopularItemsAndroidVisibilityViewVISIBLE);
        }
    }

}
