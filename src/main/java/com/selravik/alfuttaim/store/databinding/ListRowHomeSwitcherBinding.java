/*
 * Binding for the list_row_home_switcher layout that exposes its two LinearLayout children as
 * fields and declares no bound variables. Each inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent(), and those that take one are marked
 * deprecated.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

public abstract class ListRowHomeSwitcherBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutShopFood;

  @NonNull
  public final LinearLayout layoutShopIkea;

  /**
   * Subclasses pass in the two views they located in the inflated layout; _localFieldCount goes to
   * the base class unchanged.
   */
  protected ListRowHomeSwitcherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutShopFood, LinearLayout layoutShopIkea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutShopFood = layoutShopFood;
    this.layoutShopIkea = layoutShopIkea;
  }

  @NonNull
  public static ListRowHomeSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowHomeSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass through unchanged with the layout id, so this class never
    // attaches the view itself.
    return ViewDataBinding.<ListRowHomeSwitcherBinding>inflateInternal(inflater, R.layout.list_row_home_switcher, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowHomeSwitcherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowHomeSwitcherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless form with a null root and no attach, so the caller must add the returned root to
    // a hierarchy.
    return ViewDataBinding.<ListRowHomeSwitcherBinding>inflateInternal(inflater, R.layout.list_row_home_switcher, null, false, component);
  }

  public static ListRowHomeSwitcherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowHomeSwitcherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from list_row_home_switcher.
    return (ListRowHomeSwitcherBinding)bind(component, view, R.layout.list_row_home_switcher);
  }
}
