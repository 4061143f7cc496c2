/*
 * Gives callers a typed handle on a recently viewed row: the product image and name views, plus
 * two bindable variables, the product and the click listener. The subclass implements the abstract
 * setters; it stores each value in the protected field and schedules a rebind. The getters return
 * the last value set, or null before any set. The static factories inflate
 * list_row_recently_viewed or wrap an existing view, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.selravik.kompis.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selravik.kompis.base.R;

/**
 * Binds list_row_recently_viewed: one recently viewed product, its picture and name; a tap goes to the listener.
 */
public abstract class ListRowRecentlyViewedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivProduct;

  @NonNull
  public final android.widget.TextView tvProductName;

  /**
   * Written by setRetailItemCommunication and read both when the row is rebound and when it is
   * tapped. A tap therefore reports the product set most recently, even if the views have not yet
   * redrawn.
   */
  @Bindable
  protected com.selravik.kompis.base.products.model.RetailItemCommunication mRetailItemCommunication;

  /**
   * May stay null; a tap while no listener is set does nothing.
   */
  @Bindable
  protected com.selravik.kompis.base.searchbrowse.RecentlyViewedAdapter.RecentViewItemListener mListener;

  protected ListRowRecentlyViewedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivProduct,
      android.widget.TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProduct = ivProduct;
    this.tvProductName = tvProductName;
  }

  /**
   * The views do not change inside this call; the subclass marks the value dirty and requests a
   * rebind, so they update on the next frame or on executePendingBindings.
   */
  public abstract void setRetailItemCommunication(@Nullable com.selravik.kompis.base.products.model.RetailItemCommunication retailItemCommunication);

  @Nullable
  public com.selravik.kompis.base.products.model.RetailItemCommunication getRetailItemCommunication() {
    return mRetailItemCommunication;
  }

  public abstract void setListener(@Nullable com.selravik.kompis.base.searchbrowse.RecentlyViewedAdapter.RecentViewItemListener listener);

  @Nullable
  public com.selravik.kompis.base.searchbrowse.RecentlyViewedAdapter.RecentViewItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListRowRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRowRecentlyViewedBinding>inflateInternal(inflater, R.layout.list_row_recently_viewed, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowRecentlyViewedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListRowRecentlyViewedBinding>inflateInternal(inflater, R.layout.list_row_recently_viewed, null, false, component);
  }

  public static ListRowRecentlyViewedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowRecentlyViewedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListRowRecentlyViewedBinding)bind(component, view, R.layout.list_row_recently_viewed);
  }
}
