/*
 * Binds one recommended product to a card row. executeBindings copies the product name, wishlist
 * state, thumbnail, prices, tags and animation flags from the RetailItemCommunication onto the
 * row's views, and it wires three click targets to the RecommendationClickListener. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the object lock and refreshes only the view groups whose mask
 * matches. Clicks go through _internalCallbackOnClick, which reads the listener, item and position
 * current at click time rather than at bind time.
 */
package com.selravik.product.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.product.BR;
import com.selravik.product.R;
import com.selravik.product.adapter.RecommendationAdapter;

public class ListRowItemRecommendationComponentBindingImpl extends ListRowItemRecommendationComponentBinding implements com.selravik.product.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have an id but no binding expression get slots 19 to 27 of the bindings
        // array, after slots 0 to 18 for the tagged views. For that reason the public constructor
        // sizes the array at 28.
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
     * The root CardView is kept only so its layout tag can be cleared.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * mCallback2 carries source id 1, mCallback3 carries id 2 and mCallback4 carries id 3.
     * _internalCallbackOnClick switches on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * The bits are 0x1 for listener changed, 0x2 for item changed, 0x4 for position changed and
     * 0x8 for a full rebind. The field starts at -1, with every bit set, until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ListRowItemRecommendationComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ListRowItemRecommendationComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view arguments must follow the base class's parameter order. A cast fails if the
        // layout holds a different view type at that slot.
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
            , (android.widget.TextView) bindings[4]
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
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[27]
            , (android.widget.ViewFlipper) bindings[17]
            );
        // Clears the layout tags that mapBindings used to find these views, leaving each view's
        // tag empty.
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
        // Links the root view back to this binding.
        setRootTag(root);
        // listeners
        mCallback2 = new com.selravik.product.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.selravik.product.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.selravik.product.generated.callback.OnClickListener(this, 2);
        // Runs after the three callbacks are built, so the first executeBindings attaches non-null
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only 0x8, which matches both the 0xa and the 0x8 masks in executeBindings, so
            // every view is refreshed. No view reads listener or position directly, so 0x1 and 0x4
            // are not needed here.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left unconsumed by executeBindings counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Matches the BR id and casts the value. An unknown id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (BR.listener == variableId) {
            setListener((RecommendationAdapter.RecommendationClickListener) variable);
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

    @Override
    public void setListener(@Nullable RecommendationAdapter.RecommendationClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 lies in neither bind mask, so executeBindings changes no view. The new
            // listener takes effect because clicks read mListener when they happen.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setRetailItemCommunication(@Nullable RetailItemCommunication RetailItemCommunication) {
        this.mRetailItemCommunication = RetailItemCommunication;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0xa, so every item-driven view is refreshed on the next
            // bind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.retailItemCommunication);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Like the listener, position feeds no view. Bit 0x4 triggers no view update, and
            // clicks pick up mPosition when they fire.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases, so every localFieldId returns false and no observable field
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock. A setter that runs during binding
        // sets its bit again and requests another rebind, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecommendationAdapter.RecommendationClickListener listener = mListener;
        java.lang.String tveganIntentExtraTopSellerTile = null;
        java.lang.String retailItemCommunicationProductName = null;
        com.selravik.kompis.base.products.model.RetailItemCommunication retailItemCommunication = mRetailItemCommunication;
        boolean retailItemCommunicationProductAddedInWishlist = false;
        com.selravik.kompis.base.util.AppRemoteConfig tveganIntentExtraTopSellerTileAndroidx2DatabindingEmptyString = null;
        boolean retailItemCommunicationShowBouncingBallAnimation = false;
        java.lang.Integer position = mPosition;
        android.graphics.drawable.Drawable ivWishlistRetailItemCommunicationProductAddedInWishlistIvWishlishectivaasAndroidxAppcompatResourcesGetDrawableIvWishlistNormalAndroidDrawableIcWishlistSelectedIvWishlistNormal = null;
        java.lang.String apputilsGetThumbnailImageURLRetailItemCommunication = null;
        boolean retailItemCommunicationIsApiSuccessFailed = false;

        // Mask 0xa means item changed (0x2) or full rebind (0x8). After only
        // setRetailItemCommunication the flags are 0x2, and 0x2 & 0xa is nonzero, so this block
        // runs. After only setPosition the flags are 0x4, and 0x4 & 0xa is 0, so it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {

            // A null item leaves the name null and all three booleans false. The ball is then
            // hidden, the flipper shown and the normal wishlist icon used.
            if (retailItemCommunication != null) {
                // read retailItemCommunication.productName
                retailItemCommunicationProductName = retailItemCommunication.getProductName();
                // read retailItemCommunication.isProductAddedInWishlist()
                retailItemCommunicationProductAddedInWishlist = retailItemCommunication.isProductAddedInWishlist();
                // read retailItemCommunication.isShowBouncingBallAnimation()
                retailItemCommunicationShowBouncingBallAnimation = retailItemCommunication.isShowBouncingBallAnimation();
                // read retailItemCommunication.isApiSuccessFailed()
                retailItemCommunicationIsApiSuccessFailed = retailItemCommunication.isApiSuccessFailed();
            }
            // Records the chosen branch on the local copy only: 0x20 when the item is wishlisted,
            // 0x10 when it is not. For example, 0x2 becomes 0x22. These bits never reach
            // mDirtyFlags.
            if((dirtyFlags & 0xaL) != 0) {
                if(retailItemCommunicationProductAddedInWishlist) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(retailItemCommunicationShowBouncingBallAnimation) {
                        // 0x280 records the ball-shown branch and 0x140 the ball-hidden branch.
                        // The same flag drives both the ball and the flipper.
                        dirtyFlags |= 0x280L;
                }
                else {
                        dirtyFlags |= 0x140L;
                }
            }
                // read Apputils.getThumbnailImageURL(retailItemCommunication)
                apputilsGetThumbnailImageURLRetailItemCommunication = com.selravik.kompis.base.util.Apputils.getThumbnailImageURL(retailItemCommunication);


            // read RetailItemCommunication.isProductAddedInWishlist()  ?  androidxAppcompatResourcesGetDrawableIvWishlistNormalAndroidDrawableIcWishlistSelected : androidxAppcompatResourcesGetDrawableIvWishlistNormalAndroidDrawableIcWishlistNormal
        ivWishlistRetailItemCommunicationProductAddedInWishlistIvWishlishectivaasAndroidxAppcompatResourcesGetDrawableIvWishlistNormalAndroidDrawableIcWishlistSelectedIvWishlistNormal = retailItemCommunicationProductAddedInWishlist ? androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWishlist.getContext(), R.drawable.ic_wishlist_selected) : androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWishlist.getContext(), R.drawable.ic_wishlist_normal);
        }
        // The top-seller title comes from AppRemoteConfig only on a full rebind. A new remote
        // value therefore appears only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

                // read AppRemoteConfig.getInstance()
                tveganIntentExtraTopSellerTileAndroidx2DatabindingEmptyString = com.selravik.kompis.base.util.AppRemoteConfig.getInstance();
                // read AppRemoteConfig.getInstance().getTopSellerTitle()
                tveganIntentExtraTopSellerTile = tveganIntentExtraTopSellerTileAndroidx2DatabindingEmptyString.getTopSellerTitle();
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The callbacks are final and never change, so they are attached only on a full
            // rebind.
            this.addParent.setOnClickListener(mCallback4);
            this.clTop.setOnClickListener(mCallback2);
            this.ivWishlist.setOnClickListener(mCallback3);
            // On a full rebind this title is set before the item block passes tvTopSeller to
            // bindPlpDisplayTopSellerTagPrice.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopSeller, tveganIntentExtraTopSellerTile);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The ball and viewFlipper visibilities are opposites. When the ball flag is true,
            // ivBall is VISIBLE and viewFlipper is GONE; when it is false, the reverse.
            this.ivBall.setVisibility(((retailItemCommunicationShowBouncingBallAnimation) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindStartStopBounceBallAnimation(this.ivBall, retailItemCommunicationShowBouncingBallAnimation);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindImage(this.ivProduct, apputilsGetThumbnailImageURLRetailItemCommunication);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWishlist, ivWishlistRetailItemCommunicationProductAddedInWishlistIvWishlishectivaasAndroidxAppcompatResourcesGetDrawableIvWishlistNormalAndroidDrawableIcWishlistSelectedIvWishlistNormal);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindDiscountBadge(this.tvDiscountbadge, retailItemCommunication);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpDisplayGlobalTagPrice(this.tvGlobalTag, retailItemCommunication);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpDisplayFamilyPrice(this.tvIkeaFamilyPrice, retailItemCommunication);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpDisplayNewLowerPrice(this.tvNewLowerPrice, retailItemCommunication);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpDisplayNewLogo(this.tvNewProduct, retailItemCommunication);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpPreviousPrice(this.tvPreviousPrice, retailItemCommunication);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpProductDescription(this.tvProductDescription, retailItemCommunication);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, retailItemCommunicationProductName);
            // bindPlpRegularPrice and bindPlpFamilyPrice both receive tvRegularPriceUnit and
            // tvRegularPriceValidTime, and they always run in this order.
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpRegularPrice(this.tvRegularPrice, this.tvRegularPriceUnit, this.tvRegularPriceValidTime, retailItemCommunication);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpFamilyPrice(this.tvRegularPriceForFamilyMembers, this.tvRegularPriceLabel, this.tvRegularPriceUnit, this.tvRegularPriceValidTime, this.tvIkeaFamilyPriceValue, retailItemCommunication);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpDisplayTopSellerTagPrice(this.tvTopSeller, retailItemCommunication);
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindPlpTroTitle(this.tvTroTitle, retailItemCommunication);
            this.viewFlipper.setVisibility(((retailItemCommunicationShowBouncingBallAnimation) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
            // The flipper's add-to-cart animation is driven by isApiSuccessFailed, read from the
            // item. It is false when the item is null.
            com.selravik.product.binding.ProductDetailBindingAdapterKt.bindAddToCartAnimation(this.viewFlipper, retailItemCommunicationIsApiSuccessFailed);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // retailItemCommunication
        com.selravik.kompis.base.products.model.RetailItemCommunication retailItemCommunication = mRetailItemCommunication;
        // position
        java.lang.Integer position = mPosition;
        // listener
        RecommendationAdapter.RecommendationClickListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Each case checks the listener and does nothing when it is null. The position passed on
        // may itself be null because it is a boxed Integer.
        switch(sourceId) {
            case 3: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Cart takes position first and item second, while addToShoppingList takes
                    // item first and position second.
                    listener.addToShoppingCart(position, retailItemCommunication);
                }
                break;
            }
            case 1: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.recommendationItemClick(retailItemCommunication);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    listener.addToShoppingList(retailItemCommunication, position);
                }
                break;
            }
        }
    }
}
