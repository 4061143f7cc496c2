/*
 * Binding for one scan-and-shop list row. It exposes the title and subtitle TextViews and keeps
 * three bindable values: the two texts and a click listener for the row. The subclass supplies the
 * setters, which store a value and schedule a binding pass. The static inflate overloads create
 * scan_shop_item through ViewDataBinding, and the bind overloads wrap a row view already inflated
 * from that layout.
 */
package com.selravik.storeapp.scanandshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.selravik.storeapp.scanandshop.R;
import java.lang.String;

public abstract class ScanShopItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView scanShopItemTitle;

  @NonNull
  public final TextView scanShopItemSubtitle;

  /**
   * Null clears the title on the next pass.
   */
  @Bindable
  protected String mTitle;

  /**
   * Null clears the subtitle on the next pass.
   */
  @Bindable
  protected String mSubtitle;

  /**
   * Applied to the row's root view rather than to either TextView, so the whole row reacts to
   * clicks.
   */
  @Bindable
  protected OnClickListener mClickListener;

  protected ScanShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView scanShopItemTitle, TextView scanShopItemSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scanShopItemTitle = scanShopItemTitle;
    this.scanShopItemSubtitle = scanShopItemSubtitle;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setSubtitle(@Nullable String subtitle);

  @Nullable
  public String getSubtitle() {
    return mSubtitle;
  }

  public abstract void setClickListener(@Nullable OnClickListener clickListener);

  @Nullable
  public OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ScanShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScanShopItemBinding>inflateInternal(inflater, R.layout.scan_shop_item, root, attachToRoot, component);
  }

  @NonNull
  public static ScanShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScanShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Row view with no parent and no parent layout parameters.
    return ViewDataBinding.<ScanShopItemBinding>inflateInternal(inflater, R.layout.scan_shop_item, null, false, component);
  }

  public static ScanShopItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScanShopItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from scan_shop_item.
    return (ScanShopItemBinding)bind(component, view, R.layout.scan_shop_item);
  }
}
