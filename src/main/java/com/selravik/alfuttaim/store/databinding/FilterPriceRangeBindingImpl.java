/*
 * Binds a filter, a click listener and a position to the price-range filter layout: it sets the
 * header title, the header enabled state, the header icon rotation and the content visibility, and
 * sends header clicks to the listener. Each setter stores its value, sets a dirty bit under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits under the
 * same lock and applies only the view updates whose bits were set. mDirtyFlags is the one piece of
 * state that setters and the rebind pass share.
 */
package com.selravik.alfuttaim.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.alfuttaim.store.generated.callback.OnClickListener;

public class FilterPriceRangeBindingImpl extends FilterPriceRangeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by resource id and stored in slots 5 to 11
        // of the bindings array, while slots 0 to 4 hold the tagged views read in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_description, 5);
        sViewsWithIds.put(R.id.range_slider, 6);
        sViewsWithIds.put(R.id.tv_min_label, 7);
        sViewsWithIds.put(R.id.tv_min_value, 8);
        sViewsWithIds.put(R.id.tv_max_label, 9);
        sViewsWithIds.put(R.id.tv_max_value, 10);
        sViewsWithIds.put(R.id.view_divider, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback38;

    /**
     * Bit layout: 0x1 position, 0x2 listener, 0x4 filter, 0x8 full invalidation. The constructor's
     * invalidateAll overwrites this starting value with 0x8 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FilterPriceRangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FilterPriceRangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked, so onFieldChange has
        // nothing to handle.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.slider.RangeSlider) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            );
        this.clContent.setTag(null);
        this.clHeader.setTag(null);
        this.ivHeader.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHeader.setTag(null);
        setRootTag(root);
        // listeners
        mCallback38 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8 so the first pass attaches the click listener and, because mask 0xc
        // includes 0x8, also fills the filter-driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, because 0x8 alone already selects every update
                // block in executeBindings.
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
        // Each id selects the setter of the same meaning: 90 for position, 71 for listener and 52
        // for filter. Any other id returns false and changes nothing. A value of the wrong type
        // throws ClassCastException at the cast.
        if (90 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (71 == variableId) {
            setListener((com.selravik.kompis.plp.listener.FilterItemListener) variable);
        }
        else if (52 == variableId) {
            setFilter((com.selravik.kompis.base.model.Filter) variable);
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
            // Bit 0x1 is in no mask in executeBindings, so a new position redraws nothing; the
            // click handler reads mPosition when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.selravik.kompis.plp.listener.FilterItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is also outside every mask, because the listener is read only when a click
            // happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setFilter(@Nullable com.selravik.kompis.base.model.Filter Filter) {
        this.mFilter = Filter;
        synchronized(this) {
            // Bit 0x4 is inside mask 0xc, so a new filter updates the title, visibility, enabled
            // state and rotation on the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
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
            // The bits are copied and cleared in one locked step, so a setter called while views
            // are being updated sets new bits and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.selravik.kompis.plp.listener.FilterItemListener listener = mListener;
        java.lang.String filterTitle = null;
        boolean filterExpanded = false;
        com.selravik.kompis.base.model.Filter filter = mFilter;
        int filterExpandedViewVISIBLEViewGONE = 0;
        int androidRotationFilterIsExpanded450 = 0;

        // 0xc is filter (0x4) plus full invalidation (0x8). Example: calling setFilter after the
        // first bind leaves 0x4, and 0x4 & 0xc is 4, so this block runs.
        if ((dirtyFlags & 0xcL) != 0) {

                // A null filter keeps filterExpanded false and filterTitle null, which gives
                // content GONE, rotation 0 and an empty header title.
                if (filter != null) {
                    // read filter.expanded
                    filterExpanded = filter.isExpanded();
                    // read filter.title
                    filterTitle = filter.getTitle();
                }
                if((dirtyFlags & 0xcL) != 0) {
                    if(filterExpanded) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }

                // read filter.expanded ? View.VISIBLE : View.GONE
                filterExpandedViewVISIBLEViewGONE = ((filterExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read filter.expanded ? 45 : 0
                androidRotationFilterIsExpanded450 = ((filterExpanded) ? (45) : (0));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.clContent.setVisibility(filterExpandedViewVISIBLEViewGONE);
            com.selravik.kompis.util.BindingUtil.isFilterEnabled(this.clHeader, filter);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHeader, filterTitle);
            // View.setRotation exists only from API 11, so on older builds the icon keeps its
            // layout rotation.
            if (getBuildSdkInt() >= 11) {

                this.ivHeader.setRotation(androidRotationFilterIsExpanded450);
            }
        }
        // The listener object is created once and reads the current fields on each click, so it is
        // attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.clHeader.setOnClickListener(mCallback38);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.selravik.kompis.plp.listener.FilterItemListener listener = mListener;
        // position
        java.lang.Integer position = mPosition;
        // filter
        com.selravik.kompis.base.model.Filter filter = mFilter;

        // With no listener the click does nothing; filter and position are passed through even
        // when null.
        if (listener != null) {

            listener.filterItemClick(filter, position);
        }
    }
}
