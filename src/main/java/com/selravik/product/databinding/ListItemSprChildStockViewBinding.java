/*
 * Exposes the eight TextViews of the child-product stock row in list_item_spr_child_stock_view:
 * name, description, id, aisle and bin labels with their values, and a contact-store-personnel
 * message. It also holds a bindable RetailItemCommChild item. The subclass looks the views up,
 * passes them in, and fills their text and visibility from the item. The static inflate and bind
 * factories create or attach the binding, falling back to DataBindingUtil's default component when
 * none is given.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.base.products.model.RetailItemCommChild;
import com.selravik.product.R;

public abstract class ListItemSprChildStockViewBinding extends ViewDataBinding {
  /**
   * The subclass shows or hides this label together with its value and the bin pair, using one
   * shared visibility.
   */
  @NonNull
  public final TextView tvChildProductAisle;

  /**
   * The subclass fills this with the item's aisle.
   */
  @NonNull
  public final TextView tvChildProductAisleValue;

  @NonNull
  public final TextView tvChildProductBin;

  /**
   * The subclass fills this with the item's location.
   */
  @NonNull
  public final TextView tvChildProductBinValue;

  /**
   * Holds the product type name run through UiUtil2.capitalizeFirstLetter, or empty when that name
   * has one character or fewer.
   */
  @NonNull
  public final TextView tvChildProductDescription;

  /**
   * Holds the item number as returned by UiUtil2.getFormattedArticle.
   */
  @NonNull
  public final TextView tvChildProductId;

  /**
   * Holds the child_item_quantity string formatted with the quantity and product name. The
   * argument order depends on text direction.
   */
  @NonNull
  public final TextView tvChildProductName;

  /**
   * Visible only when the aisle or location is "N/A".
   */
  @NonNull
  public final TextView tvContactStorePersonnel;

  @NonNull
  @Bindable
  protected RetailItemCommChild mItem;

  /**
   * The subclass passes 0 for _localFieldCount and resolves the eight views before this runs.
   */
  protected ListItemSprChildStockViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvChildProductAisle, TextView tvChildProductAisleValue,
      TextView tvChildProductBin, TextView tvChildProductBinValue,
      TextView tvChildProductDescription, TextView tvChildProductId, TextView tvChildProductName,
      TextView tvContactStorePersonnel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvChildProductAisle = tvChildProductAisle;
    this.tvChildProductAisleValue = tvChildProductAisleValue;
    this.tvChildProductBin = tvChildProductBin;
    this.tvChildProductBinValue = tvChildProductBinValue;
    this.tvChildProductDescription = tvChildProductDescription;
    this.tvChildProductId = tvChildProductId;
    this.tvChildProductName = tvChildProductName;
    this.tvContactStorePersonnel = tvContactStorePersonnel;
  }

  public abstract void setItem(@NonNull RetailItemCommChild item);

  @NonNull
  public RetailItemCommChild getItem() {
    return mItem;
  }

  @NonNull
  @Deprecated
  public static ListItemSprChildStockViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ListItemSprChildStockViewBinding>inflateInternal(inflater, R.layout.list_item_spr_child_stock_view, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ListItemSprChildStockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view is inflated without being attached to any container.
    return ViewDataBinding.<ListItemSprChildStockViewBinding>inflateInternal(inflater, R.layout.list_item_spr_child_stock_view, null, false, component);
  }

  @NonNull
  public static ListItemSprChildStockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemSprChildStockViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemSprChildStockViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view under the list_item_spr_child_stock_view layout id through the
    // given component, then casts it to this type.
    return (ListItemSprChildStockViewBinding)bind(component, view, R.layout.list_item_spr_child_stock_view);
  }

  public static ListItemSprChildStockViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
