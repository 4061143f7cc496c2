/*
 * Concrete binding for fragment_dorrevia_search that maps each id-tagged view into a fixed array
 * slot and hands the slots to the base constructor. The static table gives the ids slots 1 to 17,
 * slot 0 is the root, and mapBindings fills an 18-entry array by walking the inflated tree. No
 * variables or observed fields exist, so the dirty-flag cycle only sets a bit in invalidateAll and
 * clears it in executeBindings without touching any view.
 */
package com.selravik.kompis.visualsearch.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.kompis.visualsearch.R;

public class FragmentDorreviaSearchBindingImpl extends FragmentDorreviaSearchBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here must match the cast at the same index in the private constructor; for
        // example buttonBarcode is slot 16, cast to Button and passed as the second view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.dorreviaCamera_container, 2);
        sViewsWithIds.put(R.id.imagePreview, 3);
        sViewsWithIds.put(R.id.imageViewCropper, 4);
        sViewsWithIds.put(R.id.viewBarcodeMask, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.fabCapture, 7);
        sViewsWithIds.put(R.id.fabValidate, 8);
        sViewsWithIds.put(R.id.fabClose, 9);
        sViewsWithIds.put(R.id.fabFlash, 10);
        sViewsWithIds.put(R.id.coordinator_for_snackbar, 11);
        sViewsWithIds.put(R.id.viewBottomSheet, 12);
        sViewsWithIds.put(R.id.viewButtons, 13);
        sViewsWithIds.put(R.id.buttonGallery, 14);
        sViewsWithIds.put(R.id.buttonImage, 15);
        sViewsWithIds.put(R.id.buttonBarcode, 16);
        sViewsWithIds.put(R.id.bottomSheetContainer, 17);
    }

    public FragmentDorreviaSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: slots 1 to 17 from the table plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentDorreviaSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so bindings[17]
        // comes first and bindings[0] fills the root field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[7]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (io.dorrevia.croppingview.PinViewCropper) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            );
        // Clears the tag the root carried for binding lookup; setRootTag then stores this binding
        // on the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, so it is assigned rather than ORed.
                mDirtyFlags = 0x1L;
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
        // Accepts any id and reports it as set, though nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set so hasPendingBindings is true until the first executeBindings
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
