/*
 * Binding for the scan-and-shop screen content. It exposes the item-count TextView, the checkout
 * Button and the list RecyclerView. It keeps three bindable values: the item-count text, whether
 * to show the checkout button, and the button's click listener. The subclass supplies the three
 * setters, each storing its value and scheduling a binding pass. The list has no variable and is
 * set up by callers. The static inflate and bind overloads create or wrap the
 * scan_and_shop_content layout.
 */
package com.selravik.storeapp.scanandshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.selravik.storeapp.scanandshop.R;
import java.lang.Boolean;
import java.lang.String;

public abstract class ScanAndShopContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView scanShopItemCount;

  @NonNull
  public final Button scanShopCheckoutButton;

  @NonNull
  public final RecyclerView scanShopList;

  /**
   * Already formatted text. The binding pass writes it as given and skips null.
   */
  @Bindable
  protected String mNumberOfItems;

  /**
   * Boxed so that null can mean unset: the button's visibility changes only once this is true or
   * false.
   */
  @Bindable
  protected Boolean mShowCheckoutButton;

  /**
   * Applied to the checkout button, not to the root. A null value is never applied.
   */
  @Bindable
  protected OnClickListener mClickListener;

  protected ScanAndShopContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView scanShopItemCount, Button scanShopCheckoutButton, RecyclerView scanShopList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanShopItemCount = scanShopItemCount;
    this.scanShopCheckoutButton = scanShopCheckoutButton;
    this.scanShopList = scanShopList;
  }

  public abstract void setNumberOfItems(@Nullable String numberOfItems);

  @Nullable
  public String getNumberOfItems() {
    return mNumberOfItems;
  }

  public abstract void setShowCheckoutButton(@Nullable Boolean showCheckoutButton);

  @Nullable
  public Boolean getShowCheckoutButton() {
    return mShowCheckoutButton;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ScanAndShopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanAndShopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether root receives the new view as a child.
    return ViewDataBinding.<ScanAndShopContentBinding>inflateInternal(inflater, R.layout.scan_and_shop_content, root, attachToRoot, component);
  }

  @NonNull
  public static ScanAndShopContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanAndShopContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns an unattached view, without parent layout parameters.
    return ViewDataBinding.<ScanAndShopContentBinding>inflateInternal(inflater, R.layout.scan_and_shop_content, null, false, component);
  }

  public static ScanAndShopContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanAndShopContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from scan_and_shop_content.
    return (ScanAndShopContentBinding)bind(component, view, R.layout.scan_and_shop_content);
  }
}
