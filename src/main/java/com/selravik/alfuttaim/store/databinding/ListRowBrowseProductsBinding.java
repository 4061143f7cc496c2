/*
 * Declares the binding type for a top category row on the browse tab. It keeps the image and name
 * views from the layout, the row's Catalog and the listener that receives its clicks. The inflate
 * and bind overloads all end in a ViewDataBinding call with the list_row_browse_products layout
 * id, filling in DataBindingUtil's default component where none is given. The two setters are left
 * to the subclass, and the getters only return what it stores in mCatalog and mListener.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.model.Catalog;
import com.selravik.kompis.searchbrowse.adapter.BrowseProductsAdapter;

/**
 * Holds the image and name of a top category row on the browse tab, with its category and its
 * click listener. Binding them is left to the concrete subclass.
 */
public abstract class ListRowBrowseProductsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCategoryImage;

  @NonNull
  public final TextView tvCategoryName;

  @Bindable
  protected Catalog mCatalog;

  @Bindable
  protected BrowseProductsAdapter.BrowseProductsItemListener mListener;

  protected ListRowBrowseProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCategoryImage, TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCategoryImage = ivCategoryImage;
    this.tvCategoryName = tvCategoryName;
  }

  public abstract void setCatalog(@Nullable Catalog catalog);

  @Nullable
  public Catalog getCatalog() {
    return mCatalog;
  }

  public abstract void setListener(@Nullable BrowseProductsAdapter.BrowseProductsItemListener listener);

  @Nullable
  public BrowseProductsAdapter.BrowseProductsItemListener getListener() {
    return mListener;
  }

  @NonNull
  public static ListRowBrowseProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes in whatever default component DataBindingUtil holds at the moment of the call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowBrowseProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRowBrowseProductsBinding>inflateInternal(inflater, R.layout.list_row_browse_products, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowBrowseProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowBrowseProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListRowBrowseProductsBinding>inflateInternal(inflater, R.layout.list_row_browse_products, null, false, component);
  }

  public static ListRowBrowseProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowBrowseProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a list_row_browse_products layout; the result is cast to this
    // abstract type.
    return (ListRowBrowseProductsBinding)bind(component, view, R.layout.list_row_browse_products);
  }
}
