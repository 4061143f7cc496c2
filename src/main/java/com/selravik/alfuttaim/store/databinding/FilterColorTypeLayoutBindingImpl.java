/*
 * Turns the Filter, position and listener of one color filter row into view state. Each setter
 * stores its value, raises one bit in mDirtyFlags and asks for a rebind, and executeBindings later
 * reads and clears those bits to decide which views to touch. Only the filter bit and the initial
 * bit lead to view updates. Position and listener are read only when the header is clicked, when
 * _internalCallbackOnClick hands the current filter and position to the listener. Each read or
 * write of mDirtyFlags after construction holds the lock on this binding.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.alfuttaim.store.R;

public class FilterColorTypeLayoutBindingImpl extends FilterColorTypeLayoutBinding implements com.selravik.alfuttaim.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider gets an id entry, so mapBindings places it in slot 6; slots 0 to 5 hold
        // the root and the other bound views.
        sViewsWithIds.put(R.id.view_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public FilterColorTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilterColorTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: 1 is clHeader, 2 tvHeader, 3 tvDescription, 4
        // ivHeader, 5 rvSubFilter and 6 the divider; the 0 tells the base class that no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        // Once mapBindings has located the views, their tags are reset.
        this.clHeader.setTag(null);
        this.ivHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSubFilter.setTag(null);
        this.tvDescription.setTag(null);
        this.tvHeader.setTag(null);
        // Links root to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback9 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting value with bit 0x8 alone, so the first pass wires the
        // click listener and also refreshes every filter-driven view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing discards pending bits; 0x8 alone suffices because
                // both masks tested in executeBindings, 0x8 and 0xa, include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, even 0x1 or 0x4, although those bits alone change no view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this binding does not own; a value of the wrong type for a known
        // id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (90 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (52 == variableId) {
            setFilter((com.selravik.kompis.base.model.Filter) variable);
        }
        else if (71 == variableId) {
            setListener((com.selravik.kompis.plp.listener.FilterItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, which neither 0x8 nor 0xa covers, so a new position alone leaves the views
     * unchanged and is seen only by the next header click.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    /**
     * Sets bit 0x2, part of the 0xa mask, so the next pass re-reads the filter and refreshes the
     * header, description, sub-filter list and icon.
     */
    public void setFilter(@Nullable com.selravik.kompis.base.model.Filter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4; like position, a new listener changes no view, because clicks read mListener
     * at the moment they happen.
     */
    public void setListener(@Nullable com.selravik.kompis.plp.listener.FilterItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change callback can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset share one lock, so a setter that runs during this pass raises fresh
        // bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.selravik.kompis.base.model.Filter filter = mFilter;
        com.selravik.kompis.plp.listener.FilterItemListener listener = mListener;
        int filterIsExpandedViewGONEViewVISIBLE = 0;
        int ivHeaderFilterIsExpandedAndroidDimenFilterIconAngleRotationAndroidDimenZeroFloat = 0;
        java.lang.String filterGetTitle = null;
        boolean filterIsExpanded = false;

        // 0xa is filter (0x2) plus initial (0x8); for example dirty flags of 0x3 after setPosition
        // and setFilter give 0x3 & 0xa = 0x2, so this branch runs.
        if ((dirtyFlags & 0xaL) != 0) {



                    // read filter.isExpanded()
                    filterIsExpanded = false;
                    // read filter.title
                    filterGetTitle = null;
                // A null filter keeps the defaults, collapsed with no title, giving a GONE list
                // and a rotation of 0.
                if (filter != null) {
                    // read filter.isExpanded()
                    filterIsExpanded = filter.isExpanded();
                    // read filter.title
                    filterGetTitle = filter.getTitle();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(filterIsExpanded) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }
                    // read filter.isExpanded() ? View.VISIBLE : View.GONE
                    filterIsExpandedViewGONEViewVISIBLE = ((filterIsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read filter.isExpanded() ? 45 : 0
                    ivHeaderFilterIsExpandedAndroidDimenFilterIconAngleRotationAndroidDimenZeroFloat = ((filterIsExpanded) ? (45) : (0));
        }
        // Only the initial pass attaches the click listener; mCallback9 was built with this
        // binding and source id 1, and the click handler ignores that id.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clHeader.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // filter is passed even when null; how null is handled is left to BindingUtil.
            com.selravik.kompis.util.BindingUtil.isFilterEnabled(this.clHeader, filter);
            this.rvSubFilter.setVisibility(filterIsExpandedViewGONEViewVISIBLE);
            com.selravik.kompis.util.BindingUtil.setFilterDescription(this.tvDescription, filter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, filterGetTitle);
            // The icon is turned to 45 when expanded and back to 0 when collapsed, but only if
            // getBuildSdkInt() reports 11 or higher.
            if (getBuildSdkInt() >= 11) {

                    this.ivHeader.setRotation(ivHeaderFilterIsExpandedAndroidDimenFilterIconAngleRotationAndroidDimenZeroFloat);
            }
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selravik.kompis.plp.listener.FilterItemListener listener = mListener;
        // listener.filterItemClick(filter, position)
        java.lang.Integer position1 = mPosition;

        // A null filter or position is still passed on; only a null listener skips the call.
        com.selravik.kompis.base.model.Filter filter1 = mFilter;
        boolean listenerNotNull = false;
        // listener != null
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {


            // Reports the values current at click time, which can differ from those used by the
            // last binding pass.
            listener.filterItemClick(filter1, position1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): filter
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
