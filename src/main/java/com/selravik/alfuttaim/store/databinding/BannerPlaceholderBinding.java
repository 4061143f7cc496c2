/*
 * Abstract binding for banner_placeholder with no view fields and no bindable variables, so it
 * offers only factory methods. Every inflate and bind overload leads into ViewDataBinding's
 * inflateInternal or bind with the banner_placeholder layout id. The overloads without a component
 * argument substitute DataBindingUtil's default component.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

public abstract class BannerPlaceholderBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; the placeholder keeps no view references of its own.
   */
  protected BannerPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerPlaceholderBinding>inflateInternal(inflater, R.layout.banner_placeholder, root, attachToRoot, component);
  }

  @NonNull
  public static BannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerPlaceholderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached view, so the caller must add
    // getRoot() to a parent itself.
    return ViewDataBinding.<BannerPlaceholderBinding>inflateInternal(inflater, R.layout.banner_placeholder, null, false, component);
  }

  public static BannerPlaceholderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerPlaceholderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from banner_placeholder.
    return (BannerPlaceholderBinding)bind(component, view, R.layout.banner_placeholder);
  }
}
