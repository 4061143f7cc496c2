/*
 * Implements the fragment_browse_products binding. mapBindings fills three slots: 0 for the root
 * ConstraintLayout, 1 for the search field and 2 for the RecyclerView. setVariable routes variable
 * id 185 to setViewModel. executeBindings reads and clears the dirty bits, and when bit 0x2 is set
 * it hides the search field.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

public class FragmentBrowseProductsBindingImpl extends FragmentBrowseProductsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rv_category needs a table entry. The root and etSearch are cleared with
        // setTag(null) in the constructor, which shows they were placed by their layout tags
        // instead.
        sViewsWithIds.put(R.id.rv_category, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBrowseProductsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBrowseProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.etSearch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that executeBindings tests before applying the search field's
                // visibility.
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
        // 185 is the generated id of the viewModel variable
        if (185 == variableId) {
            setViewModel((com.selravik.kompis.category.BrowseProductViewModel) variable);
        }
        else {
            // Any other variable id is rejected, so the method reports false and nothing is
            // stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.selravik.kompis.category.BrowseProductViewModel ViewModel) {
        // Stores the reference only. It sets no dirty bit and requests no rebind, so a new view
        // model does not start a binding pass.
        this.mViewModel = ViewModel;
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
        // Example: after construction mDirtyFlags is 0x2, so the first pass takes this branch and
        // etSearch becomes GONE. A later pass with no new invalidateAll finds 0 and leaves the
        // field alone.
        if ((dirtyFlags & 0x2L) != 0) {
                this.etSearch.setVisibility(View.GONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
