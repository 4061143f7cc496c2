/*
 * Gives typed access to the list_item_product_colour_option_image layout. It exposes the ImageView
 * ivColourOption and four bindable variables: an ItemRef, the selected item number, a
 * ProductDetailClickListener and an int position. The abstract class holds the variables and their
 * getters; the subclass implements each setter, which stores the value, marks it dirty and
 * schedules a rebind that recomputes the image and its selected state. Instances come from the
 * inflate overloads or from bind on an existing view, with DataBindingUtil.getDefaultComponent
 * filling in the component when none is given.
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

public abstract class ListItemProductColourOptionImageBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivColourOption;

  @Bindable
  protected com.selravik.kompis.base.products.model.ItemRef mItemRef;

  /**
   * Compared with the ItemRef's item number during rebinding to decide whether the image shows as
   * selected; null means nothing is selected.
   */
  @Bindable
  protected java.lang.String mSelectedItemNumber;

  @Bindable
  protected com.selravik.product.ProductDetailClickListener mClickListener;

  /**
   * Primitive, so it starts at 0 and cannot hold null.
   */
  @Bindable
  protected int mPosition;

  protected ListItemProductColourOptionImageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivColourOption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColourOption = ivColourOption;
  }

  /**
   * Implementations must keep mItemRef in step so that getItemRef and the subclass click handler
   * see the current item.
   */
  public abstract void setItemRef(@Nullable com.selravik.kompis.base.products.model.ItemRef itemRef);

  @Nullable
  public com.selravik.kompis.base.products.model.ItemRef getItemRef() {
    return mItemRef;
  }

  public abstract void setSelectedItemNumber(@Nullable java.lang.String selectedItemNumber);

  @Nullable
  public java.lang.String getSelectedItemNumber() {
    return mSelectedItemNumber;
  }

  public abstract void setClickListener(@Nullable com.selravik.product.ProductDetailClickListener clickListener);

  @Nullable
  public com.selravik.product.ProductDetailClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Takes an int, so passing a null Integer through setVariable fails on unboxing.
   */
  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  @NonNull
  public static ListItemProductColourOptionImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductColourOptionImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemProductColourOptionImageBinding>inflateInternal(inflater, R.layout.list_item_product_colour_option_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProductColourOptionImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductColourOptionImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemProductColourOptionImageBinding>inflateInternal(inflater, R.layout.list_item_product_colour_option_image, null, false, component);
  }

  @NonNull
  public static ListItemProductColourOptionImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemProductColourOptionImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemProductColourOptionImageBinding)bind(component, view, R.layout.list_item_product_colour_option_image);
  }
}
