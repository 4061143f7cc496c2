/*
 * Binds one recommendation card in a slider to a RetailItemCommunication, a click listener and a
 * position. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes a snapshot of those bits and refreshes only the views that depend on
 * what changed. The 0x8 bit, set by invalidateAll from the constructor, forces the first full
 * pass, which also attaches the three click callbacks and the top-seller title. Clicks come back
 * through _internalCallbackOnClick, which reads the listener, item and position at click time and
 * passes them to the listener.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.shoppinglist.BR;
import com.selravik.kompis.shoppinglist.R;
import com.selravik.kompis.shoppinglist.SliderRecommendationAdapter;

/**
 * Implements the click-callback Listener so that the three OnClickListener fields can send clicks
 * back here, told apart by a numeric source id.
 */
public class ListRowItemRecommendationBindingImpl extends ListRowItemRecommendationBinding implements com.selravik.kompis.shoppinglist.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout has no included sub-layouts for mapBindings to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the views that have only an id to slots 19 to 27 of the bindings array; slots 0 to
        // 18 hold the other views, as the casts in the private constructor show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_new_nlp, 19);
        sViewsWithIds.put(R.id.rl_regular_price, 20);
        sViewsWithIds.put(R.id.tv_ikea_family_price_value, 21);
        sViewsWithIds.put(R.id.tv_regular_price_label, 22);
        sViewsWithIds.put(R.id.iv_add_to_cart, 23);
        sViewsWithIds.put(R.id.iv_check, 24);
        sViewsWithIds.put(R.id.tv_regular_price_unit, 25);
        sViewsWithIds.put(R.id.tv_regular_price_valid_time, 26);
        sViewsWithIds.put(R.id.view_divider, 27);
    }
    /**
     * The root CardView at slot 0, kept here because the base-class constructor takes no argument
     * for it.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * One listener per clickable view, each built with a source id (1, 2 or 3) that
     * _internalCallbackOnClick switches on; they are attached to their views only in a full pass.
     */
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;

    public ListRowItemRecommendationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 28 slots, one for each indexed view from 0 to 27, so every cast in the private
        // constructor finds its view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ListRowItemRecommendationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which is why
        // onFieldChange always returns false; each cast takes the view from the slot it was mapped
        // to.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[27]
            , (android.widget.ViewFlipper) bindings[17]
            );
        // Clears the tags the layout used to mark bound views, now that they have been mapped.
        this.addParent.setTag(null);
        this.clTop.setTag(null);
        this.ivBall.setTag(null);
        this.ivProduct.setTag(null);
        this.ivWishlist.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDiscountbadge.setTag(null);
        this.tvGlobalTag.setTag(null);
        this.tvIkeaFamilyPrice.setTag(null);
        this.tvNewLowerPrice.setTag(null);
        this.tvNewProduct.setTag(null);
        this.tvPreviousPrice.setTag(null);
        this.tvProductDescription.setTag(null);
        this.tvProductName.setTag(null);
        this.tvRegularPrice.setTag(null);
        this.tvRegularPriceForFamilyMembers.setTag(null);
        this.tvTopSeller.setTag(null);
        this.tvTroTitle.setTag(null);
        this.viewFlipper.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // The callbacks are created before invalidateAll so that the first binding pass attaches
        // non-null listeners.
        mCallback2 = new com.selravik.kompis.shoppinglist.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.selravik.kompis.shoppinglist.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.selravik.kompis.shoppinglist.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty last, once every field is set, so the pending rebind sees a fully
        // built object.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them: 0x8 alone already makes executeBindings run
     * every branch, since each branch tests 0x8 or 0xa (0x2 | 0x8).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any bit set by a setter or by invalidateAll has not yet been consumed by
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sends a BR variable id to its typed setter and returns false for ids this layout does not
     * declare; a value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((SliderRecommendationAdapter.RecommendationClickListener) variable);
        }
        else if (BR.retailItemCommunication == variableId) {
            setRetailItemCommunication((RetailItemCommunication) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, but no branch of executeBindings tests that bit alone, so a new listener
     * changes no view; clicks read mListener when they happen, so the new listener still takes
     * effect at once.
     */
    @Override
    public void setListener(@Nullable SliderRecommendationAdapter.RecommendationClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is the one that matters for the views: with 0x8 it forms the 0xa mask that gates
     * every update that depends on the item.
     */
    @Override
    public void setRetailItemCommunication(@Nullable RetailItemCommunication RetailItemCommunication) {
        this.mRetailItemCommunication = RetailItemCommunication;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.retailItemCommunication);
        super.requestRebind();
    }
    /**
     * Bit 0x4 likewise drives no view update; only the click callbacks read the position, and a
     * null position is passed to the listener as it is.
     */
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    /**
     * Always false: with no observable fields registered, there are no field changes to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter called while the views are being
        // updated marks a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the item once into a local, so every view in this pass is bound from the same
        // object even if the setter replaces the field meanwhile.
        com.selravik.kompis.base.products.model.RetailItemCommunication rowItemRecommendationBindingRetailItem = mRetailItemCommunication;
        // These defaults stand when the item is null: no name, the normal wishlist icon, the ball
        // GONE and the flipper VISIBLE once the ternaries below run.
        android.graphics.drawable.Drawable ivWishlistAndroidDrawableIcWishlistSelectedIvWishlistAndroidDrawableIcWishlistNormal = null;
        int androidxDatabindingViewDataBindingSafeUnboxIvBallAndroidVisible = 0;
        boolean rowItemRecommendationBindingShowBouncingBallAnimation = false;
        boolean rowItemRecommendationBindingProductAddedInWishlist = false;
        boolean rowItemRecommendationBindingIsApiSuccessFailed = false;
        java.lang.String topSellerTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewFlipperVisibility = 0;
        java.lang.String utilGetThumbnailImageURLRowItemRecommendationBindingRetailItemCommunication = null;
        java.lang.String rowItemRecommendationBindingRetailItemProductName = null;

        if ((dirtyFlags & 0x8L) != 0) {
            // read AppRemoteConfig.getInstance().getTopSellerTitle()
            topSellerTitle = com.selravik.kompis.base.util.AppRemoteConfig.getInstance().getTopSellerTitle();
        }
        // The item is read again when it changed or on a full pass. Example: after only
        // setRetailItemCommunication the flags are 0x2, so this block runs but the 0x8 block that
        // sets the title and click listeners does not.
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null item every local keeps its default, yet the views below are still
            // updated, showing no name and the non-bouncing state.
            if (rowItemRecommendationBindingRetailItem != null) {
                rowItemRecommendationBindingRetailItemProductName = rowItemRecommendationBindingRetailItem.getProductName();
                rowItemRecommendationBindingProductAddedInWishlist = rowItemRecommendationBindingRetailItem.isProductAddedInWishlist();
                rowItemRecommendationBindingShowBouncingBallAnimation = rowItemRecommendationBindingRetailItem.isShowBouncingBallAnimation();
                rowItemRecommendationBindingIsApiSuccessFailed = rowItemRecommendationBindingRetailItem.isApiSuccessFailed();
            }
            // These bits only mark the chosen branch in the local copy, 0x20 for the selected icon
            // and 0x10 for the normal one; mDirtyFlags was already cleared, so they schedule no
            // further pass.
            if ((dirtyFlags & 0xaL) != 0) {
                if (rowItemRecommendationBindingProductAddedInWishlist) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // As above, 0x280 when bouncing and 0x140 otherwise are added to the local copy only.
            if ((dirtyFlags & 0xaL) != 0) {
                if (rowItemRecommendationBindingShowBouncingBallAnimation) {
                    dirtyFlags |= 0x280L;
                }
                else {
                    dirtyFlags |= 0x140L;
                }
            }

            // read Apputils.getThumbnailImageURL(mRetailItemCommunication)
            utilGetThumbnailImageURLRowItemRecommendationBindingRetailItemCommunication = com.selravik.kompis.base.util.Apputils.getThumbnailImageURL(rowItemRecommendationBindingRetailItem);

            // The drawable is loaded with the wishlist view's own context; true picks the selected
            // icon and false the normal one.
            ivWishlistAndroidDrawableIcWishlistSelectedIvWishlistAndroidDrawableIcWishlistNormal = rowItemRecommendationBindingProductAddedInWishlist ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWishlist.getContext(), R.drawable.ic_wishlist_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWishlist.getContext(), R.drawable.ic_wishlist_normal);

                // the ball is shown while bouncing, the flipper otherwise
                androidxDatabindingViewDataBindingSafeUnboxIvBallAndroidVisible = ((rowItemRecommendationBindingShowBouncingBallAnimation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                androidxDatabindingViewDataBindingSafeUnboxViewFlipperVisibility = ((rowItemRecommendationBindingShowBouncingBallAnimation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The click listeners and the top-seller title are set only on a full pass; later item
        // changes leave them in place, and the callbacks still reach the current item because they
        // read the fields at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addParent.setOnClickListener(mCallback3);
            this.clTop.setOnClickListener(mCallback1);
            this.ivWishlist.setOnClickListener(mCallback2);
            // In a full pass this text is set first, and bindPlpDisplayTopSellerTagPrice then runs
            // on the same view in the block below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopSeller, topSellerTitle);
        }
        // Applies the values computed above; all of these views are refreshed together on each
        // item change.
        if ((dirtyFlags & 0xaL) != 0) {

            this.ivBall.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIvBallAndroidVisible);
            // Visibility is set before the bounce adapter is called with the same flag, so the
            // adapter sees the view already shown or hidden.
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindStartStopBounceBallAnimation(this.ivBall, rowItemRecommendationBindingShowBouncingBallAnimation);
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindImage(this.ivProduct, utilGetThumbnailImageURLRowItemRecommendationBindingRetailItemCommunication);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWishlist, ivWishlistAndroidDrawableIcWishlistSelectedIvWishlistAndroidDrawableIcWishlistNormal);
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindDiscountBadge(this.tvDiscountbadge, rowItemRecommendationBindingRetailItem);
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindPlpDisplayGlobalTagPrice(this.tvGlobalTag, rowItemRecommendationBindingRetailItem);
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindPlpDisplayFamilyPrice(this.tvIkeaFamilyPrice, rowItemRecommendationBindingRetailItem);
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindPlpDisplayNewLowerPrice(this.tvNewLowerPrice, rowItemRecommendationBindingRetailItem);
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindPlpDisplayNewLogo(this.tvNewProduct, rowItemRecommendationBindingRetailItem);
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindPlpPreviousPrice(this.tvPreviousPrice, rowItemRecommendationBindingRetailItem);
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindPlpProductDescription(this.tvProductDescription, rowItemRecommendationBindingRetailItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, rowItemRecommendationBindingRetailItemProductName);
            // bindPlpRegularPrice and bindPlpFamilyPrice receive the same unit and valid-time
            // views, and the family-price call runs on them second.
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindPlpRegularPrice(this.tvRegularPrice, this.tvRegularPriceUnit, this.tvRegularPriceValidTime, rowItemRecommendationBindingRetailItem);
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindPlpFamilyPrice(this.tvRegularPriceForFamilyMembers, this.tvRegularPriceLabel, this.tvRegularPriceUnit, this.tvRegularPriceValidTime, this.tvIkeaFamilyPriceValue, rowItemRecommendationBindingRetailItem);
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindPlpDisplayTopSellerTagPrice(this.tvTopSeller, rowItemRecommendationBindingRetailItem);
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindPlpTroTitle(this.tvTroTitle, rowItemRecommendationBindingRetailItem);
            // Visibility is set first, then the add-to-cart adapter gets the item's
            // isApiSuccessFailed value, which is false for a null item.
            this.viewFlipper.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewFlipperVisibility);
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindAddToCartAnimation(this.viewFlipper, rowItemRecommendationBindingIsApiSuccessFailed);
        }
    }
    /**
     * Called by the OnClickListener fields with the id each was built with: 1 for clTop, 2 for
     * ivWishlist and 3 for addParent. The fields are read at click time, and a null listener makes
     * the click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                java.lang.Integer rowItemRecommendationBindingPosition = mPosition;
                com.selravik.kompis.shoppinglist.SliderRecommendationAdapter.RecommendationClickListener rowItemRecommendationBindingListener = mListener;
                com.selravik.kompis.base.products.model.RetailItemCommunication rowItemRecommendationBindingRetailItem = mRetailItemCommunication;

                if (rowItemRecommendationBindingListener != null) {
                    rowItemRecommendationBindingListener.recommendationItemClick(rowItemRecommendationBindingRetailItem, rowItemRecommendationBindingPosition);
                }
                break;
            }
            // A click on the wishlist icon goes to addToShoppingList.
            case 2: {
                java.lang.Integer rowItemRecommendationBindingPosition = mPosition;
                com.selravik.kompis.shoppinglist.SliderRecommendationAdapter.RecommendationClickListener rowItemRecommendationBindingListener = mListener;
                com.selravik.kompis.base.products.model.RetailItemCommunication rowItemRecommendationBindingRetailItem = mRetailItemCommunication;

                if (rowItemRecommendationBindingListener != null) {
                    rowItemRecommendationBindingListener.addToShoppingList(rowItemRecommendationBindingRetailItem, rowItemRecommendationBindingPosition);
                }
                break;
            }
            case 3: {
                com.selravik.kompis.base.products.model.RetailItemCommunication rowItemRecommendationBindingRetailItem = mRetailItemCommunication;
                java.lang.Integer rowItemRecommendationBindingPosition = mPosition;
                com.selravik.kompis.shoppinglist.SliderRecommendationAdapter.RecommendationClickListener rowItemRecommendationBindingListener = mListener;

                if (rowItemRecommendationBindingListener != null) {
                    // Unlike the other two cases, addToShoppingCart takes the position first and
                    // the item second.
                    rowItemRecommendationBindingListener.addToShoppingCart(rowItemRecommendationBindingPosition, rowItemRecommendationBindingRetailItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
