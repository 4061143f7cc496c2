/*
 * Binds a product row for visual search. A bit mask tracks which variables changed, and
 * executeBindings turns the current product into visibilities, text, an image URL, a wishlist icon
 * and animation flags on the row's views. Setters record a bit and request a rebind;
 * executeBindings later takes a snapshot of the mask, clears it under the lock, and only then
 * touches views. The constructor creates three click objects that all call back into
 * _internalCallbackOnClick with ids 1 to 3. That method reads the current fields at click time and
 * forwards to the ProductListener.
 */
package com.selravik.kompis.visualsearch.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.selravik.kompis.visualsearch.BR;
import com.selravik.kompis.visualsearch.R;

/**
 * Implements the callback listener interface so each click object can report its source id back to
 * this instance.
 */
public class ListVisualSearchProductBindingImpl extends ListVisualSearchProductBinding implements com.selravik.kompis.visualsearch.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids of views that carry no expression to their slots in the bindings array (9,
     * 10 and 11), so mapBindings can find them by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Bit mask of pending work: 0x1 is position, 0x2 is product, 0x4 is listener and 0x8 is a full
     * refresh. It starts at -1 so every bit reads as dirty until invalidateAll narrows it to 0x8
     * at the end of construction.
     */
    private long mDirtyFlags = -1L;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_regular_price_unit, 9);
        sViewsWithIds.put(R.id.iv_add_to_cart, 10);
        sViewsWithIds.put(R.id.iv_check, 11);
    }

    public ListVisualSearchProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the root for 12 views, slots 0 through 11, and hands the resulting array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ListVisualSearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers tie each view to a field by argument position. For example, slot 6 becomes
        // addParent and slot 10 becomes ivAddToCart. The zero passed first means no observable
        // fields are registered.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ViewFlipper) bindings[7]
            );
        // Resets the tag on each bound view so no binding marker stays on it after setup.
        this.addParent.setTag(null);
        this.ivBall.setTag(null);
        this.ivProduct.setTag(null);
        this.ivWishlist.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvProductDescription.setTag(null);
        this.tvProductName.setTag(null);
        this.tvRegularPrice.setTag(null);
        this.viewFlipper.setTag(null);
        // Stores this binding on the root view so a later bind on the same root can return it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.selravik.kompis.visualsearch.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.selravik.kompis.visualsearch.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.selravik.kompis.visualsearch.generated.callback.OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass attaches listeners and fills every view,
        // even if no variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than OR-ing into it. 0x8 alone still passes both the
                // 0x8 check and the 0xa check in executeBindings, since 0x8 & 0xa is 0x8.
                mDirtyFlags = 0x8L;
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

    /**
     * Routes a variable to its typed setter by BR id, and returns false for ids this layout does
     * not declare. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.product == variableId) {
            setProduct((com.selravik.kompis.base.model.Product) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.selravik.kompis.visualsearch.presentation.listener.ProductListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // executeBindings never reads position, and bit 0x1 does not overlap 0xa or 0x8. A new
            // position therefore changes only what the click handlers read, though a rebind is
            // still scheduled. setListener and its 0x4 bit behave the same way.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setProduct(@Nullable com.selravik.kompis.base.model.Product Product) {
        this.mProduct = Product;
        synchronized(this) {
            // 0x2 is part of the 0xa test, so a new product recomputes every product-derived value
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable com.selravik.kompis.visualsearch.presentation.listener.ProductListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. A setter that runs during this pass then sets
        // fresh bits that schedule the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer position = mPosition;
        com.selravik.kompis.base.model.Product product = mProduct;
        com.selravik.kompis.visualsearch.presentation.listener.ProductListener listener = mListener;
        // These defaults are used when product is null. The add area and ball become GONE (8), the
        // flipper VISIBLE (0), the wishlist icon normal and the price string "0.0".
        float productPrice = 0f;
        java.lang.String productName = null;
        java.lang.String price = null;
        boolean safeUnbox3 = false;
        boolean productAddedInWishList = false;
        int viewFlipperVISIBLEViewFlipperGONE = 0;
        int ivBallVISIBLEIvBallGONE = 0;
        java.lang.String productImageUrl = null;
        boolean showBounceBallAnimation = false;
        com.selravik.kompis.base.products.model.RetailItemCommunication retailItem = null;
        int addParentVISIBLEAddParentGONE = 0;
        java.lang.Boolean onlineSellable = null;
        android.graphics.drawable.Drawable ivWishlistAndroidDrawableIcWishlistSelectedIvWishlistAndroidDrawableIcWishlistNormal = null;
        boolean isApiSuccessFail = false;

        // 0xa combines product (0x2) and full refresh (0x8), so either one recomputes everything
        // below.
        if ((dirtyFlags & 0xaL) != 0) {



                if (product != null) {
                    // read product.name
                    productName = product.getName();
                    // read product.isApiSuccessFailed
                    isApiSuccessFail = product.isApiSuccessFailed();
                    // read product.mainImageUrl
                    productImageUrl = product.getMainImageUrl();
                    // read product.productAddedInWishList
                    productAddedInWishList = product.isProductAddedInWishlist();
                    // read product.showBounceBallAnimation
                    showBounceBallAnimation = product.isShowBouncingBallAnimation();
                    // read product.retailItem
                    retailItem = product.getRetailItemComm();
                    // read product.onlineSellable
                    onlineSellable = product.getOnlineSellable();
                }
            if ((dirtyFlags & 0xaL) != 0) {
                if (productAddedInWishList) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (showBounceBallAnimation) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x40L;
                }
            }
            // read product.productAddedInWishList ? ic_wishlist_selected : ic_wishlist_normal
            ivWishlistAndroidDrawableIcWishlistSelectedIvWishlistAndroidDrawableIcWishlistNormal = AppCompatResources.getDrawable(
                this.ivWishlist.getContext(),
                productAddedInWishList ?
                    R.drawable.ic_wishlist_selected :
                    R.drawable.ic_wishlist_normal);
            // The ball and flipper are shown in turn: with the animation flag on, the ball is
            // VISIBLE (0) and the flipper GONE (8), and the reverse otherwise. safeUnbox turns a
            // null onlineSellable into false.
            if ((dirtyFlags & 0xaL) != 0) {
                // read ListVisualSearchProductBinding.showBounceBallAnimation==true ? 8:0
                viewFlipperVISIBLEViewFlipperGONE = ((showBounceBallAnimation) ? (8) : (0));
                // read ListVisualSearchProductBinding.showBounceBallAnimation==true ? 0:8
                ivBallVISIBLEIvBallGONE = ((showBounceBallAnimation) ? (0) : (8));
                // read androidx.databinding.ViewDataBinding.safeUnbox(onlineSellable)
                safeUnbox3 = androidx.databinding.ViewDataBinding.safeUnbox(onlineSellable);
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if(safeUnbox3) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xaL) != 0) {
                // If retailItem is null the price stays 0f and becomes "0.0". A price of 12.5
                // becomes "12.5" through String.valueOf.
                if ((retailItem) != null) {
                    // read retailItem.price
                    productPrice = retailItem.getPrice();
                }
                // The add-to-cart area is VISIBLE only when onlineSellable is true; a false or
                // null value leaves it GONE.
                addParentVISIBLEAddParentGONE = ((safeUnbox3) ? (0) : (8));
                price = java.lang.String.valueOf(productPrice);
            }
        }
        // Listeners are attached only on a full refresh. Because they read the fields at click
        // time, they need no reattaching when variables change.
        if ((dirtyFlags & 0x8L) != 0) {

            this.addParent.setOnClickListener(mCallback3);
            this.ivWishlist.setOnClickListener(mCallback2);
            this.mboundView0.setOnClickListener(mCallback1);
        }
        // Views are updated only when product or a full refresh is pending. The values computed
        // above are all applied together, so no view shows a mix of old and new product data.
        if ((dirtyFlags & 0xaL) != 0) {

            this.addParent.setVisibility(addParentVISIBLEAddParentGONE);
            this.ivBall.setVisibility(ivBallVISIBLEIvBallGONE);
            // The ball adapter gets the same flag that decides the ball's visibility.
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindStartStopBounceBallAnimation(this.ivBall, showBounceBallAnimation);
            com.selravik.kompis.base.binding.BaseBindingUtil.bindImage(this.ivProduct, productImageUrl);
            // The description adapter receives the whole product, which may be null.
            com.selravik.kompis.visualsearch.presentation.binding.BIndingAdapterKt.bindPlpProductDescription(this.tvProductDescription, product);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductName, productName);
            com.selravik.kompis.visualsearch.presentation.binding.BIndingAdapterKt.bindPlpVisualSearchRegularPrice(this.tvRegularPrice, price);
            this.viewFlipper.setVisibility(viewFlipperVISIBLEViewFlipperGONE);
            // The flipper adapter gets the product's isApiSuccessFailed flag, which is false when
            // product is null.
            com.selravik.kompis.shoppinglist.RecommendationBindingAdapterKt.bindAddToCartAnimation(this.viewFlipper, isApiSuccessFail);
            ImageViewBindingAdapter.setImageDrawable(this.ivWishlist, ivWishlistAndroidDrawableIcWishlistSelectedIvWishlistAndroidDrawableIcWishlistNormal);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mProduct, mPosition and mListener at click time, so a click sees the
        // latest setter values even before a rebind. Nothing is called when the listener or the
        // product is null.
        switch(sourceId) {
            // Id 2 is attached to the wishlist icon. It passes the position, possibly null, and
            // the product's retail item to addToShoppingList.
            case 2: {
                // callback: product
                com.selravik.kompis.base.model.Product productLocal = mProduct;
                // callback: position
                java.lang.Integer positionLocal = mPosition;
                // callback: listener
                com.selravik.kompis.visualsearch.presentation.listener.ProductListener listenerLocal = mListener;



                if (listenerLocal != null) {





                    if (productLocal != null) {



                            // read product.retailItem
                        com.selravik.kompis.base.products.model.RetailItemCommunication retailItem = productLocal.getRetailItemComm();


                        listenerLocal.addToShoppingList(positionLocal, retailItem);
                    }
                }
                break;
            }
            // Id 3 is attached to the add area and calls addToShoppingCart with the same two
            // arguments.
            case 3: {
                // callback: product
                com.selravik.kompis.base.model.Product productLocal = mProduct;
                // callback: position
                java.lang.Integer positionLocal = mPosition;
                // callback: listener
                com.selravik.kompis.visualsearch.presentation.listener.ProductListener listenerLocal = mListener;



                if (listenerLocal != null) {





                    if (productLocal != null) {



                            // read product.retailItem
                        com.selravik.kompis.base.products.model.RetailItemCommunication retailItem = productLocal.getRetailItemComm();


                        listenerLocal.addToShoppingCart(positionLocal, retailItem);
                    }
                }
                break;
            }
            // Id 1 is attached to the whole row. It ignores position and passes the product's item
            // type and id to moveToProductDetail.
            case 1: {
                // callback: product
                com.selravik.kompis.base.model.Product productLocal = mProduct;
                // callback: listener
                com.selravik.kompis.visualsearch.presentation.listener.ProductListener listenerLocal = mListener;



                if (listenerLocal != null) {




                    // read product
                    if (productLocal != null) {
                        listenerLocal.moveToProductDetail(productLocal.getItemType(), productLocal.getId());
                    }
                }
                break;
            }
        }
    }
}
