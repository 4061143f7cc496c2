/*
 * Declares the data binding class for the web view detail layout and exposes the included toolbar
 * binding and the WebView as fields. The inflate and bind factories either use the default binding
 * component or take one typed as Object. Every path ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.webview_detail_activity, which build the instance.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.R;

public abstract class WebviewDetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final CrossIconToolbarWithGreyBorderBinding toolbar;

  @NonNull
  public final WebView webview;

  /**
   * Subclasses pass in the toolbar binding and WebView they have already resolved.
   * _localFieldCount is the number of observed fields that the subclass tracks.
   */
  protected WebviewDetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrossIconToolbarWithGreyBorderBinding toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static WebviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads fetch DataBindingUtil's default component and forward to the
    // Object-typed overloads, which do the actual inflation or binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static WebviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebviewDetailActivityBinding>inflateInternal(inflater, R.layout.webview_detail_activity, root, attachToRoot, component);
  }

  @NonNull
  public static WebviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static WebviewDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<WebviewDetailActivityBinding>inflateInternal(inflater, R.layout.webview_detail_activity, null, false, component);
  }

  @NonNull
  public static WebviewDetailActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static WebviewDetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast means that the binding found for view must have been made for this layout.
    return (WebviewDetailActivityBinding)bind(component, view, R.layout.webview_detail_activity);
  }
}
