/*
 * Sets the additional products sheet's title from a string resource formatted with the product
 * name as its argument. setProduct stores the product, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads the name once and writes the title. The list, the progress bar and
 * the add-all button are only located by id and get no values here.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.shoppinglist.BR;
import com.selravik.kompis.shoppinglist.R;

/**
 * Binds the title of the additional products sheet to the product they complete.
 */
public class AdditionalProductsSheetBindingImpl extends AdditionalProductsSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 2 to 4 are filled by id lookup; only the root and the title at index 1 carry
        // binding tags.
        sViewsWithIds.put(R.id.additional_products_list, 2);
        sViewsWithIds.put(R.id.additional_products_progress, 3);
        sViewsWithIds.put(R.id.add_all_button, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdditionalProductsSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root LinearLayout and its four children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AdditionalProductsSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The title's and the root's tags are cleared once mapBindings has used them to find the
        // views.
        this.additionalProductsTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit. Assigning it also replaces the all-ones initial
                // value, so the first pass always writes the title.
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
        if (BR.product == variableId) {
            setProduct((com.selravik.kompis.base.products.model.RetailItemCommunication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProduct(@Nullable com.selravik.kompis.base.products.model.RetailItemCommunication Product) {
        this.mProduct = Product;
        synchronized(this) {
            // No listener is registered on the product (local field count 0), so a changed name
            // inside the same object appears only after setProduct or invalidateAll is called
            // again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.product);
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
        // Flags are taken and zeroed under the lock, so a setProduct that arrives during binding
        // leaves a new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selravik.kompis.base.products.model.RetailItemCommunication product = mProduct;
        java.lang.String productProductName = null;
        java.lang.String additionalProductsTitleAndroidStringAdditionalProductsTitleProductProductName = null;

        // 0x3 joins the product bit and the invalidate bit, so either one rebuilds the title.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no product, the name stays null but is still passed to getString, so the
                // title is formatted with a null argument rather than skipped.
                if (product != null) {
                    // read product.productName
                    productProductName = product.getProductName();
                }


                // read @android:string/additional_products_title
                additionalProductsTitleAndroidStringAdditionalProductsTitleProductProductName = additionalProductsTitle.getResources().getString(R.string.additional_products_title, productProductName);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalProductsTitle, additionalProductsTitleAndroidStringAdditionalProductsTitleProductProductName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
