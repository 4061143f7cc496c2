/*
 * Concrete binding for a recently viewed row. Setting the product raises dirty bit 0x1, setting
 * the listener raises 0x2, and invalidateAll raises 0x4; each setter then requests a rebind.
 * executeBindings takes and clears the bits under the lock before touching views. It refreshes the
 * product's name and S3 image URL when 0x1 or 0x4 is set, and attaches the row's click listener
 * only on a 0x4 pass. A tap goes through the click callback with source id 1 to
 * _internalCallbackOnClick, which reads the current listener and product at that moment.
 */
package com.selravik.kompis.base.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds a recently viewed product: its picture and name. A tap on the row hands the product to
 * the listener.
 */
public class ListRowRecentlyViewedBindingImpl extends ListRowRecentlyViewedBinding implements com.selravik.kompis.base.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Built once in the constructor and reused on every pass; it routes clicks back to this
     * binding with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ListRowRecentlyViewedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ListRowRecentlyViewedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivProduct.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.selravik.kompis.base.generated.callback.OnClickListener(this, 1);
        // mCallback1 must be assigned before this call, since the first executeBindings installs
        // it as the row's click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks the first full pass. Under mask 0x5 it fills the product views even
                // when no product is set, and under mask 0x4 it installs the click listener.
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
        if (com.selravik.kompis.base.BR.retailItemCommunication == variableId) {
            setRetailItemCommunication((com.selravik.kompis.base.products.model.RetailItemCommunication) variable);
        }
        else if (com.selravik.kompis.base.BR.listener == variableId) {
            setListener((com.selravik.kompis.base.searchbrowse.RecentlyViewedAdapter.RecentViewItemListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRetailItemCommunication(@Nullable com.selravik.kompis.base.products.model.RetailItemCommunication RetailItemCommunication) {
        this.mRetailItemCommunication = RetailItemCommunication;
        synchronized(this) {
            // OR-ing keeps bits raised by other setters since the last pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.selravik.kompis.base.BR.retailItemCommunication);
        super.requestRebind();
    }
    public void setListener(@Nullable com.selravik.kompis.base.searchbrowse.RecentlyViewedAdapter.RecentViewItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 matches neither 0x5 nor 0x4 in executeBindings, so a listener change alone
            // redraws nothing; the new listener is read at tap time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.selravik.kompis.base.BR.listener);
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
            // Flags are copied and cleared under the lock, so a setter called while binding raises
            // fresh bits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String retailItemCommunicationProductName = null;
        java.lang.String retailItemCommunicationImageUrl = null;
        com.selravik.kompis.base.products.model.RetailItemCommunication retailItemCommunication = mRetailItemCommunication;

        // 0x5 is product bit 0x1 plus first-pass bit 0x4; for example, flags 0x2 skip this block,
        // while 0x1 or 0x4 run it.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null product leaves both name and URL null, and a product without an image
                // list leaves only the URL null; those nulls are still passed to bindImage and
                // setText.
                if (retailItemCommunication != null) {
                    // read retailItemCommunication.productName
                    retailItemCommunicationProductName = retailItemCommunication.getProductName();
                    // read retailItemCommunication.retailItemImageList
                    if (retailItemCommunication.getRetailItemImageList() != null) {
                        // read UiUtil2.getImageURL(Size.S3, retailItemCommunication.retailItemImageList.retailItemImage)
                        retailItemCommunicationImageUrl = com.selravik.kompis.base.util.UiUtil2.getImageURL(com.selravik.kompis.base.products.model.RetailItemImage.Size.S3, retailItemCommunication.getRetailItemImageList().getRetailItemImage());
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            com.selravik.kompis.base.binding.BaseBindingUtil.bindImage(this.ivProduct, retailItemCommunicationImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, retailItemCommunicationProductName);
        }
        // Only invalidateAll raises 0x4, so product and listener changes leave the click listener
        // as first installed.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // listener
        com.selravik.kompis.base.searchbrowse.RecentlyViewedAdapter.RecentViewItemListener listener = mListener;
        // retailItemCommunication
        com.selravik.kompis.base.products.model.RetailItemCommunication retailItemCommunication = mRetailItemCommunication;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        // Only the listener is checked, so a tap before any product is set calls
        // recentViewedItemClick with null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.recentViewedItemClick(retailItemCommunication);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): retailItemCommunication
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
