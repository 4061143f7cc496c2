/*
 * Entry points for getting a divider-row binding. Every inflate and bind overload passes this
 * layout's id to ViewDataBinding, and the shorter ones first fill in DataBindingUtil's default
 * component. The class holds no views or variables of its own.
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

/**
 * Binding of the layout of a divider row between list sections. The layout declares no variables and no views with ids,
 * so only its root is held.
 */
public abstract class DividerRowInflatorBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass watches; the subclass shown
   * passes 0.
   */
  protected DividerRowInflatorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DividerRowInflatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DividerRowInflatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; the returned binding is the one
    // created for R.layout.divider_row_inflator.
    return ViewDataBinding.<DividerRowInflatorBinding>inflateInternal(inflater, R.layout.divider_row_inflator, root, attachToRoot, component);
  }

  @NonNull
  public static DividerRowInflatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DividerRowInflatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DividerRowInflatorBinding>inflateInternal(inflater, R.layout.divider_row_inflator, null, false, component);
  }

  public static DividerRowInflatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DividerRowInflatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from divider_row_inflator, so that bind yields this
    // binding type.
    return (DividerRowInflatorBinding)bind(component, view, R.layout.divider_row_inflator);
  }
}
