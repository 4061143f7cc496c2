/*
 * Abstract binding contract for the list_row_stores layout. It exposes four views of an inflated
 * row as final fields and holds four bindable variables, which a concrete subclass fills through
 * the abstract setters. An instance comes from the static inflate overloads or from bind on a row
 * view already inflated from the layout. A callback, a store reference, retail item data and a
 * position can then be pushed into it. The getters only read back the fields, so they return null,
 * or zero for the position, until the matching setter has run.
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

public abstract class ListRowStoresBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RadioButton rbStore;

  @NonNull
  public final android.widget.TextView tv2;

  @NonNull
  public final android.widget.TextView tvDetails;

  @NonNull
  public final android.widget.TextView tvStoreName;

  /**
   * Protected and Bindable so subclasses write it in their setters; the getter below returns it
   * unchanged.
   */
  @Bindable
  protected com.selravik.product.stores.StoreDetailCallBack mStoreDetailCallBack;

  @Bindable
  protected com.selravik.kompis.base.model.stores.StoreRef mStoreRef;

  @Bindable
  protected com.selravik.kompis.base.products.model.RetailItemCommunication mRetailItemCommunication;

  /**
   * A primitive int, so getPosition returns 0 rather than null before setPosition is called.
   */
  @Bindable
  protected int mPosition;

  /**
   * The subclass passes views it has already located; _localFieldCount goes straight to
   * ViewDataBinding and sizes its table of observed fields.
   */
  protected ListRowStoresBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RadioButton rbStore, android.widget.TextView tv2, android.widget.TextView tvDetails, android.widget.TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbStore = rbStore;
    this.tv2 = tv2;
    this.tvDetails = tvDetails;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Abstract because storing the value and scheduling a rebind are left to the concrete subclass.
   */
  public abstract void setStoreDetailCallBack(@Nullable com.selravik.product.stores.StoreDetailCallBack storeDetailCallBack);

  @Nullable
  public com.selravik.product.stores.StoreDetailCallBack getStoreDetailCallBack() {
    return mStoreDetailCallBack;
  }

  public abstract void setStoreRef(@Nullable com.selravik.kompis.base.model.stores.StoreRef storeRef);

  @Nullable
  public com.selravik.kompis.base.model.stores.StoreRef getStoreRef() {
    return mStoreRef;
  }

  public abstract void setRetailItemCommunication(@Nullable com.selravik.kompis.base.products.model.RetailItemCommunication retailItemCommunication);

  @Nullable
  public com.selravik.kompis.base.products.model.RetailItemCommunication getRetailItemCommunication() {
    return mRetailItemCommunication;
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  /**
   * Fills in DataBindingUtil's default component and defers to the four-argument overload.
   */
  @NonNull
  public static ListRowStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.list_row_stores under root, adding it to root only when attachToRoot is
    // true, and returns the binding created for that layout.
    return ViewDataBinding.<ListRowStoresBinding>inflateInternal(inflater, R.layout.list_row_stores, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false, so the row is inflated detached and gets no parent
    // layout params.
    return ViewDataBinding.<ListRowStoresBinding>inflateInternal(inflater, R.layout.list_row_stores, null, false, component);
  }

  @NonNull
  public static ListRowStoresBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowStoresBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from list_row_stores.
    return (ListRowStoresBinding)bind(component, view, R.layout.list_row_stores);
  }
}
