/*
 * Binds a filter, a click listener and a position to the single-type filter layout. It sets the
 * header title, enabled state and icon rotation, shows or hides the sub-filter list, fills the
 * description, and sends header clicks to the listener. Setters set dirty bits under the object
 * lock and request a rebind; executeBindings takes and clears the bits and applies only the
 * matching updates. Its bits differ from the price-range binding: here the filter is 0x2 and the
 * listener is 0x4.
 */
package com.selravik.alfuttaim.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.alfuttaim.store.generated.callback.OnClickListener;

public class FilterSingleTypeLayoutBindingImpl extends FilterSingleTypeLayoutBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the divider has no binding expression; it is found by id and goes into slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback20;

    /**
     * Bit layout: 0x1 position, 0x2 filter, 0x4 listener, 0x8 full invalidation. The constructor's
     * invalidateAll replaces this starting value with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FilterSingleTypeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FilterSingleTypeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.clHeader.setTag(null);
        this.ivHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSubFilter.setTag(null);
        this.tvDescription.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 selects both update blocks, so one full pass attaches the click listener and
                // fills the filter views.
                mDirtyFlags = 0x8L;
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
        // The ids match the setters: 90 for position, 52 for filter and 71 for listener; any other
        // id returns false. A value of the wrong type throws ClassCastException.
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

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 is in no mask, so changing the position redraws nothing; the click handler
            // reads it when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable com.selravik.kompis.base.model.Filter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x2 is inside mask 0xa, so a new filter updates every filter-driven view on the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.selravik.kompis.plp.listener.FilterItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x4 is outside mask 0xa, because the listener is read only when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(71);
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
            // The bits are copied and cleared together under the lock, so setters that run during
            // this pass schedule a new pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.selravik.kompis.base.model.Filter filter = mFilter;
        com.selravik.kompis.plp.listener.FilterItemListener listener = mListener;
        java.lang.String filterTitle = null;
        boolean filterExpanded = false;
        int ivHeaderAndroidRotationFilterIsExpanded450 = 0;
        int filterExpandedViewVISIBLEViewGONE = 0;

        // 0xa is filter (0x2) plus full invalidation (0x8). Example: after only setListener the
        // flags are 0x4, and 0x4 & 0xa is 0, so no view is touched.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null filter leaves expanded false and title null, so the list is GONE, the
                // icon is at 0 degrees and the title is empty.
                if (filter != null) {
                    // read filter.expanded
                    filterExpanded = filter.isExpanded();
                    // read filter.title
                    filterTitle = filter.getTitle();
                }
                if((dirtyFlags & 0xaL) != 0) {
                    if(filterExpanded) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read filter.expanded ? 45 : 0
                ivHeaderAndroidRotationFilterIsExpanded450 = ((filterExpanded) ? (45) : (0));
                // read filter.expanded ? View.VISIBLE : View.GONE
                filterExpandedViewVISIBLEViewGONE = ((filterExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Attached only on full invalidation, because the same listener object reads the current
        // fields on each click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clHeader.setOnClickListener(mCallback20);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.selravik.kompis.util.BindingUtil.isFilterEnabled(this.clHeader, filter);
            this.rvSubFilter.setVisibility(filterExpandedViewVISIBLEViewGONE);
            // Receives the filter even when it is null; the description shown depends entirely on
            // BindingUtil.
            com.selravik.kompis.util.BindingUtil.setFilterDescription(this.tvDescription, filter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, filterTitle);
            // setRotation requires API 11 or later, so older builds keep the icon's layout
            // rotation.
            if (getBuildSdkInt() >= 11) {

                this.ivHeader.setRotation(ivHeaderAndroidRotationFilterIsExpanded450);
            }
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // filter
        com.selravik.kompis.base.model.Filter filter = mFilter;
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.selravik.kompis.plp.listener.FilterItemListener listener = mListener;

        // Without a listener the click does nothing; a null filter or position is passed on
        // unchanged.
        if (listener != null) {

            listener.filterItemClick(filter, position);
        }
    }
}
