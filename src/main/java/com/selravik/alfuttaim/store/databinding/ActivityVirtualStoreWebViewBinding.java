/*
 * Declares the views of R.layout.activity_virtual_store_web_view for data binding: a root
 * RelativeLayout, an optional included toolbar binding and a WebView. It also offers static
 * factories that inflate or bind that layout. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id and casts the
 * result; the overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.product.databinding.CrossIconToolbarWithGreyBorderBinding;

@SuppressWarnings("RestrictTo")
public abstract class ActivityVirtualStoreWebViewBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rel;
    /**
     * Nullable, unlike the other two views, so callers must allow for it being absent.
     */
    @Nullable
    public final CrossIconToolbarWithGreyBorderBinding toolbar;
    @NonNull
    public final WebView webview;

    /**
     * _localFieldCount tells the base class how many observed fields the concrete subclass tracks.
     */
    protected ActivityVirtualStoreWebViewBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RelativeLayout rel
        , @Nullable CrossIconToolbarWithGreyBorderBinding toolbar
        , @NonNull WebView webview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rel = rel;
        this.toolbar = toolbar;
        this.webview = webview;
    }

    @NonNull
    public static ActivityVirtualStoreWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVirtualStoreWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                             @Nullable Object component) {
        // The returned object is whatever binding the data-binding mapper creates for this layout,
        // so the cast fails if that is not a subclass of this type.
        return (ActivityVirtualStoreWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_virtual_store_web_view, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityVirtualStoreWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVirtualStoreWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Passing a null parent and false inflates a detached tree.
        return (ActivityVirtualStoreWebViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_virtual_store_web_view, null, false, component);
    }

    @NonNull
    public static ActivityVirtualStoreWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityVirtualStoreWebViewBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        // Binds a view already inflated from this layout instead of inflating a new one.
        return (ActivityVirtualStoreWebViewBinding)bind(component, view, R.layout.activity_virtual_store_web_view);
    }
}
