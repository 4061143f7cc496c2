/*
 * Gives typed access to the layout_size_space layout through Android data binding. Callers either
 * inflate the layout with one of the inflate overloads or wrap an already inflated view with bind.
 * Each overload without a component fetches DataBindingUtil.getDefaultComponent and hands off to
 * its deprecated counterpart, which passes the layout id to ViewDataBinding. The layout exposes no
 * child views or variables, so the binding carries only its root.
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

public abstract class LayoutSizeSpaceBinding extends ViewDataBinding {
  protected LayoutSizeSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutSizeSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSizeSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates the layout and creates the binding object. When attachToRoot
    // is false, root is used only to produce layout parameters and the view is not added to it.
    return ViewDataBinding.<LayoutSizeSpaceBinding>inflateInternal(inflater, R.layout.layout_size_space, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSizeSpaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSizeSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // attached nowhere.
    return ViewDataBinding.<LayoutSizeSpaceBinding>inflateInternal(inflater, R.layout.layout_size_space, null, false, component);
  }

  @NonNull
  public static LayoutSizeSpaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSizeSpaceBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutSizeSpaceBinding)bind(component, view, R.layout.layout_size_space);
  }
}
