/*
 * Fills a one-line category label with the element's name and forwards taps on the whole row to
 * the listener's subCategoryClick. Setters flag changes in mDirtyFlags and request a rebind.
 * executeBindings consumes the flags, sets the text when the element changed and attaches the
 * click callback only on full invalidation. The click handler reads the current element and
 * listener when tapped, so it reflects the latest setter calls even before a rebind runs.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListRowCategoryLabelBindingImpl extends ListRowCategoryLabelBinding implements com.selravik.alfuttaim.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 is catalogElement, 0x2 listener and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListRowCategoryLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: index 0 is the root container and index 1 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListRowCategoryLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategory.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. Both the 0x5 and 0x4 checks in executeBindings include that
                // bit, so the text and the click callback are both applied.
                mDirtyFlags = 0x4L;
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
        // Only the element and listener ids are recognised here. Any other id, including the
        // position id used by the full category row, returns false.
        if (15 == variableId) {
            setCatalogElement((com.selravik.kompis.base.browse.model.CatalogElementList) variable);
        }
        else if (71 == variableId) {
            setListener((com.selravik.kompis.category.adapter.CategoryAdapter.CategoryItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatalogElement(@Nullable com.selravik.kompis.base.browse.model.CatalogElementList CatalogElement) {
        this.mCatalogElement = CatalogElement;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.selravik.kompis.category.adapter.CategoryAdapter.CategoryItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // The listener sets 0x2, which no block in executeBindings tests. The listener takes
            // effect only through the click callback, which reads mListener.
            mDirtyFlags |= 0x2L;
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
        // Flags are read and zeroed together under the lock, so a setter's bit set during the pass
        // survives to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selravik.kompis.base.browse.model.CatalogElementList catalogElement = mCatalogElement;
        com.selravik.kompis.category.adapter.CategoryAdapter.CategoryItemListener listener = mListener;
        java.lang.String categoryName = null;



        // 0x5 is element or full invalidation. For example, after setCatalogElement(null) the
        // flags are 0x1, which matches, so the title is given null text.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read catalogElement != null ? catalogElement.getName() : null
                    categoryName = ((catalogElement != null) ? (catalogElement.getName()) : (null));
        }
        // The callback object never changes, so it is attached once on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategory, categoryName);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback24;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // catalogElement
        com.selravik.kompis.base.browse.model.CatalogElementList catalogElement = mCatalogElement;
        // listener
        com.selravik.kompis.category.adapter.CategoryAdapter.CategoryItemListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId is not checked because only callback id 1 exists. With no listener the tap is
        // ignored, and a null element is still passed through.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.subCategoryClick(catalogElement);
        }
    }
}
