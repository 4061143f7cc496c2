/*
 * Gives typed access to the two views of the layout_assembly_header layout and the static ways to
 * obtain them. inflate builds a new view tree from R.layout.layout_assembly_header, and bind wraps
 * a tree that already exists. Both paths go through ViewDataBinding, which chooses the concrete
 * instance and fills dividerHeight and titleBlck. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the @Deprecated overloads that take one explicitly.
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

public abstract class LayoutAssemblyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dividerHeight;

  @NonNull
  public final android.widget.TextView titleBlck;

  /**
   * The subclass finds the views and passes them in, so both final fields are set once here and
   * never reassigned.
   */
  protected LayoutAssemblyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dividerHeight, android.widget.TextView titleBlck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerHeight = dividerHeight;
    this.titleBlck = titleBlck;
  }

  @NonNull
  public static LayoutAssemblyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAssemblyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding. attachToRoot decides
    // whether the new tree is added to root or only uses root for layout parameters.
    return ViewDataBinding.<LayoutAssemblyHeaderBinding>inflateInternal(inflater, R.layout.layout_assembly_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAssemblyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAssemblyHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned tree is detached and the caller must add
    // binding.getRoot() somewhere.
    return ViewDataBinding.<LayoutAssemblyHeaderBinding>inflateInternal(inflater, R.layout.layout_assembly_header, null, false, component);
  }

  @NonNull
  public static LayoutAssemblyHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAssemblyHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding produce the binding that belongs to this layout, and the
    // result is cast to this abstract type.
    return (LayoutAssemblyHeaderBinding)bind(component, view, R.layout.layout_assembly_header);
  }
}
