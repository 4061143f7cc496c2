/*
 * Binds one filter-value row: the Value's selected flag sets the check box, its title (or its name
 * when the title is empty) sets the text, and a click on the row passes the value and position to
 * a FilterValueItemListener. Each setter stores its variable, sets one bit in mDirtyFlags while
 * holding this object's lock, and asks for a rebind. executeBindings later copies and clears those
 * bits and does only the view work they call for. The listener and position are read when a click
 * happens, not pushed into views.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.alfuttaim.store.generated.callback.OnClickListener;

public class ListRowSingleFilterSelectionBindingImpl extends ListRowSingleFilterSelectionBinding implements OnClickListener.Listener {

    /**
     * Both are null, so mapBindings collects only the three views that the constructor casts out
     * of the array.
     */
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
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback21;

    public ListRowSingleFilterSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array. Index 0 is the root ConstraintLayout, 1 the
        // TextView and 2 the CheckBox, as the casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListRowSingleFilterSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each view's tag is cleared once the view is held in a field.
        this.cbMulti.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMulti.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        // After this call mDirtyFlags is 0x8. Because 0x8 & 0xa only shares the 0x8 bit, the first
        // pass installs the click listener and binds text and check state from the current value,
        // null until setValue.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left by a setter or by invalidateAll counts as pending until executeBindings
            // clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes by numeric id: 90 goes to position, 183 to value and 71 to listener. Any other id
        // stores nothing and returns false. An object of the wrong type for a matched id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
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

    /**
     * Sets bit 0x1. executeBindings tests no branch against 0x1, so a position change alone
     * rebinds without touching any view; the new position is used at the next click.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the change separately from the rebind request.
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    public void setValue(@Nullable com.selravik.kompis.base.model.Value Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        boolean valueSelected = false;
        com.selravik.kompis.base.model.Value value = mValue;
        java.lang.String valueName = null;
        java.lang.Boolean valueSelected1 = null;
        java.lang.String valueTitle = null;
        boolean valueTitleNotEmptyValueNameNotEmptyValueTitleEmp = false;
        com.selravik.kompis.plp.listener.FilterValueItemListener listener = mListener;
        java.lang.String valueTitleNotEmptyValueTitleNull = null;

        // 0xa is the value bit 0x2 plus the full-invalidate bit 0x8. After setValue alone,
        // dirtyFlags is 0x2, the test passes, and the check box and text are refreshed.
        if ((dirtyFlags & 0xaL) != 0) {

                if (value != null) {
                    // read value.selected
                    valueSelected1 = value.getSelected();
                    // read value.title
                    valueTitle = value.getTitle();
                }

                // read safeUnbox(value.selected)
                valueSelected = androidx.databinding.ViewDataBinding.safeUnbox(valueSelected1);
            // read TextUtils.isEmpty(value.title)
            valueTitleNotEmptyValueNameNotEmptyValueTitleEmp = android.text.TextUtils.isEmpty(valueTitle);
            // Sets a local-only bit: 0x20 when the title is null or empty, 0x10 otherwise. Only
            // 0x20 leads to reading value.name, so the name is fetched only when it will be shown.
            if((dirtyFlags & 0xaL) != 0) {
                if(valueTitleNotEmptyValueNameNotEmptyValueTitleEmp) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (value != null) {
                    // read value.name
                    valueName = value.getName();
                }
        }
        // With title "" and name "Red", isEmpty is true, 0x20 is set and the text is "Red". With
        // title "Large", the text is "Large" and the name is never read. With a null value both
        // strings are null, and the text is set to null.
        if ((dirtyFlags & 0xaL) != 0) {

                // read TextUtils.isEmpty(value.title) ? value.name : value.title
                valueTitleNotEmptyValueTitleNull = ((valueTitleNotEmptyValueNameNotEmptyValueTitleEmp) ? (valueName) : (valueTitle));
        }

        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbMulti, valueSelected);
            // The row root is passed together with the whole value, which may be null.
            com.selravik.kompis.util.BindingUtil.isValueEnabled(this.mboundView0, value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMulti, valueTitleNotEmptyValueTitleNull);
        }
        // mCallback21 never changes after construction, so the listener is attached only on a full
        // invalidate.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView0.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // value
        com.selravik.kompis.base.model.Value value = mValue;
        // position
        java.lang.Integer position = mPosition;
        // listener
        com.selravik.kompis.plp.listener.FilterValueItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // A click while no listener is set does nothing. Otherwise the current value and position
        // are passed as they are, and either may be null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.filterValueClick(value, position);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): value
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(value.title)? value.name : value.title
        flag 5 (0x20L): TextUtils.isEmpty(value.title)? value.name : value.title
    flag mapping end*/
}
