/*
 * Declares the binding type for layout_product_sizing, holding its llRoot LinearLayout and a
 * ProductSizeAndDetailVM. It offers static inflate and bind factories. Each factory without a
 * component argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one,
 * and that overload hands R.layout.layout_product_sizing to ViewDataBinding. Storing the view
 * model is left to the setViewModel of a subclass.
 */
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

public abstract class LayoutProductSizingBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout llRoot;
    /**
     * getViewModel returns this field as it stands, so it reads null until a view model has been
     * stored here.
     */
    @Bindable
    protected com.selravik.product.model.ProductSizeAndDetailVM mViewModel;

    protected LayoutProductSizingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout llRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llRoot = llRoot;
    }
    public abstract void setViewModel(@Nullable com.selravik.product.model.ProductSizeAndDetailVM viewModel);

    public com.selravik.product.model.ProductSizeAndDetailVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static LayoutProductSizingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProductSizingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument makes the result come back already typed as this binding.
        return ViewDataBinding.<LayoutProductSizingBinding>inflateInternal(inflater, R.layout.layout_product_sizing, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutProductSizingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutProductSizingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<LayoutProductSizingBinding>inflateInternal(inflater, R.layout.layout_product_sizing, null, false, component);
    }
    public static LayoutProductSizingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutProductSizingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from layout_product_sizing.
        return (LayoutProductSizingBinding)bind(component, view, R.layout.layout_product_sizing);
    }
}
