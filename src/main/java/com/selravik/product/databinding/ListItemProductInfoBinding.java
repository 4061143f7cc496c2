/*
 * Exposes the views of the product info list item layout as final fields: a LinearLayout row,
 * header and data TextViews, and a plain View. It also holds a bindable
 * RetailItemTechnicalInformation item. The subclass resolves the views from the inflated hierarchy
 * and passes them to the constructor. The inflate and bind factories turn list_item_product_info
 * into a binding, and the overloads without a component use DataBindingUtil's default one.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.base.products.model.RetailItemTechnicalInformation;
import com.selravik.product.R;

public abstract class ListItemProductInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvData;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final View view;

  /**
   * Filled through setItem after construction, so it stays null until a caller sets it.
   */
  @NonNull
  @Bindable
  protected RetailItemTechnicalInformation mItem;

  /**
   * The subclass passes 0 for _localFieldCount and resolves the views before this runs. It passes
   * them in this order: row, data text, header text, plain view.
   */
  protected ListItemProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llItem, TextView tvData, TextView tvHeader, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llItem = llItem;
    this.tvData = tvData;
    this.tvHeader = tvHeader;
    this.view = view;
  }

  public abstract void setItem(@NonNull RetailItemTechnicalInformation item);

  @NonNull
  public RetailItemTechnicalInformation getItem() {
    return mItem;
  }

  @NonNull
  @Deprecated
  public static ListItemProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListItemProductInfoBinding>inflateInternal(inflater, R.layout.list_item_product_info, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ListItemProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view is inflated without being attached to any container.
    return ViewDataBinding.<ListItemProductInfoBinding>inflateInternal(inflater, R.layout.list_item_product_info, null, false, component);
  }

  @NonNull
  public static ListItemProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemProductInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view under the list_item_product_info layout id through the given
    // component, then casts it to this type.
    return (ListItemProductInfoBinding)bind(component, view, R.layout.list_item_product_info);
  }

  public static ListItemProductInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
