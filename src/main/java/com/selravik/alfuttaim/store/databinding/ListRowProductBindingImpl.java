/*
 * Binds product data to the product list row. It maps the row's views, keeps bit flags for which
 * of product, listener and position have changed, and in executeBindings pushes product values
 * into the views through visibility choices and binding adapters. Each setter stores its value,
 * sets a bit, sends a property change notice and requests a rebind. executeBindings takes and
 * clears the bits under a lock and then refreshes only the view groups those bits select. Clicks
 * on the row, the wishlist icon and the add area arrive in _internalCallbackOnClick. It reads
 * product, position and listener at click time and calls the listener only when both listener and
 * product are non-null.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

/**
 * Implements the click Listener interface so that this binding is itself the target of its three
 * click wrappers.
 */
public class ListRowProductBindingImpl extends ListRowProductBinding implements com.selravik.alfuttaim.store.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that carry no binding expression to fixed slots 21 to 27 of the mapped view
     * array, so they can still be handed to the base constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_regular_price, 21);
        sViewsWithIds.put(R.id.tv_ikea_family_price_value, 22);
        sViewsWithIds.put(R.id.tv_regular_price_label, 23);
        sViewsWithIds.put(R.id.tv_regular_price_unit, 24);
        sViewsWithIds.put(R.id.tv_regular_price_valid_time, 25);
        sViewsWithIds.put(R.id.iv_add_to_cart, 26);
        sViewsWithIds.put(R.id.iv_check, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills a 28-slot array, indices 0 to 27, with the root at slot 0 and every other
     * view at the slot the private constructor reads.
     */
    public ListRowProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ListRowProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, which is why onFieldChange has nothing to handle; each
        // array slot is cast to the view type of the matching base constructor parameter.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ViewFlipper) bindings[19]
            );
        // Clears the tags mapBindings used to find these views, so later view tags are not
        // mistaken for binding tags.
        this.addParent.setTag(null);
        this.ivBall.setTag(null);
        this.ivProduct.setTag(null);
        this.ivWishlist.setTag(null);
        // The root is kept in a private field because it gets the whole-row click listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvMorevariantImages.setTag(null);
        this.tvAvailableInStore.setTag(null);
        this.tvColor.setTag(null);
        this.tvDiscountBadge.setTag(null);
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
        // Ties this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 3);
        // mCallback9, mCallback8 and mCallback7 carry ids 3, 2 and 1, the sourceId cases in
        // _internalCallbackOnClick; executeBindings attaches them to views only when bit 0x8 is
        // set.
        mCallback8 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.selravik.alfuttaim.store.generated.callback.OnClickListener(this, 1);
        // Queues the first full bind; until it runs, views show only what the layout defines.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which replaces the initial all-ones value and any pending
            // bits. Nothing is lost, because bit 0x8 alone passes every mask tested in
            // executeBindings (0x8, 0x9 and 0xb).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the values passed to notifyPropertyChanged in the setters. An unknown id
        // returns false and leaves all state unchanged; an object of the wrong type fails with
        // ClassCastException at the cast.
        if (97 == variableId) {
            setProduct((com.selravik.kompis.base.model.Product) variable);
        }
        else if (71 == variableId) {
            setListener((com.selravik.kompis.plp.adapter.ProductAdapter.ProductListener) variable);
        }
        else if (90 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.selravik.kompis.base.model.Product Product) {
        // Bit 0x1 passes the 0x9 and 0xb masks in executeBindings, so a new product refreshes
        // every product-driven view and reloads the variant images.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.selravik.kompis.plp.adapter.ProductAdapter.ProductListener Listener) {
        // Bit 0x2 passes only mask 0xb, so a new listener just reruns loadVariantImage; the click
        // handlers need nothing else because they read this field at click time.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        // Bit 0x4 passes no mask in executeBindings, so setting only the position changes no view;
        // the value is read only when the wishlist or add area is clicked.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding observes no fields (it registered 0), so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them under the lock means a setter that runs during this
            // pass sets fresh bits and triggers a new rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copies the fields to locals so one pass uses a single consistent set of values.
        com.selravik.kompis.base.model.Product mProduct = this.mProduct;
        com.selravik.kompis.plp.adapter.ProductAdapter.ProductListener mListener = this.mListener;
        java.lang.Integer mPosition = this.mPosition;
        java.lang.String productName = null;
        java.lang.String topSellerTitle = null;
        java.lang.String thumbnailImageURL = null;
        android.graphics.drawable.Drawable ivWishlistAndroidDrawableIcWishlistSelectedIvWishlistAndroidDrawableIcWishlistNormal = null;
        java.lang.Boolean mProductOnlineSellable = null;
        java.lang.Boolean mProductAvailableInMoreOptions = null;
        com.selravik.kompis.base.products.model.RetailItemCommunication mProductRetailItemComm = null;
        int ivBallVisibility = 0;
        int viewFlipperViewVISIBLEViewFlipperViewGONE = 0;
        int rvMorevariantImagesViewVISIBLERvMorevariantImagesViewGONE = 0;
        int addParentViewVISIBLEAddParentViewGONE = 0;
        int tvAvailableInStoreAddParentViewVISIBLETvAvailableInStoreViewGONE = 0;
        int tvColorRvMorevariantImagesViewVISIBLETvColorViewGONE = 0;
        boolean productIsProductAddedInWishlist = false;
        boolean applicationThreadAnimationVariablesProductIsShowBouncingBallAnimation = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMProductOnlineSellable = false;
        boolean applicationThreadAnimationVariablesProductIsApiSuccessFailed = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxMProductAvailableInMoreOptions = false;

        // 0xb is product (0x1), listener (0x2) and full invalidation (0x8); with only 0x4 set, the
        // whole pass does nothing.
        if ((dirtyFlags & 0xbL) != 0) {
            // 0x9 is product or full invalidation. Example: after setProduct alone the bits are
            // 0x1, so 0x1 & 0x9 is nonzero and the product views refresh, while 0x1 & 0x8 is zero
            // and the click listeners and top-seller title are skipped.
            if ((dirtyFlags & 0x9L) != 0) {

                // With a null product every value keeps its default. Name is null, the wishlist
                // icon is the normal one, viewFlipper is VISIBLE and ivBall GONE, addParent is
                // GONE while tvAvailableInStore is VISIBLE, and tvColor and the variants list are
                // GONE.
                if (mProduct != null) {
                    // read product.name
                    productName = mProduct.getName();
                    // read product.isProductAddedInWishlist
                    productIsProductAddedInWishlist = mProduct.isProductAddedInWishlist();
                    // read product.isShowBouncingBallAnimation
                    applicationThreadAnimationVariablesProductIsShowBouncingBallAnimation = mProduct.isShowBouncingBallAnimation();
                    // read product.retailItemComm
                    mProductRetailItemComm = mProduct.getRetailItemComm();
                    // read product.onlineSellable
                    mProductOnlineSellable = mProduct.getOnlineSellable();
                    // read product.availableInMoreOptions
                    mProductAvailableInMoreOptions = mProduct.getAvailableInMoreOptions();
                    // read product.isApiSuccessFailed
                    applicationThreadAnimationVariablesProductIsApiSuccessFailed = mProduct.isApiSuccessFailed();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(productIsProductAddedInWishlist) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(applicationThreadAnimationVariablesProductIsShowBouncingBallAnimation) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read (product.isProductAddedInWishlist) ? (@drawable/ic_wishlist_selected) : (@drawable/ic_wishlist_normal)
                ivWishlistAndroidDrawableIcWishlistSelectedIvWishlistAndroidDrawableIcWishlistNormal = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivWishlist.getContext(), productIsProductAddedInWishlist ? R.drawable.ic_wishlist_selected : R.drawable.ic_wishlist_normal);
                // read (product.isShowBouncingBallAnimation) ? (View.GONE) : (View.VISIBLE)
                viewFlipperViewVISIBLEViewFlipperViewGONE = applicationThreadAnimationVariablesProductIsShowBouncingBallAnimation ? android.view.View.GONE : android.view.View.VISIBLE;
                // read (product.isShowBouncingBallAnimation) ? (View.VISIBLE) : (View.GONE)
                ivBallVisibility = applicationThreadAnimationVariablesProductIsShowBouncingBallAnimation ? android.view.View.VISIBLE : android.view.View.GONE;
                // read Apputils.getThumbnailImageURL(product.retailItemComm)
                thumbnailImageURL = com.selravik.kompis.base.util.Apputils.getThumbnailImageURL(mProductRetailItemComm);
                // safeUnbox turns a null Boolean into false, so an unknown onlineSellable or
                // availableInMoreOptions hides the add area and the variant views.
                androidxDatabindingViewDataBindingSafeUnboxMProductOnlineSellable = androidx.databinding.ViewDataBinding.safeUnbox(mProductOnlineSellable);
                androidxDatabindingViewDataBindingSafeUnboxMProductAvailableInMoreOptions = androidx.databinding.ViewDataBinding.safeUnbox(mProductAvailableInMoreOptions);
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMProductOnlineSellable) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxMProductAvailableInMoreOptions) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read ((product.onlineSellable) ? (View.VISIBLE) : (View.GONE))
                addParentViewVISIBLEAddParentViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMProductOnlineSellable) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ((product.onlineSellable) ? (View.GONE) : (View.VISIBLE))
                tvAvailableInStoreAddParentViewVISIBLETvAvailableInStoreViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMProductOnlineSellable) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read ((product.availableInMoreOptions) ? (View.VISIBLE) : (View.GONE))
                tvColorRvMorevariantImagesViewVISIBLETvColorViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMProductAvailableInMoreOptions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ((product.availableInMoreOptions) ? (View.VISIBLE) : (View.GONE))
                rvMorevariantImagesViewVISIBLERvMorevariantImagesViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxMProductAvailableInMoreOptions) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The remote config title is read only on full invalidation, so a later config change
        // reaches tvTopSeller only after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

                // read AppRemoteConfig.getInstance()
                com.selravik.kompis.base.util.AppRemoteConfig localVarAppRemoteConfig = null;
                localVarAppRemoteConfig = com.selravik.kompis.base.util.AppRemoteConfig.getInstance();


                // read AppRemoteConfig.getInstance().getTopSellerTitle()
                topSellerTitle = localVarAppRemoteConfig.getTopSellerTitle();
        }
        // Listeners are attached once per full invalidation; they need no re-attaching on product
        // changes because the callbacks read the fields when clicked.
        if ((dirtyFlags & 0x8L) != 0) {
            this.addParent.setOnClickListener(mCallback9);
            this.ivWishlist.setOnClickListener(mCallback8);
            this.mboundView0.setOnClickListener(mCallback7);
            // On a full bind this plain text is set before bindPlpDisplayTopSellerTagPrice runs on
            // the same view further down.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTopSeller, topSellerTitle);
        }
        // Runs on product or full invalidation and uses the values worked out above.
        if ((dirtyFlags & 0x9L) != 0) {
            this.addParent.setVisibility(addParentViewVISIBLEAddParentViewGONE);
            this.ivBall.setVisibility(ivBallVisibility);
            // Visibility is set first, then the animation adapter receives the same flag that
            // chose it.
            com.selravik.kompis.util.BindingUtil.bindStartStopBounceBallAnimation(this.ivBall, applicationThreadAnimationVariablesProductIsShowBouncingBallAnimation);
            com.selravik.kompis.util.BindingUtil.bindImage(this.ivProduct, thumbnailImageURL);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWishlist, ivWishlistAndroidDrawableIcWishlistSelectedIvWishlistAndroidDrawableIcWishlistNormal);
            this.rvMorevariantImages.setVisibility(rvMorevariantImagesViewVISIBLERvMorevariantImagesViewGONE);
            this.tvAvailableInStore.setVisibility(tvAvailableInStoreAddParentViewVISIBLETvAvailableInStoreViewGONE);
            this.tvColor.setVisibility(tvColorRvMorevariantImagesViewVISIBLETvColorViewGONE);
            // These adapters get retailItemComm, which stays null when product is null or its
            // getter returns null.
            com.selravik.kompis.util.BindingUtil.bindDiscountBadge(this.tvDiscountBadge, mProductRetailItemComm);
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindPlpDisplayGlobalTagPrice(this.tvGlobalTag, mProductRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindPlpDisplayFamilyPrice(this.tvIkeaFamilyPrice, mProductRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindPlpDisplayNewLowerPrice(this.tvNewLowerPrice, mProductRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindPlpDisplayNewLogo(this.tvNewProduct, mProductRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindPlpPreviousPrice(this.tvPreviousPrice, mProductRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindPlpProductDescription(this.tvProductDescription, mProduct);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, productName);
            // tvRegularPriceUnit and tvRegularPriceValidTime are passed to both this call and the
            // next. Where both set the same property on those views, the family price call runs
            // second and its value is what stays.
            com.selravik.kompis.util.BindingUtil.bindPlpRegularPrice(this.tvRegularPrice, this.tvRegularPriceUnit, this.tvRegularPriceValidTime, mProductRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindPlpFamilyPrice(this.tvRegularPriceForFamilyMembers, this.tvRegularPriceLabel, this.tvRegularPriceUnit, this.tvRegularPriceValidTime, this.tvIkeaFamilyPriceValue, mProductRetailItemComm);
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindPlpDisplayTopSellerTagPrice(this.tvTopSeller, mProductRetailItemComm);
            com.selravik.kompis.util.BindingUtil.bindPlpTroTitle(this.tvTroTitle, mProductRetailItemComm);
            // viewFlipper is hidden exactly while ivBall is shown, since both visibilities come
            // from isShowBouncingBallAnimation.
            this.viewFlipper.setVisibility(viewFlipperViewVISIBLEViewFlipperViewGONE);
            com.selravik.kompis.util.BindingUtil.bindAddToCartAnimation(this.viewFlipper, applicationThreadAnimationVariablesProductIsApiSuccessFailed);
        }
        // loadVariantImage takes both product and listener, so it reruns when either changes or on
        // full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {
            com.selravik.kompis.plp.binding.BIndingAdapterKt.loadVariantImage(this.rvMorevariantImages, mProduct, mListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // product
        com.selravik.kompis.base.model.Product mProduct = null;
        // position
        java.lang.Integer mPosition = null;
        // listener
        com.selravik.kompis.plp.adapter.ProductAdapter.ProductListener mListener = null;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // product != null
        boolean listenerProductJavaLangObjectNull = false;


        // Source ids come from the wrappers made in the constructor. 1 is the whole row and opens
        // product detail, 2 is the wishlist icon and adds to the shopping list, and 3 is the add
        // area and adds to the cart. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // product
                mProduct = this.mProduct;
                // listener
                mListener = this.mListener;
                // listener != null
                listenerJavaLangObjectNull = (mListener) != (null);
                // product != null
                listenerProductJavaLangObjectNull = (mProduct) != (null);
                // Both checks must pass; a click that arrives before setListener or setProduct is
                // silently ignored.
                if (listenerJavaLangObjectNull) {
                    if (listenerProductJavaLangObjectNull) {


                        // Passes the product's item type and id, read at click time.
                        mListener.moveToProductDetail(mProduct.getItemType(), mProduct.getId());
                    }
                }
                break;
            }
            case 2: {
                // product
                mProduct = this.mProduct;
                // position
                mPosition = this.mPosition;
                // listener
                mListener = this.mListener;
                // listener != null
                listenerJavaLangObjectNull = (mListener) != (null);
                // product != null
                listenerProductJavaLangObjectNull = (mProduct) != (null);
                if (listenerJavaLangObjectNull) {
                    if (listenerProductJavaLangObjectNull) {


                        // mPosition is not checked, so a position that was never set is passed as
                        // null.
                        mListener.addToShoppingList(mPosition, mProduct.getRetailItemComm());
                    }
                }
                break;
            }
            case 3: {
                // product
                mProduct = this.mProduct;
                // position
                mPosition = this.mPosition;
                // listener
                mListener = this.mListener;
                // listener != null
                listenerJavaLangObjectNull = (mListener) != (null);
                // product != null
                listenerProductJavaLangObjectNull = (mProduct) != (null);
                if (listenerJavaLangObjectNull) {
                    if (listenerProductJavaLangObjectNull) {


                        // Same rule as the wishlist case: the listener gets the current position,
                        // which may be null, and the product's retailItemComm.
                        mListener.addToShoppingCart(mPosition, mProduct.getRetailItemComm());
                    }
                }
                break;
            }
        }
    }
}
