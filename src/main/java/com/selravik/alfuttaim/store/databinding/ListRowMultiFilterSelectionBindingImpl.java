/*
 * Concrete multi-filter row binding that pushes the Value's selected flag and title into the
 * CheckBox and TextView, and turns a click on the row into a listener call. Each setter stores its
 * variable, sets one bit in mDirtyFlags, notifies its property id and requests a rebind.
 * executeBindings then clears the flags and updates only the views tied to the set bits. Position
 * and listener are never written to a view; they are read only when the row is clicked.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowMultiFilterSelectionBindingImpl extends ListRowMultiFilterSelectionBinding implements com.selravik.alfuttaim.store.generated.callback.OnClickListener.Listener {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListRowMultiFilterSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views into the bindings array: index 0 is the root ConstraintLayout, 1
        // the TextView and 2 the CheckBox, matching the casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListRowMultiFilterSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears each mapped view's tag now that the view is held in a field.
        this.cbMulti.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMulti.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass sets the text, the checked state and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; the variable bits are 0x1 position, 0x2 value and
                // 0x4 listener.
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
        // Maps property ids 90, 183 and 71 to position, value and listener; any other id changes
        // nothing and returns false.
        if (90 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (183 == variableId) {
            setValue((com.selravik.kompis.base.model.Value) variable);
        }
        else if (71 == variableId) {
            setListener((com.selravik.kompis.plp.listener.FilterValueItemListener) variable);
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
            // Bit 0x1 is in neither the 0xa nor the 0x8 mask, so a change to position alone
            // redraws no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setValue(@Nullable com.selravik.kompis.base.model.Value Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.selravik.kompis.plp.listener.FilterValueItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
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
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.selravik.kompis.base.model.Value value = mValue;
        com.selravik.kompis.plp.listener.FilterValueItemListener listener = mListener;
        java.lang.Boolean valueSelected = null;
        java.lang.String valueTitle = null;

        // 0xa means value (0x2) or full rebind (0x8). After setValue alone the flags are 0x2, and
        // 0x2 & 0xa is 2, so the title and selected state are re-read. After setListener alone the
        // flags are 0x4 and none of the updates below run.
        if ((dirtyFlags & 0xaL) != 0) {
                if (value != null) {
                    valueSelected = value.getSelected();
                    valueTitle = value.getTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null selected flag, including the null-value case, into false,
            // which leaves the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMulti, androidx.databinding.ViewDataBinding.safeUnbox(valueSelected));
            com.selravik.kompis.util.BindingUtil.isValueEnabled(this.mboundView0, value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMulti, valueTitle);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Installed only on a full rebind because the callback object never changes; it reads
            // the current variables at click time.
            this.mboundView0.setOnClickListener(mCallback33);
        }
    }
    /**
     * Created once in the constructor with this binding and source id 1.
     */
    private final android.view.View.OnClickListener mCallback33;

    /**
     * sourceId is not checked because only one callback is created here. The fields are copied
     * into locals so that a setter running meanwhile cannot change them between the null check and
     * the call; value and position may still be null.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // value
        com.selravik.kompis.base.model.Value value = mValue;
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.selravik.kompis.plp.listener.FilterValueItemListener listener = mListener;

        // A click before setListener, or after the listener is set to null, is ignored.
        if (listener != null) {
            listener.filterValueClick(value,position);
        }
    }
}
