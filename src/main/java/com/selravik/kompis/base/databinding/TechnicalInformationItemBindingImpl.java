/*
 * Concrete binding for a technical information row. Setting the model raises dirty bit 0x1 and
 * invalidateAll raises 0x2. Either bit makes executeBindings read the model's text, unit and
 * background and push them to the two text views and the root. A null model yields null texts and
 * background 0, so the row is cleared rather than left showing earlier values.
 */
package com.selravik.kompis.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a technical information row: the text, the unit and the row background.
 */
public class TechnicalInformationItemBindingImpl extends TechnicalInformationItemBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is reached by id alone; bindings holds the root at 0, the text at 1 and the unit
        // at 2.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TechnicalInformationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TechnicalInformationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTechnicalInformationText.setTag(null);
        this.tvTechnicalInformationUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The first pass runs with flag 0x2, which passes the 0x3 mask, so the row is
                // drawn once even before a model is set.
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
        // Any other BR id returns false and leaves the binding unchanged.
        if (com.selravik.kompis.base.BR.technicalInformation == variableId) {
            setTechnicalInformation((com.selravik.kompis.base.model.TechnicalInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTechnicalInformation(@Nullable com.selravik.kompis.base.model.TechnicalInformationViewModel TechnicalInformation) {
        this.mTechnicalInformation = TechnicalInformation;
        synchronized(this) {
            // OR-ing keeps a pending first-pass bit 0x2, so setting a model before the first
            // rebind still gives one pass that covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.selravik.kompis.base.BR.technicalInformation);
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
            // Flags are taken and cleared under the lock, so a setter that runs during binding
            // raises its bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String technicalInformationText = null;
        java.lang.String technicalInformationUnit = null;
        // 0 is the fallback background; setBackgroundResource(0) removes the background when no
        // model is set.
        int technicalInformationBackground = 0;
        com.selravik.kompis.base.model.TechnicalInformationViewModel technicalInformation = mTechnicalInformation;

        // 0x3 is model bit 0x1 plus first-pass bit 0x2; for example, flags 0x1, 0x2 and 0x3 all
        // run this block.
        if ((dirtyFlags & 0x3L) != 0) {
                if (technicalInformation != null) {
                    // read technicalInformation.text
                    technicalInformationText = technicalInformation.getText();
                    // read technicalInformation.unit
                    technicalInformationUnit = technicalInformation.getUnit();
                    // read technicalInformation.background
                    technicalInformationBackground = technicalInformation.getBackground();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView0.setBackgroundResource(technicalInformationBackground);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // rebinding the same model does not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTechnicalInformationText, technicalInformationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTechnicalInformationUnit, technicalInformationUnit);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): technicalInformation
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
