/*
 * Concrete binding for product_added_snackbar that copies a ProductAddedFeedbackSnackBarViewModel
 * into its views. Setting the model or invalidating everything raises a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the same lock. If
 * either bit was set and the model is not null, it applies the message, the product name and the
 * action's click listener.
 */
package com.selravik.vision.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.vision.BR;
import com.selravik.vision.R;

public class ProductAddedSnackbarBindingImpl extends ProductAddedSnackbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ProductAddedSnackbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views from the root into an array by index: 0 is the
        // LinearLayout root and 1 to 3 are the children. There are no included layouts or id-only
        // views, hence the two null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProductAddedSnackbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags only served to locate the views during mapBindings and are cleared once the
        // references are held.
        this.mboundView0.setTag(null);
        this.snackbarMessage.setTag(null);
        this.snackbarProductName.setTag(null);
        this.snackbarAction.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for "everything". Because executeBindings tests the mask 0x3,
                // this refreshes all three views even if the model itself did not change.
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
        // Lets code that works with any binding set the model by id. The value is cast, so an
        // object of another type throws ClassCastException, and any other id returns false.
        if (BR.snackBarViewModel == variableId) {
            setSnackBarViewModel((com.selravik.vision.scan.ProductAddedFeedbackSnackBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSnackBarViewModel(@Nullable com.selravik.vision.scan.ProductAddedFeedbackSnackBarViewModel SnackBarViewModel) {
        this.mSnackBarViewModel = SnackBarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.snackBarViewModel);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selravik.vision.scan.ProductAddedFeedbackSnackBarViewModel snackBarViewModel = mSnackBarViewModel;
        // A null model skips all three setters, so clearing the model leaves the last text and
        // listener in place. The message is a string resource id, so setText(int) looks it up.
        if ((dirtyFlags & 0x3L) != 0 && snackBarViewModel != null) {
            this.snackbarMessage.setText(snackBarViewModel.getMessage());
        }
        if ((dirtyFlags & 0x3L) != 0 && snackBarViewModel != null) {
            this.snackbarProductName.setText(snackBarViewModel.getProductName());
        }
        if ((dirtyFlags & 0x3L) != 0 && snackBarViewModel != null) {
            this.snackbarAction.setOnClickListener(snackBarViewModel.getOnActionClickListener());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): snackBarViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
