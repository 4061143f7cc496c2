/*
 * Gives typed access to the list_item_ar_image layout, exposing its ImageView imgAr and one
 * bindable variable, a ProductDetailClickListener. The abstract class stores the listener and
 * offers its getter, while the subclass implements the setter that records the change and
 * schedules a rebind. Instances come from inflate, which builds the tree from the layout, or from
 * bind, which wraps an existing tree. Overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.R;

public abstract class ListItemArImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imgAr;

  /**
   * Written by the subclass setter; may be null until a listener is set.
   */
  @Bindable
  protected com.selravik.product.ProductDetailClickListener mClickListener;

  protected ListItemArImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView imgAr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAr = imgAr;
  }

  /**
   * Implementations must store the value in mClickListener so that getClickListener returns it.
   */
  public abstract void setClickListener(@Nullable com.selravik.product.ProductDetailClickListener clickListener);

  @Nullable
  public com.selravik.product.ProductDetailClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ListItemArImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemArImageBinding>inflateInternal(inflater, R.layout.list_item_ar_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemArImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed and nothing is attached; the caller adds the returned root itself.
    return ViewDataBinding.<ListItemArImageBinding>inflateInternal(inflater, R.layout.list_item_ar_image, null, false, component);
  }

  @NonNull
  public static ListItemArImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemArImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemArImageBinding)bind(component, view, R.layout.list_item_ar_image);
  }
}
