/*
 * Fills the name, type and article number text views of one additional_item row from its
 * RetailItemCommunication, using a dirty-bit word to decide when those views must be rewritten.
 * setItem or invalidateAll sets a bit and requests a rebind. executeBindings later takes and
 * clears the bits under the object lock, reads the item once and writes all three texts together.
 * The image and add views are only located by id and never receive values here.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.shoppinglist.BR;
import com.selravik.kompis.shoppinglist.R;

/**
 * Binds one additional product row: its name, type and article number.
 */
public class AdditionalItemBindingImpl extends AdditionalItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views 4 and 5 have no binding expressions, so they are found by id; the root and indices
        // 1 to 3 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.additional_item_image, 4);
        sViewsWithIds.put(R.id.additional_item_add, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdditionalItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root at index 0 plus the five child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdditionalItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views, once they are no longer
        // needed.
        this.additionalItemArticleNr.setTag(null);
        this.additionalItemName.setTag(null);
        this.additionalItemType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that bind and DataBindingUtil.getBinding can
        // find it later.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x2 means rebind everything, and the assignment
                // also replaces the all-ones value from the field initializer.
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
        if (BR.item == variableId) {
            setItem((com.selravik.kompis.base.products.model.RetailItemCommunication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.selravik.kompis.base.products.model.RetailItemCommunication Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 marks the item as replaced. No listener is registered on the item, so
            // changes inside the same item object appear only after another setItem or
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
        // Copies and clears the flags under the lock, so a setItem that arrives while the views
        // are being written sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selravik.kompis.base.products.model.RetailItemCommunication item = mItem;
        java.lang.String itemProductName = null;
        java.lang.String itemProductTypeName = null;
        java.lang.String itemItemNo = null;
        java.lang.String uiUtil2GetFormattedArticleItemItemNo = null;

        // Mask 0x3 covers both the item bit and the invalidate bit. For example, after only
        // setItem the flags are 0x1, 0x1 & 0x3 is non-zero, and all three texts are recomputed and
        // written.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no item, the name and type become null text, while the article number falls
                // back to an empty string without calling UiUtil2.getFormattedArticle.
                if (item != null) {
                    // read item.productName
                    itemProductName = item.getProductName();
                    // read item.productTypeName
                    itemProductTypeName = item.getProductTypeName();
                    // read item.itemNo
                    itemItemNo = item.getItemNo();
                }


                // read item.itemNo == null ? "" : UiUtil2.getFormattedArticle(item.itemNo)
                uiUtil2GetFormattedArticleItemItemNo = ((itemItemNo == null) ? ("") : (com.selravik.kompis.base.util.UiUtil2.getFormattedArticle(itemItemNo)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalItemArticleNr, uiUtil2GetFormattedArticleItemItemNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalItemName, itemProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.additionalItemType, itemProductTypeName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
