/*
 * Fills the multiple-slider home row from a LocalMerchandiseData and routes its three clickable
 * areas to a PopularItemListener. Each setter stores its value, sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and
 * refreshes only the views that the set bits affect. Only the merchandise bit 0x1 and the
 * full-refresh bit 0x8 lead to view work, so changing only the listener or the position updates no
 * view; the click handlers read mListener and mPosition when the click happens. The constructor
 * resolves the views, creates the three click callbacks and ends with invalidateAll, so the first
 * pass binds everything.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selravik.alfuttaim.store.R;

/**
 * Implements the callback's Listener interface, so each click callback, created with id 1, 2 or 3,
 * calls back into _internalCallbackOnClick with that id.
 */
public class ListRowMultipleSliderHomeItemsBindingImpl extends ListRowMultipleSliderHomeItemsBinding implements com.selravik.alfuttaim.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to slots in the bindings array for views found by id; slots 19 to 26
     * come from here, and slots 0 to 18 belong to the views whose tags are cleared in the
     * constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has nothing to resolve through sIncludes.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_new_nlp, 19);
        sViewsWithIds.put(R.id.rl_regular_price, 20);
        sViewsWithIds.put(R.id.tv_ikea_family_price_value, 21);
        sViewsWithIds.put(R.id.tv_regular_price_label, 22);
        sViewsWithIds.put(R.id.iv_add_to_cart, 23);
        sViewsWithIds.put(R.id.iv_check, 24);
        sViewsWithIds.put(R.id.tv_regular_price_unit, 25);
        sViewsWithIds.put(R.id.tv_regular_price_valid_time, 26);
    }
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ListRowMultipleSliderHomeItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array: the 19 tagged slots 0 to 18 plus the eight
        // id-mapped slots 19 to 26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ListRowMultipleSliderHomeItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable values are tracked (see
        // onFieldChange); each cast must match the view type at that slot, or construction fails
        // with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[0]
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
            , (android.widget.ViewFlipper) bindings[17]
            );
        // Clears the binding tags that mapBindings used to find these views, which frees each
        // view's tag for other uses.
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
        this.viewFlipper.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up later from that
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 3);
        // These numbers are the sourceId values that _internalCallbackOnClick switches on: 1 for
        // the clTop area, 2 for the wishlist icon and 3 for addParent.
        mCallback2 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 1);
        // Must come after the callbacks are created, because the full pass it schedules attaches
        // mCallback1 to mCallback3 to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them: 0x8 alone makes executeBindings run
                // every block, covering click listeners, the top-seller title and all
                // merchandise-driven views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // variable ids: 72 localMerchandiseData, 71 listener, 90 position
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 72, 71 or 90, so callers can tell the variable is
        // not part of this layout; a value of the wrong type for a known id fails the cast.
        boolean variableSet = true;
        if (72 == variableId) {
            setLocalMerchandiseData((com.selravik.kompis.base.model.LocalMerchandiseData) variable);
        }
        else if (71 == variableId) {
            setListener((com.selravik.kompis.searchbrowse.adapter.MultipleSliderHomeAdapter.PopularItemListener) variable);
        }
        else if (90 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocalMerchandiseData(@Nullable com.selravik.kompis.base.model.LocalMerchandiseData LocalMerchandiseData) {
        this.mLocalMerchandiseData = LocalMerchandiseData;
        synchronized(this) {
            // Bit 0x1 is the one that selects the merchandise-driven block (mask 0x9) in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    public void setListener(@Nullable com.selravik.kompis.searchbrowse.adapter.MultipleSliderHomeAdapter.PopularItemListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // No block in executeBindings tests bit 0x2, so a new listener refreshes no view; the
            // click handlers pick it up by reading mListener on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    /**
     * Works like setListener, but for bit 0x4: the position reaches the listener only through the
     * wishlist and addParent clicks, which read mPosition at click time, and null is passed on
     * unchanged.
     */
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits that survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals once, so the whole pass works from one consistent set of
        // values.
        com.selravik.kompis.base.model.LocalMerchandiseData localMerchandiseData = mLocalMerchandiseData;
        com.selravik.kompis.searchbrowse.adapter.MultipleSliderHomeAdapter.PopularItemListener listener = mListener;
        java.lang.Integer position = mPosition;
        int ivBallVisibility = 0;
        android.graphics.drawable.Drawable ivWishlistAndroidDrawableIcWishlistSelectedIvWishlistAndroidDrawableIcWishlistNormal = null;
        boolean localMerchandiseDataProductAddedInWishlist = false;
        boolean localMerchandiseDataIsApiSuccessFailed = false;
        int viewFlipperVisibility = 0;
        com.selravik.kompis.base.products.model.RetailItemCommunication localMerchandiseDataRetailItemComm = null;
        java.lang.String javaLangStringApputilsGetThumbnailImageURLLocalMerchandiseDataRetailItemComm = null;
        java.lang.String localMerchandiseDataProductName = null;
        boolean localMerchandiseDataShowBouncingBallAnimation = false;
        java.lang.String comIkeaKompisBaseUtilAppRemoteConfigInstanceGetTopSellerTitle = null;

        // Mask 0x9 is the merchandise bit 0x1 or the full-refresh bit 0x8. For example, after
        // setLocalMerchandiseData the flags are 0x1, so this block runs and the 0x8 blocks below
        // are skipped; after invalidateAll the flags are 0x8 and all blocks run.
        if ((dirtyFlags & 0x9L) != 0) {



                // With null data these reads are skipped and the locals keep their defaults. The
                // ternaries below still run on false, so the wishlist shows ic_wishlist_normal,
                // the ball is GONE, the flipper is VISIBLE and the adapters get a null
                // RetailItemCommunication.
                if (localMerchandiseData != null) {
                    // read localMerchandiseData.productAddedInWishlist
                    localMerchandiseDataProductAddedInWishlist = localMerchandiseData.isProductAddedInWishlist();
                    // read localMerchandiseData.isApiSuccessFailed()
                    localMerchandiseDataIsApiSuccessFailed = localMerchandiseData.isApiSuccessFailed();
                    // read localMerchandiseData.showBouncingBallAnimation
                    localMerchandiseDataShowBouncingBallAnimation = localMerchandiseData.getShowBouncingBallAnimation();
                    // read localMerchandiseData.retailItemComm
                    localMerchandiseDataRetailItemComm = localMerchandiseData.getRetailItemComm();
                    // read localMerchandiseData.productName
                    localMerchandiseDataProductName = localMerchandiseData.getProductName();
                }
            // The bits ORed here and below (0x100 or 0x200, 0x50 or 0xa0) record which branch each
            // ternary takes; they are set only in the local copy, not in mDirtyFlags.
            if((dirtyFlags & 0x9L) != 0) {
                if(localMerchandiseDataProductAddedInWishlist) {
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


                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWishlist.getContext(), localMerchandiseDataProductAddedInWishlist ? R.drawable.ic_wishlist_selected : R.drawable.ic_wishlist_normal)
                ivWishlistAndroidDrawableIcWishlistSelectedIvWishlistAndroidDrawableIcWishlistNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWishlist.getContext(), localMerchandiseDataProductAddedInWishlist ? R.drawable.ic_wishlist_selected : R.drawable.ic_wishlist_normal);

                // read localMerchandiseData.showBouncingBallAnimation ? View.VISIBLE : View.GONE
                ivBallVisibility = ((localMerchandiseDataShowBouncingBallAnimation) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read localMerchandiseData.showBouncingBallAnimation ? View.GONE : View.VISIBLE
                viewFlipperVisibility = ((localMerchandiseDataShowBouncingBallAnimation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


            // The thumbnail URL is derived from the RetailItemCommunication, not from the
            // merchandise data directly, and is passed to the image adapter below.
            javaLangStringApputilsGetThumbnailImageURLLocalMerchandiseDataRetailItemComm = com.selravik.kompis.base.util.Apputils.getThumbnailImageURL(localMerchandiseDataRetailItemComm);
        }
        // The top-seller title is read from the AppRemoteConfig singleton only on a full refresh,
        // so a later change to it is not shown until invalidateAll runs again.
        if ((dirtyFlags & 0x8L) != 0) {


            // read com.selravik.kompis.base.util.AppRemoteConfig.getInstance().getTopSellerTitle()
            comIkeaKompisBaseUtilAppRemoteConfigInstanceGetTopSellerTitle = com.selravik.kompis.base.util.AppRemoteConfig.getInstance().getTopSellerTitle();
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Listeners are attached only on a full refresh; the callbacks are fixed objects that
            // read the current fields when clicked, so they need no re-attaching when the data,
            // listener or position change.
            this.addParent.setOnClickListener(mCallback3);
            this.clTop.setOnClickListener(mCallback1);
            this.ivWishlist.setOnClickListener(mCallback2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopSeller, comIkeaKompisBaseUtilAppRemoteConfigInstanceGetTopSellerTitle);
        }
        // On a full refresh tvTopSeller is written twice: the remote-config title is set in the
        // block above first, then bindPlpDisplayTopSellerTagPrice runs on it here with the item
        // data.
        if ((dirtyFlags & 0x9L) != 0) {

            // The ball and the flipper alternate: showBouncingBallAnimation true makes the ball
            // VISIBLE and the flipper GONE, and false does the reverse.
            this.ivBall.setVisibility(ivBallVisibility);
            // The start/stop adapter receives the same flag that set the ball's visibility just
            // above.
            com.selravik.kompis.util.BindingUtil.bindStartStopBounceBallAnimation(this.ivBall, localMerchandiseDataShowBouncingBallAnimation);
            com.selravik.kompis.util.BindingUtil.bindImage(this.ivProduct, javaLangStringApputilsGetThumbnailImageURLLocalMerchandiseDataRetailItemComm);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWishlist, ivWishlistAndroidDrawableIcWishlistSelectedIvWishlistAndroidDrawableIcWishlistNormal);
            com.selravik.kompis.util.BindingUtil.bindDiscountBadge(this.tvDiscountbadge, localMerchandiseDataRetailItemComm);
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindPlpDisplayGlobalTagPrice(this.tvGlobalTag, localMerchandiseDataRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindPlpDisplayFamilyPrice(this.tvIkeaFamilyPrice, localMerchandiseDataRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindPlpDisplayNewLowerPrice(this.tvNewLowerPrice, localMerchandiseDataRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindPlpDisplayNewLogo(this.tvNewProduct, localMerchandiseDataRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindPlpPreviousPrice(this.tvPreviousPrice, localMerchandiseDataRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindSliderProductDescription(this.tvProductDescription, localMerchandiseDataRetailItemComm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, localMerchandiseDataProductName);
            // bindPlpRegularPrice and bindPlpFamilyPrice share the unit and valid-time views; the
            // family-price call runs second, so any value it sets there replaces what the
            // regular-price call set.
            com.selravik.kompis.util.BindingUtil.bindPlpRegularPrice(this.tvRegularPrice, this.tvRegularPriceUnit, this.tvRegularPriceValidTime, localMerchandiseDataRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindPlpFamilyPrice(this.tvRegularPriceForFamilyMembers, this.tvRegularPriceLabel, this.tvRegularPriceUnit, this.tvRegularPriceValidTime, this.tvIkeaFamilyPriceValue, localMerchandiseDataRetailItemComm);
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindPlpDisplayTopSellerTagPrice(this.tvTopSeller, localMerchandiseDataRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindPlpTroTitle(this.tvTroTitle, localMerchandiseDataRetailItemComm);
            this.viewFlipper.setVisibility(viewFlipperVisibility);
            // isApiSuccessFailed drives the add-to-cart animation on the flipper, after the
            // flipper's visibility has been set.
            com.selravik.kompis.util.BindingUtil.bindAddToCartAnimation(this.viewFlipper, localMerchandiseDataIsApiSuccessFailed);
        }
    }
    /**
     * Dispatches a click by the callback id given in the constructor; each case copies the fields
     * to locals first, so a concurrent setter cannot change them between the null check and the
     * call.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // localMerchandiseData
                com.selravik.kompis.base.model.LocalMerchandiseData localMerchandiseData = mLocalMerchandiseData;
                // listener
                com.selravik.kompis.searchbrowse.adapter.MultipleSliderHomeAdapter.PopularItemListener listener = mListener;



                // The top-area click needs both a listener and data, because it passes the data's
                // RetailItemCommunication; without either one, the click is ignored.
                if (listener != null && localMerchandiseData != null) {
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
                com.selravik.kompis.searchbrowse.adapter.MultipleSliderHomeAdapter.PopularItemListener listener = mListener;
                // listener != null



                if (listener != null) {
                    // Only the listener is checked here, so the data and the position reach
                    // addToShoppingList as they are, possibly null.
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
                com.selravik.kompis.searchbrowse.adapter.MultipleSliderHomeAdapter.PopularItemListener listener = mListener;

                // listener != null

                if (listener != null) {
                    // Note the argument order: position first and data second, the reverse of
                    // addToShoppingList.
                    listener.addToShoppingCart(position, localMerchandiseData);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): localMerchandiseData
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): null
    flag mapping end*/
}
