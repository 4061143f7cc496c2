/*
 * Binds one instant-search result row. Two setters store the item and the listener and set dirty
 * bits. executeBindings passes the product image URL and the whole item to three BindingUtil
 * helpers and attaches one click listener to the root layout. A click takes the product id from
 * the current item and hands it to the current listener. The dirty word is shared between the
 * setters and the rebind pass, and each method here changes it under the object's lock.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.alfuttaim.store.R;

public class InflatorInstantSearchProductBindingImpl extends InflatorInstantSearchProductBinding implements com.selravik.alfuttaim.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Three views are found by id, into slots 4 to 6. Slots 0 to 3 hold the root and the views
        // that receive values.
        sViewsWithIds.put(R.id.divider_view, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.divider_view_end, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback18;

    public InflatorInstantSearchProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6: root, image, name, description, then the three id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private InflatorInstantSearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parent constructor: image is 1, description 3, name 2, with
        // the dividers and linearLayout taken from the id map.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.ivProductImg.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvProductName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 1);
        // Runs last, after the views and the listener exist, so the first pass can reach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4). Both masks tested later, 0x5 and 0x4, contain it, so one
                // full pass refreshes every view and sets the click listener.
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
        // An unlisted id returns false. A value of the wrong type for its id throws
        // ClassCastException, while null passes through.
        if (67 == variableId) {
            setInstantsearchproduct((com.selravik.kompis.lanleza.ui.search.InstantSearchData) variable);
        }
        else if (71 == variableId) {
            setListener((com.selravik.kompis.siksearch.adapter.InstantSearchAdapter.InstantSearchListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstantsearchproduct(@Nullable com.selravik.kompis.lanleza.ui.search.InstantSearchData Instantsearchproduct) {
        this.mInstantsearchproduct = Instantsearchproduct;
        synchronized(this) {
            // Bit 0x1 matches mask 0x5, so a new item redraws the image, name and description.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.selravik.kompis.siksearch.adapter.InstantSearchAdapter.InstantSearchListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no mask, so a new listener alone triggers a pass that changes no view.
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
            // Copying and clearing the dirty word under the lock means a setter running during
            // this pass sets a fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selravik.kompis.lanleza.ui.search.InstantSearchData instantsearchproduct = mInstantsearchproduct;
        com.selravik.kompis.siksearch.adapter.InstantSearchAdapter.InstantSearchListener listener = mListener;
        com.selravik.kompis.lanleza.ui.search.Product instantsearchproductJavaLangObjectNullProduct = null;
        java.lang.String instantsearchproductDotProductMainImageUrl = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // Two guarded steps: a null item or a null product leaves the URL null, and the
                // image helper then receives null.
                if (instantsearchproduct != null) {
                    // read instantsearchproduct.product
                    instantsearchproductJavaLangObjectNullProduct = instantsearchproduct.getProduct();
                }


                if (instantsearchproductJavaLangObjectNullProduct != null) {
                    // read instantsearchproduct.product.mainImageUrl
                    instantsearchproductDotProductMainImageUrl = instantsearchproductJavaLangObjectNullProduct.getMainImageUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.selravik.kompis.util.BindingUtil.instantSearchImage(this.ivProductImg, instantsearchproductDotProductMainImageUrl);
            // The name and description helpers get the whole item, which may be null, rather than
            // its product.
            com.selravik.kompis.util.BindingUtil.instantProductDesc(this.tvDescription, instantsearchproduct);
            com.selravik.kompis.util.BindingUtil.instantProductName(this.tvProductName, instantsearchproduct);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only when flag 2 is present, which the constructor's invalidateAll guarantees,
            // so the root keeps one listener object.
            this.mboundView0.setOnClickListener(mCallback18);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // instantsearchproduct
        com.selravik.kompis.lanleza.ui.search.InstantSearchData instantsearchproduct = mInstantsearchproduct;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // instantsearchproduct != null
        boolean instantsearchproductJavaLangObjectNull = false;
        // instantsearchproduct.product
        com.selravik.kompis.lanleza.ui.search.Product instantsearchproductProduct = null;
        // listener
        com.selravik.kompis.siksearch.adapter.InstantSearchAdapter.InstantSearchListener listener = mListener;
        // instantsearchproduct.product.id
        java.lang.String instantsearchproductProductId = null;



        // A click needs both a listener and an item; if either is null, the click is ignored.
        listenerJavaLangObjectNull = (listener) != (null);
        instantsearchproductJavaLangObjectNull = (instantsearchproduct) != (null);
        if ((listenerJavaLangObjectNull) && (instantsearchproductJavaLangObjectNull)) {



            // read instantsearchproduct.product
            instantsearchproductProduct = instantsearchproduct.getProduct();


            // A product is also required. Example: for an item whose product is p, the listener
            // gets productClick(p.getId()); for an item with a null product, nothing is called.
            // The id passed may itself be null.
            if ((instantsearchproductProduct) != (null)) {
                // read instantsearchproduct.product.id
                instantsearchproductProductId = instantsearchproductProduct.getId();


                listener.productClick(instantsearchproductProductId);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instantsearchproduct
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
}
