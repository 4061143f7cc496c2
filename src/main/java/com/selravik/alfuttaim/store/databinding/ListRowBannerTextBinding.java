/*
 * Declares the binding type for the text banner row. It keeps the text view found in the layout
 * plus the current banner, and creates or attaches bindings for list_row_banner_text. All inflate
 * and bind overloads reach a ViewDataBinding call with that layout id, and those without a
 * component use the default component from DataBindingUtil. setBanner is left to the subclass, and
 * getBanner only returns what that subclass stores in mBanner.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.flashbanner.BannerData;

/**
 * Holds the text view of a text banner row and its banner. Binding the banner to the view is left
 * to the concrete subclass.
 */
public abstract class ListRowBannerTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvBannerText;

  @Bindable
  protected BannerData mBanner;

  protected ListRowBannerTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBannerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBannerText = tvBannerText;
  }

  public abstract void setBanner(@Nullable BannerData banner);

  @Nullable
  public BannerData getBanner() {
    return mBanner;
  }

  @NonNull
  public static ListRowBannerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowBannerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListRowBannerTextBinding>inflateInternal(inflater, R.layout.list_row_banner_text, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowBannerTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowBannerTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and the caller adds it where needed.
    return ViewDataBinding.<ListRowBannerTextBinding>inflateInternal(inflater, R.layout.list_row_banner_text, null, false, component);
  }

  public static ListRowBannerTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowBannerTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a list_row_banner_text layout.
    return (ListRowBannerTextBinding)bind(component, view, R.layout.list_row_banner_text);
  }
}
