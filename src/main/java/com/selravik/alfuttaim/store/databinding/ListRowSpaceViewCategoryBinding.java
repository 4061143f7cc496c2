/*
 * Declares the binding for a row layout whose only named view is a Space. Every inflate and bind
 * overload resolves to the same layout resource and returns the binding the data-binding library
 * creates for it. The overloads without a component parameter pass DataBindingUtil's default
 * component, while the deprecated ones take a component from the caller.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.selravik.alfuttaim.store.R;

public abstract class ListRowSpaceViewCategoryBinding extends ViewDataBinding {
  @NonNull
  public final Space tvAllProducts;

  protected ListRowSpaceViewCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Space tvAllProducts) {
    // _localFieldCount is passed to ViewDataBinding unchanged; the Impl subclass passes 0 because
    // nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAllProducts = tvAllProducts;
  }

  @NonNull
  public static ListRowSpaceViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowSpaceViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRowSpaceViewCategoryBinding>inflateInternal(inflater, R.layout.list_row_space_view_category, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowSpaceViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowSpaceViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the view is inflated detached (null, false), so no parent's layout
    // parameters are applied.
    return ViewDataBinding.<ListRowSpaceViewCategoryBinding>inflateInternal(inflater, R.layout.list_row_space_view_category, null, false, component);
  }

  public static ListRowSpaceViewCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowSpaceViewCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from list_row_space_view_category.
    return (ListRowSpaceViewCategoryBinding)bind(component, view, R.layout.list_row_space_view_category);
  }
}
