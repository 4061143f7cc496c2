/*
 * Concrete binding for the slider browse product row that turns the row's merchandise data into
 * images, texts, price views and animation state, and routes taps back to a listener. Setters for
 * data, listener and position each OR one bit into mDirtyFlags and request a rebind.
 * executeBindings takes and clears that mask under the instance lock, then updates only the view
 * groups whose bits are set, with 0x8 standing for a full refresh. Four click listeners created in
 * the constructor carry source ids 1 to 4 and call _internalCallbackOnClick, which reads
 * mListener, mLocalMerchandiseData and mPosition at tap time rather than at bind time.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.util.Apputils;

/**
 * Implementing the callback Listener interface lets each of the four OnClickListener objects below
 * call _internalCallbackOnClick on this binding with its own source id.
 */
public class ListRowMultipleSliderBrowseItemsBindingImpl extends ListRowMultipleSliderBrowseItemsBinding implements com.selravik.alfuttaim.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only has this layout's own views to place.
        sIncludes = null;
        // Views that carry an id but no binding expression are placed by id into slots 20 to 28 of
        // the 29-slot bindings array; mapBindings fills the other slots from the tags on views
        // that have expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_new_nlp, 20);
        sViewsWithIds.put(R.id.rl_regular_price, 21);
        sViewsWithIds.put(R.id.tv_ikea_family_price_value, 22);
        sViewsWithIds.put(R.id.tv_regular_price_label, 23);
        sViewsWithIds.put(R.id.iv_add_to_cart, 24);
        sViewsWithIds.put(R.id.iv_check, 25);
        sViewsWithIds.put(R.id.tv_regular_price_unit, 26);
        sViewsWithIds.put(R.id.tv_regular_price_valid_time, 27);
        sViewsWithIds.put(R.id.view_divider, 28);
    }
    /**
     * Attached to addParent; carries source id 3, which calls addToShoppingCart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    /**
     * Attached to tvViewSimilarItem; carries source id 4, which calls viewSimilarItems.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    /**
     * Attached to ivWishlist; carries source id 2, which calls addToShoppingList.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    /**
     * Attached to clTop; carries source id 1, which calls popularItemClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    /**
     * mapBindings walks root and returns an array of 29 views, indexed as the private constructor
     * below expects.
     */
    public ListRowMultipleSliderBrowseItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count, so no observable fields are watched, which is why
     * onFieldChange returns false. Each array slot is cast to the view type the superclass
     * parameter needs; for example, slot 0 is the root CardView and slot 16 is the addParent
     * ConstraintLayout.
     */
    private ListRowMultipleSliderBrowseItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[28]
            , (android.widget.ViewFlipper) bindings[17]
            );
        // Clears the tags mapBindings used to find these views, so the views no longer carry
        // binding tags once they are stored in fields.
        this.addParent.setTag(null);
        this.cardview.setTag(null);
        this.clTop.setTag(null);
        this.ivBall.setTag(null);
        this.ivProduct.setTag(null);
        this.ivWishlist.setTag(null);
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
        this.tvViewSimilarItem.setTag(null);
        this.viewFlipper.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback36 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 4);
        mCallback35 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 2);
        mCallback34 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first rebind attaches listeners, reads the top-seller
        // title and applies the current data, even if no setter is ever called.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs 0x8, since that bit alone passes both 0x8 tests and the 0x9 test in
     * executeBindings and so refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the all-ones value mDirtyFlags starts with.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a variable id to its typed setter; 72, 71 and 90 are the ids the setters below
     * also pass to notifyPropertyChanged. Any other id returns false, telling the caller this
     * layout has no such variable, and a value of the wrong type fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (72 == variableId) {
            setLocalMerchandiseData((com.selravik.kompis.base.model.LocalMerchandiseData) variable);
        }
        else if (71 == variableId) {
            setListener((com.selravik.kompis.searchbrowse.adapter.MultipleSliderBrowseAdapter.PopularItemListener) variable);
        }
        else if (90 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the data dirty and notifyPropertyChanged(72) informs property callbacks.
     * requestRebind then schedules executeBindings rather than running it now, so setters called
     * in a row can be applied together.
     */
    public void setLocalMerchandiseData(@Nullable com.selravik.kompis.base.model.LocalMerchandiseData LocalMerchandiseData) {
        this.mLocalMerchandiseData = LocalMerchandiseData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is tested by no block in executeBindings, so a new listener changes no view; the
     * click handlers read mListener when a tap happens, so the new listener takes effect at once.
     */
    public void setListener(@Nullable com.selravik.kompis.searchbrowse.adapter.MultipleSliderBrowseAdapter.PopularItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is likewise tested by no block; position is read only by the click handlers for ids
     * 2 and 3.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    /**
     * Always false: with a local field count of 0 there are no observed fields whose changes could
     * need a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the same lock the setters use, so a bit set during this
        // pass is kept for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String localMerchandiseDataProductName = null;
        android.graphics.drawable.Drawable localMerchandiseDataIsProductAddedInWishlistIvWishlistAndroidDrawableIcWishlistSelectedIvWishlistAndroidDrawableIcWishlistNormal = null;
        boolean localMerchandiseDataIsProductAddedInWishlist = false;
        // The fields are read once into locals so every view in this pass sees the same data
        // object, even if a setter replaces it meanwhile.
        com.selravik.kompis.base.model.LocalMerchandiseData localMerchandiseData = mLocalMerchandiseData;
        com.selravik.kompis.searchbrowse.adapter.MultipleSliderBrowseAdapter.PopularItemListener listener = mListener;
        int localMerchandiseDataShowBouncingBallAnimationViewGONEViewVISIBLE = 0;
        int localMerchandiseDataShowBouncingBallAnimationInt8Int0 = 0;
        boolean localMerchandiseDataShowBouncingBallAnimation = false;
        com.selravik.kompis.base.products.model.RetailItemCommunication localMerchandiseDataRetailItemComm = null;
        boolean localMerchandiseDataIsApiSuccessFailed = false;
        java.lang.String localMerchandiseDataRetailItemCommThumbnailImageURL = null;
        java.lang.String listenerTitle = null;

        // 0x9 is the data bit 0x1 or the full-refresh bit 0x8, so these values are computed when
        // the data changed or after invalidateAll.
        if ((dirtyFlags & 0x9L) != 0) {



                // With null data the defaults stand: null name and retailItemComm and false for
                // every flag. That gives the normal wishlist icon, a gone ball and a visible view
                // flipper, and Apputils.getThumbnailImageURL receives null.
                if (localMerchandiseData != null) {
                    // read localMerchandiseData.productName
                    localMerchandiseDataProductName = localMerchandiseData.getProductName();
                    // read localMerchandiseData.isProductAddedInWishlist
                    localMerchandiseDataIsProductAddedInWishlist = localMerchandiseData.isProductAddedInWishlist();
                    // read localMerchandiseData.isApiSuccessFailed
                    localMerchandiseDataIsApiSuccessFailed = localMerchandiseData.isApiSuccessFailed();
                    // read localMerchandiseData.showBouncingBallAnimation
                    localMerchandiseDataShowBouncingBallAnimation = localMerchandiseData.getShowBouncingBallAnimation();
                    // read localMerchandiseData.retailItemComm
                    localMerchandiseDataRetailItemComm = localMerchandiseData.getRetailItemComm();
                }


                if((dirtyFlags & 0x9L) != 0) {
                    if(localMerchandiseDataIsProductAddedInWishlist) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(localMerchandiseDataShowBouncingBallAnimation) {
                            dirtyFlags |= 0xa0L;
                    }
                    else {
                            dirtyFlags |= 0x50L;
                    }
                }


            // read localMerchandiseData.showBouncingBallAnimation ? 0 : 8
            localMerchandiseDataShowBouncingBallAnimationViewGONEViewVISIBLE = ((localMerchandiseDataShowBouncingBallAnimation) ? (0) : (8));
            // read localMerchandiseData.showBouncingBallAnimation ? 8 : 0
            localMerchandiseDataShowBouncingBallAnimationInt8Int0 = ((localMerchandiseDataShowBouncingBallAnimation) ? (8) : (0));

            // read localMerchandiseData.isProductAddedInWishlist ? @drawable/ic_wishlist_selected : @drawable/ic_wishlist_normal
            localMerchandiseDataIsProductAddedInWishlistIvWishlistAndroidDrawableIcWishlistSelectedIvWishlistAndroidDrawableIcWishlistNormal = AppCompatResources.getDrawable(this.ivWishlist.getContext(), localMerchandiseDataIsProductAddedInWishlist ? R.drawable.ic_wishlist_selected : R.drawable.ic_wishlist_normal);
            // read Apputils.getThumbnailImageURL(localMerchandiseData.retailItemComm)
            localMerchandiseDataRetailItemCommThumbnailImageURL = Apputils.getThumbnailImageURL(localMerchandiseDataRetailItemComm);
        }
        // The top-seller title from AppRemoteConfig is read only on a full refresh, so a new
        // remote value reaches the row after invalidateAll, not after a data change.
        if ((dirtyFlags & 0x8L) != 0) {
            // read AppRemoteConfig.getInstance()
            com.selravik.kompis.base.util.AppRemoteConfig appRemoteConfig = com.selravik.kompis.base.util.AppRemoteConfig.getInstance();
            // read AppRemoteConfig.getInstance().getTopSellerTitle()
            listenerTitle = appRemoteConfig.getTopSellerTitle();
        }
        // Click listeners are attached only on a full refresh because the four listener objects
        // never change; they look up mListener at tap time instead.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addParent.setOnClickListener(mCallback36);
            this.clTop.setOnClickListener(mCallback34);
            this.ivWishlist.setOnClickListener(mCallback35);
            // On a full refresh this text is set before the data block below, where
            // bindPlpDisplayTopSellerTagPrice runs on the same tvTopSeller, so the data adapter
            // acts last.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopSeller, listenerTitle);
            this.tvViewSimilarItem.setOnClickListener(mCallback37);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Visibility 0 is VISIBLE and 8 is GONE. When showBouncingBallAnimation is true the
            // ball gets 0 and the view flipper gets 8, and when it is false the reverse, so only
            // one of the two shows at a time.
            this.ivBall.setVisibility(localMerchandiseDataShowBouncingBallAnimationViewGONEViewVISIBLE);
            // The ball's animation is switched by the same flag as its visibility.
            com.selravik.kompis.util.BindingUtil.bindStartStopBounceBallAnimation(this.ivBall, localMerchandiseDataShowBouncingBallAnimation);
            com.selravik.kompis.util.BindingUtil.bindImage(this.ivProduct, localMerchandiseDataRetailItemCommThumbnailImageURL);
            // The drawable was resolved with ivWishlist's own context: ic_wishlist_selected when
            // the item is in the wishlist, else ic_wishlist_normal.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWishlist, localMerchandiseDataIsProductAddedInWishlistIvWishlistAndroidDrawableIcWishlistSelectedIvWishlistAndroidDrawableIcWishlistNormal);
            com.selravik.kompis.util.BindingUtil.bindDiscountBadge(this.tvDiscountbadge, localMerchandiseDataRetailItemComm);
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindPlpDisplayGlobalTagPrice(this.tvGlobalTag, localMerchandiseDataRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindPlpDisplayFamilyPrice(this.tvIkeaFamilyPrice, localMerchandiseDataRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindPlpDisplayNewLowerPrice(this.tvNewLowerPrice, localMerchandiseDataRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindPlpDisplayNewLogo(this.tvNewProduct, localMerchandiseDataRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindPlpPreviousPrice(this.tvPreviousPrice, localMerchandiseDataRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindSliderProductDescription(this.tvProductDescription, localMerchandiseDataRetailItemComm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, localMerchandiseDataProductName);
            // tvRegularPriceUnit and tvRegularPriceValidTime go to both this call and
            // bindPlpFamilyPrice on the next line; where both set them, the second call runs later
            // and its values remain.
            com.selravik.kompis.util.BindingUtil.bindPlpRegularPrice(this.tvRegularPrice, this.tvRegularPriceUnit, this.tvRegularPriceValidTime, localMerchandiseDataRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindPlpFamilyPrice(this.tvRegularPriceForFamilyMembers, this.tvRegularPriceLabel, this.tvRegularPriceUnit, this.tvRegularPriceValidTime, this.tvIkeaFamilyPriceValue, localMerchandiseDataRetailItemComm);
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindPlpDisplayTopSellerTagPrice(this.tvTopSeller, localMerchandiseDataRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindPlpTroTitle(this.tvTroTitle, localMerchandiseDataRetailItemComm);
            // The opposite of the ball's visibility, computed from the same flag.
            this.viewFlipper.setVisibility(localMerchandiseDataShowBouncingBallAnimationInt8Int0);
            // isApiSuccessFailed drives the flipper's add-to-cart animation; with null data it is
            // false.
            com.selravik.kompis.util.BindingUtil.bindAddToCartAnimation(this.viewFlipper, localMerchandiseDataIsApiSuccessFailed);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each OnClickListener was built with: 1 clTop, 2 ivWishlist, 3
        // addParent, 4 tvViewSimilarItem; any other id does nothing. Fields are read into locals
        // at tap time, so the handlers use the latest values set even if no rebind has run yet.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.selravik.kompis.searchbrowse.adapter.MultipleSliderBrowseAdapter.PopularItemListener listener = mListener;
                // localMerchandiseData
                com.selravik.kompis.base.model.LocalMerchandiseData localMerchandiseData = mLocalMerchandiseData;


                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null && localMerchandiseData != null
                boolean listenerJavaLangObjectNullLocalMerchandiseDataJavaLangObjectNull = false;
                // localMerchandiseData != null
                boolean localMerchandiseDataJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                localMerchandiseDataJavaLangObjectNull = (localMerchandiseData) != (null);
                listenerJavaLangObjectNullLocalMerchandiseDataJavaLangObjectNull = (listenerJavaLangObjectNull) && (localMerchandiseDataJavaLangObjectNull);
                // Both must be non-null because the call dereferences the data to get
                // retailItemComm; a tap on a row with no data is ignored.
                if (listenerJavaLangObjectNullLocalMerchandiseDataJavaLangObjectNull) {


                    listener.popularItemClick(localMerchandiseData.getRetailItemComm());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // localMerchandiseData
                com.selravik.kompis.base.model.LocalMerchandiseData localMerchandiseData = mLocalMerchandiseData;
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.selravik.kompis.searchbrowse.adapter.MultipleSliderBrowseAdapter.PopularItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // Only the listener is checked: data and position go to addToShoppingList as they
                // are, null included.
                if (listenerJavaLangObjectNull) {


                    listener.addToShoppingList(localMerchandiseData, position);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // localMerchandiseData
                com.selravik.kompis.base.model.LocalMerchandiseData localMerchandiseData = mLocalMerchandiseData;
                // position
                java.lang.Integer position = mPosition;
                // listener
                com.selravik.kompis.searchbrowse.adapter.MultipleSliderBrowseAdapter.PopularItemListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                // Same check as id 2, but addToShoppingCart takes position first and data second.
                if (listenerJavaLangObjectNull) {


                    listener.addToShoppingCart(position, localMerchandiseData);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                com.selravik.kompis.searchbrowse.adapter.MultipleSliderBrowseAdapter.PopularItemListener listener = mListener;
                // localMerchandiseData
                com.selravik.kompis.base.model.LocalMerchandiseData localMerchandiseData = mLocalMerchandiseData;


                // listener != null
                boolean listenerJavaLangObjectNull = false;
                // listener != null && localMerchandiseData != null
                boolean listenerJavaLangObjectNullLocalMerchandiseDataJavaLangObjectNull = false;
                // localMerchandiseData != null
                boolean localMerchandiseDataJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                localMerchandiseDataJavaLangObjectNull = (localMerchandiseData) != (null);
                listenerJavaLangObjectNullLocalMerchandiseDataJavaLangObjectNull = (listenerJavaLangObjectNull) && (localMerchandiseDataJavaLangObjectNull);
                // The data must be non-null because its category id is read; viewSimilarItems gets
                // that id, not the data object.
                if (listenerJavaLangObjectNullLocalMerchandiseDataJavaLangObjectNull) {


                    listener.viewSimilarItems(localMerchandiseData.getCategoryId());
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
