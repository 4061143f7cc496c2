/*
 * Gives typed access to the single keyText view of the layout_size_package layout, plus factories
 * for creating the binding. inflate builds from R.layout.layout_size_package, and bind wraps an
 * existing tree. Both reach ViewDataBinding, which constructs the concrete instance and supplies
 * keyText. The short overloads pass DataBindingUtil.getDefaultComponent() to the @Deprecated
 * versions.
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

public abstract class LayoutSizePackageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView keyText;

  /**
   * keyText arrives already located by the subclass and stays fixed in the final field.
   */
  protected LayoutSizePackageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView keyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyText = keyText;
  }

  @NonNull
  public static LayoutSizePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSizePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource and attaches it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutSizePackageBinding>inflateInternal(inflater, R.layout.layout_size_package, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSizePackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSizePackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: the caller adds binding.getRoot() to a parent.
    return ViewDataBinding.<LayoutSizePackageBinding>inflateInternal(inflater, R.layout.layout_size_package, null, false, component);
  }

  @NonNull
  public static LayoutSizePackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSizePackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks this layout's binding, and the result is cast to this type.
    return (LayoutSizePackageBinding)bind(component, view, R.layout.layout_size_package);
  }
}
