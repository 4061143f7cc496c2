/*
 * Concrete binding for the complete-with row: it finds the row's views, tracks which bound
 * variables changed in a bitmask, and on rebind copies the item's name, thumbnail, prices and
 * animation state into the views. Each setter sets a dirty bit and asks the base class to rebind.
 * executeBindings then snapshots and clears the mask under a lock and updates only the views tied
 * to the set bits. Two click listeners, on the card root and on the add-to-cart area, route
 * through _internalCallbackOnClick. That method reads the current item, position and listener at
 * click time and forwards them to the listener.
 */
package com.selravik.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.kompis.base.util.Apputils;
import com.selravik.product.BR;
import com.selravik.product.R;
import com.selravik.product.adapter.CompleteWithAdapter;

/**
 * Implements the callback Listener so both OnClickListener objects can call back into
 * _internalCallbackOnClick with their source id.
 */
public class ListRowCompleteWithBindingImpl extends ListRowCompleteWithBinding implements com.selravik.product.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression fill slots 10 to 19 of the bindings array;
        // slots 0 to 9 come from the views tagged in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_label_complete_with, 10);
        sViewsWithIds.put(R.id.rv_layout, 11);
        sViewsWithIds.put(R.id.rl_regular_price, 12);
        sViewsWithIds.put(R.id.tv_ikea_family_price_value, 13);
        sViewsWithIds.put(R.id.ll_price, 14);
        sViewsWithIds.put(R.id.tv_regular_price_label, 15);
        sViewsWithIds.put(R.id.tv_regular_price_unit, 16);
        sViewsWithIds.put(R.id.tv_regular_price_valid_time, 17);
        sViewsWithIds.put(R.id.iv_add_to_cart, 18);
        sViewsWithIds.put(R.id.iv_check, 19);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    // listeners
    private final View.OnClickListener mCallback13;
    /**
     * Source id 2, installed on addParent and routed to addToShoppingCart; mCallback13 carries id
     * 1 for the card root.
     */
    private final View.OnClickListener mCallback14;

    public ListRowCompleteWithBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 20-slot array, which the private
        // constructor casts and passes to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ListRowCompleteWithBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: no variable is observed for its own internal changes, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ViewFlipper) bindings[8]
            );
        // Clears the tags mapBindings used to find the bound views. setRootTag then records this
        // binding on the root so a later bind on the same view can find it.
        this.addParent.setTag(null);
        this.ivBall.setTag(null);
        this.ivProduct.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPreviousPrice.setTag(null);
        this.tvProductDescription.setTag(null);
        this.tvProductName.setTag(null);
        this.tvRegularPrice.setTag(null);
        this.tvRegularPriceForFamilyMembers.setTag(null);
        this.viewFlipper.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.selravik.product.generated.callback.OnClickListener(this, 1);
        mCallback14 = new com.selravik.product.generated.callback.OnClickListener(this, 2);
        // Leaves only the 0x8 bit set, so the first executeBindings both binds the item-derived
        // views and installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, including the all-ones start value of mDirtyFlags.
                // 0x8 alone passes both the 0x8 and 0xc checks in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still waiting; no child bindings are included, so
            // nothing else is queried.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches by BR id. An id this layout does not declare returns false, and a value of
        // the wrong type fails its cast.
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.selravik.product.adapter.CompleteWithAdapter.CompleteWithItemListener) variable);
        }
        else if (BR.retailItemCommunication == variableId) {
            setRetailItemCommunication((com.selravik.kompis.base.products.model.RetailItemCommunication) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x1 marks position. No view update tests it, because position is read only when the
        // add-to-cart click fires.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.selravik.product.adapter.CompleteWithAdapter.CompleteWithItemListener Listener) {
        // Bit 0x2 marks the listener; like position it is read at click time, so changing it
        // updates no view.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setRetailItemCommunication(@Nullable com.selravik.kompis.base.products.model.RetailItemCommunication RetailItemCommunication) {
        // Bit 0x4 marks the item. It falls under the 0xc mask, so a new item rebinds every
        // item-derived view on the next pass.
        this.mRetailItemCommunication = RetailItemCommunication;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.retailItemCommunication);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setter running during this pass sets a fresh bit
        // and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.selravik.product.adapter.CompleteWithAdapter.CompleteWithItemListener listener = mListener;
        com.selravik.kompis.base.products.model.RetailItemCommunication retailItemCommunication = mRetailItemCommunication;
        java.lang.String retailItemCommunicationProductName = null;
        java.lang.String retailItemCommunicationThumbnailImage = null;
        int ivBallAndroidVisibilityVisibleViewGone = 0;
        boolean retailItemCommunicationIsShowBouncingBallAnimation = false;
        int viewFlipperAndroidVisibilityGoneViewVisible = 0;
        boolean retailItemCommunicationIsApiSuccessFailed = false;

        // 0xc is true for a new item (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xcL) != 0) {

                // With a null item the name stays null and both flags stay false, so the ball is
                // hidden and the add-to-cart flipper shown.
                if (retailItemCommunication != null) {
                    // read retailItemCommunication.productName
                    retailItemCommunicationProductName = retailItemCommunication.getProductName();
                    // read retailItemCommunication.isApiSuccessFailed()
                    retailItemCommunicationIsApiSuccessFailed = retailItemCommunication.isApiSuccessFailed();
                    // read retailItemCommunication.isShowBouncingBallAnimation()
                    retailItemCommunicationIsShowBouncingBallAnimation = retailItemCommunication.isShowBouncingBallAnimation();
                }
            // Records which branch of the bouncing-ball condition was taken: 0x20 and 0x80 when
            // the ball is shown, 0x10 and 0x40 otherwise.
            if((dirtyFlags & 0xcL) != 0) {
                if(retailItemCommunicationIsShowBouncingBallAnimation) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }

                // read com.selravik.kompis.base.util.Apputils.getThumbnailImageURL(retailItemCommunication)
                retailItemCommunicationThumbnailImage = Apputils.getThumbnailImageURL(retailItemCommunication);

                // read retailItemCommunication.isShowBouncingBallAnimation() ? View.GONE : View.VISIBLE
                viewFlipperAndroidVisibilityGoneViewVisible = ((retailItemCommunicationIsShowBouncingBallAnimation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read retailItemCommunication.isShowBouncingBallAnimation() ? View.VISIBLE : View.GONE
                ivBallAndroidVisibilityVisibleViewGone = ((retailItemCommunicationIsShowBouncingBallAnimation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on a full invalidation, because the two listener objects are fixed at
        // construction; item updates skip this step.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addParent.setOnClickListener(mCallback14);
            this.mboundView0.setOnClickListener(mCallback13);
        }
        // Example: isShowBouncingBallAnimation true gives ivBall VISIBLE and viewFlipper GONE;
        // false gives the reverse, so exactly one of the two is shown.
        if ((dirtyFlags & 0xcL) != 0) {

            this.ivBall.setVisibility(ivBallAndroidVisibilityVisibleViewGone);
            // Receives the same flag that set the ball's visibility on the line above.
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindStartStopBounceBallAnimation(this.ivBall, retailItemCommunicationIsShowBouncingBallAnimation);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindImage(this.ivProduct, retailItemCommunicationThumbnailImage);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpPreviousPrice(this.tvPreviousPrice, retailItemCommunication);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpProductDescription(this.tvProductDescription, retailItemCommunication);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, retailItemCommunicationProductName);
            // The regular and family price adapters share the unit and valid-time views. The
            // family call runs second, so whatever it writes to those two views is what remains.
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpRegularPrice(this.tvRegularPrice, this.tvRegularPriceUnit, this.tvRegularPriceValidTime, retailItemCommunication);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpFamilyPrice(this.tvRegularPriceForFamilyMembers, this.tvRegularPriceLabel, this.tvRegularPriceUnit, this.tvRegularPriceValidTime, this.tvIkeaFamilyPriceValue, retailItemCommunication);
            this.viewFlipper.setVisibility(viewFlipperAndroidVisibilityGoneViewVisible);
            // The flipper's animation follows isApiSuccessFailed, separately from the visibility
            // set from the bouncing-ball flag.
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindAddToCartAnimation(this.viewFlipper, retailItemCommunicationIsApiSuccessFailed);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids match the OnClickListener instances built in the constructor: 1 for the card
        // root, 2 for addParent.
        switch(sourceId) {
            case 1: {
                // Fields are read at click time, so a click reflects the latest setter values even
                // before a rebind has run.
                com.selravik.kompis.base.products.model.RetailItemCommunication retailItemCommunication = mRetailItemCommunication;
                CompleteWithAdapter.CompleteWithItemListener listener = mListener;

                // With no listener the click is ignored; the item may still be null and is passed
                // through as is.
                if (listener != null) {
                    // listener.completeItemClick(retailItemCommunication)
                    listener.completeItemClick(retailItemCommunication);
                }
                break;
            }
            case 2: {
                com.selravik.kompis.base.products.model.RetailItemCommunication retailItemCommunication = mRetailItemCommunication;
                // Passed boxed; it is null if setPosition was never called.
                java.lang.Integer position = mPosition;
                CompleteWithAdapter.CompleteWithItemListener listener = mListener;

                if (listener != null) {
                    // listener.addToShoppingCart(position, retailItemCommunication)
                    listener.addToShoppingCart(position, retailItemCommunication);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
