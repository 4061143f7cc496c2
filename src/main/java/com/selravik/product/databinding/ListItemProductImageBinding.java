/*
 * Declares the bindable state of the product image list item layout, namely a click listener, an
 * image URI string and a position, plus factory methods that inflate or bind that layout.
 * Subclasses implement the setters, and the getters here return the protected fields directly.
 * Each overload without a component argument passes DataBindingUtil's default component to the
 * matching overload. The full overloads hand list_item_product_image to ViewDataBinding.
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

import com.selravik.product.ProductDetailClickListener;
import com.selravik.product.R;

public abstract class ListItemProductImageBinding extends ViewDataBinding {
  /**
   * Receives the product image click. The subclass reads this field when the click happens, so a
   * listener set after binding is still used.
   */
  @NonNull
  @Bindable
  protected ProductDetailClickListener.FragmentTransitionListener mClickListener;

  @NonNull
  @Bindable
  protected String mImageUri;

  /**
   * Boxed Integer that the subclass passes unchanged to the listener on click, so a null value
   * reaches the listener as null.
   */
  @NonNull
  @Bindable
  protected Integer mPosition;

  protected ListItemProductImageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setClickListener(
      @Nullable ProductDetailClickListener.FragmentTransitionListener clickListener);

  @Nullable
  public ProductDetailClickListener.FragmentTransitionListener getClickListener() {
    return mClickListener;
  }

  public abstract void setImageUri(@NonNull String imageUri);

  @NonNull
  public String getImageUri() {
    return mImageUri;
  }

  public abstract void setPosition(@NonNull Integer position);

  @NonNull
  public Integer getPosition() {
    return mPosition;
  }

  @NonNull
  @Deprecated
  public static ListItemProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The parent is used for inflation, and the root is attached to it only when attachToParent is
    // true.
    return ViewDataBinding.<ListItemProductImageBinding>inflateInternal(inflater, R.layout.list_item_product_image, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ListItemProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view is inflated without being attached to any container.
    return ViewDataBinding.<ListItemProductImageBinding>inflateInternal(inflater, R.layout.list_item_product_image, null, false, component);
  }

  @NonNull
  public static ListItemProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the list_item_product_image layout id through the given
    // component, then casts it to this type.
    return (ListItemProductImageBinding)bind(component, view, R.layout.list_item_product_image);
  }

  public static ListItemProductImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
