/*
 * Declares the data binding type for the order tracking layout, holding a RelativeLayout, a nested
 * toolbar binding and a web view. Every inflate and bind overload funnels into ViewDataBinding
 * with the activity_track_order layout id. The shorter overloads fill in DataBindingUtil's default
 * component.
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

/**
 * Being abstract, the objects returned by inflate and bind are instances of a subclass.
 */
public abstract class ActivityTrackOrderBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rel;

  /**
   * Holds the binding of an included toolbar layout rather than a plain view.
   */
  @NonNull
  public final CrossIconToolbarWithGreyBorderBinding toolbar;

  @NonNull
  public final WebView webview;

  protected ActivityTrackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rel, CrossIconToolbarWithGreyBorderBinding toolbar, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rel = rel;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument fixes the generic return of inflateInternal to this binding type.
    return ViewDataBinding.<ActivityTrackOrderBinding>inflateInternal(inflater, R.layout.activity_track_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTrackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned binding's root is the detached layout root.
    return ViewDataBinding.<ActivityTrackOrderBinding>inflateInternal(inflater, R.layout.activity_track_order, null, false, component);
  }

  public static ActivityTrackOrderBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which is null when none has been
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTrackOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves through ViewDataBinding's static bind with this layout id, and the cast narrows the
    // general binding it returns.
    return (ActivityTrackOrderBinding)bind(component, view, R.layout.activity_track_order);
  }
}
