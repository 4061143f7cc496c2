/*
 * Concrete slider-row binding that writes the slider's capitalised localized title into the title
 * TextView, and shows the view-all TextView only when has_gena_page is set. setSliderResponseData
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings acts on
 * either bit through the 0x3 mask, leaving the flags cleared. The RecyclerView is looked up and
 * exposed but never bound.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.alfuttaim.store.R;

public class ListRowMultipleSliderBindingImpl extends ListRowMultipleSliderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The RecyclerView is located by its id and stored at index 3, after the three views at 0
        // to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_popular_items, 3);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListRowMultipleSliderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root ConstraintLayout, 1 the title, 2 the view-all text and 3 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListRowMultipleSliderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared on the three tagged views only; the RecyclerView was found by id
        // instead.
        this.clPopularItems.setTag(null);
        this.tvPopularItems.setTag(null);
        this.tvViewAllPopularItems.setTag(null);
        setRootTag(root);
        // Forces a first pass so the title and the view-all visibility are set even before any
        // data arrives.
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
        // 151 is the property id this class notifies for sliderResponseData; any other id returns
        // false.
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
        this.mSliderResponseData = SliderResponseData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(151);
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
            mDirtyFlags = 0;
        }
        com.selravik.kompis.base.model.SliderResponseData sliderResponseData = mSliderResponseData;
        java.lang.String sliderResponseDataLocalizedTitle = null;
        // Defaults to false, so null data leaves the view-all text gone.
        boolean sliderResponseDataHasGenaPage = false;

        if ((dirtyFlags & 0x3L) != 0) {


                // With null data the title stays null and is still passed to
                // capitalizeFirstLetter.
                if (sliderResponseData != null) {
                    // read sliderResponseData.localizedTitle
                    sliderResponseDataLocalizedTitle = sliderResponseData.getLocalizedTitle();
                    // read sliderResponseData.has_gena_page
                    sliderResponseDataHasGenaPage = sliderResponseData.has_gena_page;
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(sliderResponseDataHasGenaPage) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read com.selravik.kompis.base.util.UiUtil2.capitalizeFirstLetter(sliderResponseDataLocalizedTitle)
                sliderResponseDataLocalizedTitle = com.selravik.kompis.base.util.UiUtil2.capitalizeFirstLetter(sliderResponseDataLocalizedTitle);
        }

        // Both bits lead to the same updates, so a data change and a full rebind do identical
        // work.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPopularItems, sliderResponseDataLocalizedTitle);
            // 0 and 8 are View.VISIBLE and View.GONE. For example, has_gena_page true gives
            // VISIBLE, while false or no data gives GONE, which also removes the view from layout.
            this.tvViewAllPopularItems.setVisibility(((sliderResponseDataHasGenaPage) ? 0 : 8));
        }
    }
}
