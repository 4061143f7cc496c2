/*
 * Binds a top category row from a Catalog and forwards clicks on the whole row to a listener.
 * setCatalog and setListener store their value, set their dirty bit and request a rebind.
 * executeBindings then redraws the image and name when the catalog or a full rebind is pending,
 * and attaches the click callback only on a full rebind. The callback is built once in the
 * constructor and reads both fields at click time, so a listener set after binding still receives
 * clicks without another pass.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a top category row: the category's image and name; a click on the row goes to the
 * listener with the category.
 */
public class ListRowBrowseProductsBindingImpl extends ListRowBrowseProductsBinding implements com.selravik.alfuttaim.store.generated.callback.OnClickListener.Listener {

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
    /**
     * Bit 0x1 is the catalog, 0x2 the listener and 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ListRowBrowseProductsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root layout at 0, the image at 1 and the name at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListRowBrowseProductsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivCategoryImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategoryName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 1);
        // Comes after the callback is created, because the first full rebind attaches mCallback1
        // to the root and would otherwise attach null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 attaches the click callback, and it is set here and nowhere else.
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
        // Two ids are handled, one for each setter, each equal to the id that setter notifies
        // with; any other id returns false.
        if (14 == variableId) {
            setCatalog((com.selravik.kompis.base.model.Catalog) variable);
        }
        else if (71 == variableId) {
            setListener((com.selravik.kompis.searchbrowse.adapter.BrowseProductsAdapter.BrowseProductsItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCatalog(@Nullable com.selravik.kompis.base.model.Catalog Catalog) {
        this.mCatalog = Catalog;
        synchronized(this) {
            // ORed, so the full-rebind bit set by invalidateAll survives until the pending pass
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.selravik.kompis.searchbrowse.adapter.BrowseProductsAdapter.BrowseProductsItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No branch tests bit 0x2. The callback reads the listener field at click time.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selravik.kompis.base.model.Catalog catalog = mCatalog;
        java.lang.String catalogImageUrl = null;
        java.lang.String catalogCategoryName = null;

        // Example: setCatalog alone gives 0x1, and 0x1 & 0x5 is nonzero, so the image and name are
        // read. setListener alone gives 0x2, which neither this mask nor 0x4 catches.
        if ((dirtyFlags & 0x5L) != 0) {
                if (catalog != null) {
                    // read catalog.imageUrl
                    catalogImageUrl = catalog.getImageUrl();
                    // read catalog.categoryName
                    catalogCategoryName = catalog.getCategoryName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Done once per full rebind, since the same callback object serves every later
            // catalog.
            this.mboundView0.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Runs with null values when there is no catalog, so the name is cleared.
            com.selravik.kompis.util.BindingUtil.bindImage(this.ivCategoryImage, catalogImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryName, catalogCategoryName);
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback1;
    /**
     * sourceId is not checked because this row has only the one callback, created with id 1.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.selravik.kompis.base.model.Catalog catalog = mCatalog;
        com.selravik.kompis.searchbrowse.adapter.BrowseProductsAdapter.BrowseProductsItemListener listener = mListener;
        // A click with no listener or no catalog is ignored.
        if (listener != null && catalog != null) {
            // Receives the catalog current at click time, which may differ from the one last drawn
            // if setCatalog ran after the last pass.
            listener.browseProductsItemClick(catalog);
        }
    }
}
