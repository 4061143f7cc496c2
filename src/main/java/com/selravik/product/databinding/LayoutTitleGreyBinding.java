/*
 * Gives typed access to the layout_title_grey layout and its single TextView titleGrey. A binding
 * is produced either by inflating the layout through the inflate overloads or by binding an
 * existing view with bind. On both routes, the overload without a component fills in
 * DataBindingUtil.getDefaultComponent before the deprecated overload supplies the layout id.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.R;

public abstract class LayoutTitleGreyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView titleGrey;

  /**
   * The subclass passes in the TextView it found by the title_grey id.
   */
  protected LayoutTitleGreyBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView titleGrey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleGrey = titleGrey;
  }

  @NonNull
  public static LayoutTitleGreyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleGreyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleGreyBinding>inflateInternal(inflater, R.layout.layout_title_grey, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTitleGreyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleGreyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutTitleGreyBinding>inflateInternal(inflater, R.layout.layout_title_grey, null, false, component);
  }

  @NonNull
  public static LayoutTitleGreyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTitleGreyBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated; the cast assumes the helper returns this layout's
    // binding type.
    return (LayoutTitleGreyBinding)bind(component, view, R.layout.layout_title_grey);
  }
}
