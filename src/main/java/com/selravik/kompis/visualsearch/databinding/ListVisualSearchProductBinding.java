/*
 * Defines the typed holder for one visual-search product row, built on the
 * list_visual_search_product layout. Its views are exposed as final fields, which the subclass
 * constructor fills. It also keeps three bindable variables: position, product and listener. The
 * static inflate and bind entry points all resolve to that one layout id, and the component-free
 * overloads pass the default binding component. The setters are abstract so the concrete subclass
 * can mark its pending state and schedule a rebind. The getters return the last value stored, or
 * null before any setter runs.
 */
package com.selravik.kompis.visualsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.base.model.Product;
import com.selravik.kompis.visualsearch.R;
import com.selravik.kompis.visualsearch.presentation.listener.ProductListener;

public abstract class ListVisualSearchProductBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout addParent;
    @NonNull
    public final ImageView ivAddToCart;
    @NonNull
    public final ImageView ivBall;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final ImageView ivProduct;
    @NonNull
    public final ImageView ivWishlist;
    @NonNull
    public final TextView tvProductDescription;
    @NonNull
    public final TextView tvProductName;
    @NonNull
    public final TextView tvRegularPrice;
    @NonNull
    public final TextView tvRegularPriceUnit;
    @NonNull
    public final ViewFlipper viewFlipper;
    /**
     * Holds the last value given to setPosition. The click handlers read it at click time, so it
     * can still be null when a click arrives.
     */
    @Bindable
    protected Integer mPosition;
    @Bindable
    protected Product mProduct;
    @Bindable
    protected ProductListener mListener;

    /**
     * Stores views that the subclass has already located. _localFieldCount goes to the base class
     * as the number of observed fields it should track.
     */
    protected ListVisualSearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout addParent, ImageView ivAddToCart, ImageView ivBall, ImageView ivCheck,
            ImageView ivProduct, ImageView ivWishlist, TextView tvProductDescription, TextView tvProductName,
            TextView tvRegularPrice, TextView tvRegularPriceUnit, ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addParent = addParent;
        this.ivAddToCart = ivAddToCart;
        this.ivBall = ivBall;
        this.ivCheck = ivCheck;
        this.ivProduct = ivProduct;
        this.ivWishlist = ivWishlist;
        this.tvProductDescription = tvProductDescription;
        this.tvProductName = tvProductName;
        this.tvRegularPrice = tvRegularPrice;
        this.tvRegularPriceUnit = tvRegularPriceUnit;
        this.viewFlipper = viewFlipper;
    }

    /**
     * Inflates with the app-wide default component. With attachToRoot true, the inflated row is
     * added to root at once; with false, root only supplies layout parameters.
     */
    public static ListVisualSearchProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListVisualSearchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListVisualSearchProductBinding>inflateInternal(inflater, R.layout.list_visual_search_product, root, attachToRoot, component);
    }

    @NonNull
    public static ListVisualSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row is not attached and no parent layout parameters are
        // applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListVisualSearchProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ListVisualSearchProductBinding>inflateInternal(inflater, R.layout.list_visual_search_product, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one. The cast in
     * the component overload depends on the view having come from list_visual_search_product.
     */
    public static ListVisualSearchProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListVisualSearchProductBinding bind(@NonNull View view, @Nullable Object component) {
        return (ListVisualSearchProductBinding)bind(component, view, R.layout.list_visual_search_product);
    }

    /**
     * The concrete setters also mark which part of the row needs refreshing and request a rebind.
     * Assigning the protected field directly would skip both steps.
     */
    public abstract void setPosition(@Nullable Integer position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    public abstract void setProduct(@Nullable Product product);

    @Nullable
    public Product getProduct() {
        return mProduct;
    }

    public abstract void setListener(@Nullable ProductListener listener);

    @Nullable
    public ProductListener getListener() {
        return mListener;
    }
}
