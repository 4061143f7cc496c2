/*
 * Gives typed access to the shoppingcart_empty_content layout, which holds an icon, a text and the
 * enclosing RelativeLayout, plus a bindable StoreNameViewModel. Every static inflate and bind
 * method passes this layout id to ViewDataBinding and returns this abstract type. setStore is left
 * to the concrete subclass, and getStore returns whatever that subclass stored in mStore.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.base.model.StoreNameViewModel;
import com.selravik.kompis.shoppinglist.R;

public abstract class ShoppingcartEmptyContentBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView emptyIcon;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final android.widget.RelativeLayout shoppingListEmpty;
    /**
     * Read by getStore; it holds only what the concrete setStore writes.
     */
    @Bindable
    protected StoreNameViewModel mStore;

    /**
     * Stores the views found by the subclass; _localFieldCount tells the base class how many
     * fields may be observed.
     */
    protected ShoppingcartEmptyContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView emptyIcon
        , android.widget.TextView emptyText
        , android.widget.RelativeLayout shoppingListEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyIcon = emptyIcon;
        this.emptyText = emptyText;
        this.shoppingListEmpty = shoppingListEmpty;
    }
    public abstract void setStore(@Nullable StoreNameViewModel store);
    @Nullable
    public StoreNameViewModel getStore() {
        return mStore;
    }

    @NonNull
    public static ShoppingcartEmptyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component that DataBindingUtil reports at call time.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShoppingcartEmptyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ShoppingcartEmptyContentBinding>inflateInternal(inflater, R.layout.shoppingcart_empty_content, root, attachToRoot, component);
    }

    @NonNull
    public static ShoppingcartEmptyContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ShoppingcartEmptyContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ShoppingcartEmptyContentBinding>inflateInternal(inflater, R.layout.shoppingcart_empty_content, null, false, component);
    }

    public static ShoppingcartEmptyContentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ShoppingcartEmptyContentBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view that was inflated from shoppingcart_empty_content.
        return (ShoppingcartEmptyContentBinding)bind(component, view, R.layout.shoppingcart_empty_content);
    }
}
