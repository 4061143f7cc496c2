/*
 * Gives typed access to the two text views, title and titleGrey, of the layout_item_material_care
 * layout, and the static entry points that create them. inflate builds a fresh tree from
 * R.layout.layout_item_material_care, and bind attaches to one that is already inflated. Every
 * overload ends in a ViewDataBinding call that picks the concrete instance and fills the fields.
 * The short overloads supply DataBindingUtil.getDefaultComponent() before calling the @Deprecated
 * ones.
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

public abstract class LayoutItemMaterialCareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView titleGrey;

  /**
   * Both text views arrive already located by the subclass constructor, and the final fields keep
   * them for the binding's whole life.
   */
  protected LayoutItemMaterialCareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, android.widget.TextView titleGrey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.titleGrey = titleGrey;
  }

  @NonNull
  public static LayoutItemMaterialCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMaterialCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the resource into root when attachToRoot is true; otherwise root
    // only supplies layout parameters. A null root leaves the tree detached.
    return ViewDataBinding.<LayoutItemMaterialCareBinding>inflateInternal(inflater, R.layout.layout_item_material_care, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemMaterialCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMaterialCareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller receives a detached tree and attaches
    // binding.getRoot() itself.
    return ViewDataBinding.<LayoutItemMaterialCareBinding>inflateInternal(inflater, R.layout.layout_item_material_care, null, false, component);
  }

  @NonNull
  public static LayoutItemMaterialCareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutItemMaterialCareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the cast
    // narrows the result to this type.
    return (LayoutItemMaterialCareBinding)bind(component, view, R.layout.layout_item_material_care);
  }
}
