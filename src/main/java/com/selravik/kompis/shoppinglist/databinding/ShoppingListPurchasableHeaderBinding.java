/*
 * Binds the shopping_list_purchasable_header layout, exposing four of its views as non-null final
 * fields and holding a PurchasableHeaderViewModel as the layout's variable. Instances come from
 * the inflate overloads or from bind, which all resolve the same layout resource. The model goes
 * in through the abstract setter and comes back unchanged through the getter.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.kompis.shoppinglist.PurchasableHeaderViewModel;
import com.selravik.kompis.shoppinglist.R;

public abstract class ShoppingListPurchasableHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView onlineHeaderNumberOfItemsTextView;

  @NonNull
  public final TextView onlineHeaderTextView;

  @NonNull
  public final LinearLayout shoppingListPurchasableHeaderLayout;

  @NonNull
  public final ImageView showHideItemsToggle;

  /**
   * Never assigned in this class, so it reads null until a subclass's setter stores a model.
   */
  @Bindable
  protected PurchasableHeaderViewModel mPurchasableHeaderModel;

  /**
   * Each view argument is stored in the field of the same name, so the argument order must match
   * the parameter list exactly.
   */
  protected ShoppingListPurchasableHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView onlineHeaderNumberOfItemsTextView, TextView onlineHeaderTextView,
      LinearLayout shoppingListPurchasableHeaderLayout, ImageView showHideItemsToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.onlineHeaderNumberOfItemsTextView = onlineHeaderNumberOfItemsTextView;
    this.onlineHeaderTextView = onlineHeaderTextView;
    this.shoppingListPurchasableHeaderLayout = shoppingListPurchasableHeaderLayout;
    this.showHideItemsToggle = showHideItemsToggle;
  }

  public abstract void setPurchasableHeaderModel(@Nullable PurchasableHeaderViewModel purchasableHeaderModel);

  @Nullable
  public PurchasableHeaderViewModel getPurchasableHeaderModel() {
    return mPurchasableHeaderModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout params
   * for the inflated view.
   */
  @NonNull
  public static ShoppingListPurchasableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListPurchasableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShoppingListPurchasableHeaderBinding>inflateInternal(inflater, R.layout.shopping_list_purchasable_header, root, attachToRoot, component);
  }

  @NonNull
  public static ShoppingListPurchasableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShoppingListPurchasableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false give a detached view with no layout params, which the
    // caller must place itself.
    return ViewDataBinding.<ShoppingListPurchasableHeaderBinding>inflateInternal(inflater, R.layout.shopping_list_purchasable_header, null, false, component);
  }

  public static ShoppingListPurchasableHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShoppingListPurchasableHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base result to this type; the view must be the root of the purchasable
    // header layout.
    return (ShoppingListPurchasableHeaderBinding)bind(component, view, R.layout.shopping_list_purchasable_header);
  }
}
