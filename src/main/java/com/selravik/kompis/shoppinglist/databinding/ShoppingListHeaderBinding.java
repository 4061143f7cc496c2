/*
 * Declares the shape of the store header binding: seven header views as final fields and a
 * StoreItemViewModel variable that the layout reads. How setStoreItem records changes and updates
 * the views is defined in ShoppingListHeaderBindingImpl. The static inflate and bind methods here
 * route each call into the data binding library's inflateInternal or bind with the header layout
 * id. When the caller gives no component, they use the default one.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.shoppinglist.R;
import com.selravik.kompis.shoppinglist.StoreItemViewModel;

public abstract class ShoppingListHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View alertDivider;

  @NonNull
  public final ImageView shoppingHeaderAlertIcon;

  @NonNull
  public final TextView shoppingHeaderAlertText;

  @NonNull
  public final TextView shoppingHeaderLabel;

  @NonNull
  public final TextView shoppingHeaderValue;

  @NonNull
  public final ImageView shoppingStoreIcon;

  @NonNull
  public final RelativeLayout shoppingStoreLayout;

  /**
   * Current view model. It is protected so the subclass can write it in setStoreItem, while
   * getStoreItem only reads it and returns null until an item is set.
   */
  @Bindable
  protected StoreItemViewModel mStoreItem;

  /**
   * _localFieldCount tells the base class how many observable objects may be registered for change
   * tracking. The views arrive already found by the subclass.
   */
  protected ShoppingListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View alertDivider, ImageView shoppingHeaderAlertIcon, TextView shoppingHeaderAlertText,
      TextView shoppingHeaderLabel, TextView shoppingHeaderValue, ImageView shoppingStoreIcon,
      RelativeLayout shoppingStoreLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alertDivider = alertDivider;
    this.shoppingHeaderAlertIcon = shoppingHeaderAlertIcon;
    this.shoppingHeaderAlertText = shoppingHeaderAlertText;
    this.shoppingHeaderLabel = shoppingHeaderLabel;
    this.shoppingHeaderValue = shoppingHeaderValue;
    this.shoppingStoreIcon = shoppingStoreIcon;
    this.shoppingStoreLayout = shoppingStoreLayout;
  }

  /**
   * Implementations record the new item and schedule a rebind. Null is accepted: the next pass
   * clears both texts, hides the alert views and removes the click handler.
   */
  public abstract void setStoreItem(@Nullable StoreItemViewModel storeItem);

  @Nullable
  public StoreItemViewModel getStoreItem() {
    return mStoreItem;
  }

  @NonNull
  public static ShoppingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.shopping_list_header and returns the binding tied to it,
    // cast to this type.
    return ViewDataBinding.<ShoppingListHeaderBinding>inflateInternal(inflater, R.layout.shopping_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent to supply layout params.
    return ViewDataBinding.<ShoppingListHeaderBinding>inflateInternal(inflater, R.layout.shopping_list_header, null, false, component);
  }

  @NonNull
  public static ShoppingListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes the view came from
    // shopping_list_header.
    return (ShoppingListHeaderBinding)bind(component, view, R.layout.shopping_list_header);
  }
}
