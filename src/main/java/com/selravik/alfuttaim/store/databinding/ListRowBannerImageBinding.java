/*
 * Declares the binding type for the image banner row. It keeps the image and progress views found
 * in the layout plus the current banner, and creates or attaches bindings for
 * list_row_banner_image. Every inflate and bind overload ends in a ViewDataBinding call with that
 * layout id, and the overloads without a component fill in the default component from
 * DataBindingUtil. setBanner is supplied by the subclass, and getBanner only returns what that
 * subclass stores in mBanner.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.flashbanner.BannerData;

/**
 * Holds the image and progress views of an image banner row and its banner. Binding the banner to
 * the views is left to the concrete subclass.
 */
public abstract class ListRowBannerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBannerImage;

  @NonNull
  public final ProgressBar pbBannerImage;

  @Bindable
  protected BannerData mBanner;

  protected ListRowBannerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBannerImage, ProgressBar pbBannerImage) {
    // The local field count is the number of observable fields the subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBannerImage = ivBannerImage;
    this.pbBannerImage = pbBannerImage;
  }

  public abstract void setBanner(@Nullable BannerData banner);

  @Nullable
  public BannerData getBanner() {
    return mBanner;
  }

  @NonNull
  public static ListRowBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that ViewDataBinding builds for this layout, cast to this type.
    return ViewDataBinding.<ListRowBannerImageBinding>inflateInternal(inflater, R.layout.list_row_banner_image, root, attachToRoot, component);
  }

  @NonNull
  public static ListRowBannerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListRowBannerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListRowBannerImageBinding>inflateInternal(inflater, R.layout.list_row_banner_image, null, false, component);
  }

  public static ListRowBannerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListRowBannerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this layout. The cast is to the abstract type, so any
    // concrete subclass that comes back fits.
    return (ListRowBannerImageBinding)bind(component, view, R.layout.list_row_banner_image);
  }
}
