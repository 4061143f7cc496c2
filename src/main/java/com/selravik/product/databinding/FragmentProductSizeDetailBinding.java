package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.R;
import com.selravik.product.model.ProductSizeAndDetailVM;

/**
 * Binding for the fragment_product_size_detail layout. Its only view field is the included toolbar
 * binding, which is fixed at construction.
 */
public abstract class FragmentProductSizeDetailBinding extends ViewDataBinding {
    @NonNull
    public final ProductDetailPagesToolbarBinding toolbar;

    /**
     * Null until setViewModel is called. The getter returns whatever value was last set.
     */
    @Bindable
    protected ProductSizeAndDetailVM mViewModel;

    /**
     * _localFieldCount is passed unchanged to ViewDataBinding, which uses it to size its tracking
     * of observed fields.
     */
    protected FragmentProductSizeDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ProductDetailPagesToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    /**
     * The subclass stores the value in mViewModel and requests a rebind. Null is accepted.
     */
    public abstract void setViewModel(@Nullable ProductSizeAndDetailVM viewModel);

    @Nullable
    public ProductSizeAndDetailVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentProductSizeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type, Object and is used by the DataBinding Library to provide the DataBindingComponent.
    * The recommended approach is to call the method without passing in a DataBindingComponent and
    * use {@link DataBindingUtil#getDefaultComponent()}
    * @Deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
    */
    @NonNull
    @Deprecated
    public static FragmentProductSizeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id ties this class to fragment_product_size_detail, so the two must stay in
        // step.
        return ViewDataBinding.<FragmentProductSizeDetailBinding>inflateInternal(inflater, R.layout.fragment_product_size_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentProductSizeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type, Object and is used by the DataBinding Library to provide the DataBindingComponent.
    * The recommended approach is to call the method without passing in a DataBindingComponent and
    * use {@link DataBindingUtil#getDefaultComponent()}
    * @Deprecated Use {@link #inflate(LayoutInflater)}
    */
    @NonNull
    @Deprecated
    public static FragmentProductSizeDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root and false leave the root view detached, without parent layout parameters.
        // The caller must add getRoot() to a view hierarchy.
        return ViewDataBinding.<FragmentProductSizeDetailBinding>inflateInternal(inflater, R.layout.fragment_product_size_detail, null, false, component);
    }

    @NonNull
    public static FragmentProductSizeDetailBinding bind(@NonNull View view) {
        // The view must be the root of an inflated fragment_product_size_detail layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
    * This method receives DataBindingComponent instance as type, Object and is used by the DataBinding Library to provide the DataBindingComponent.
    * The recommended approach is to call the method without passing in a DataBindingComponent and
    * use {@link DataBindingUtil#getDefaultComponent()}
    * @Deprecated Use {@link #bind(View)}
    */
    @NonNull
    @Deprecated
    public static FragmentProductSizeDetailBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (FragmentProductSizeDetailBinding)bind(component, view, R.layout.fragment_product_size_detail);
    }
}
