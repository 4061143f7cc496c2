/*
 * Abstract binding for banner_product_slider. It exposes a container, the rvPopularItems
 * RecyclerView, a shimmer frame and two TextViews as final fields, plus one bindable
 * SliderResponseData rather than a Data value. All inflate and bind overloads call
 * ViewDataBinding's inflateInternal or bind with the banner_product_slider layout id. They use
 * DataBindingUtil's default component when none is given. A subclass must implement
 * setSliderResponseData to store the value that getSliderResponseData returns.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.model.SliderResponseData;

public abstract class BannerProductSliderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProductSlider;

  @NonNull
  public final RecyclerView rvPopularItems;

  @NonNull
  public final ShimmerFrameLayout shimmerViewSliderContainer;

  @NonNull
  public final TextView tvPopularItems;

  @NonNull
  public final TextView tvViewAllPopularItems;

  /**
   * Written only through the subclass's setter; getSliderResponseData returns it unchanged and may
   * return null.
   */
  @Bindable
  protected SliderResponseData mSliderResponseData;

  /**
   * Views arrive already resolved by the subclass, so the five public fields are fixed for the
   * binding's lifetime.
   */
  protected BannerProductSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProductSlider, RecyclerView rvPopularItems,
      ShimmerFrameLayout shimmerViewSliderContainer, TextView tvPopularItems,
      TextView tvViewAllPopularItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductSlider = clProductSlider;
    this.rvPopularItems = rvPopularItems;
    this.shimmerViewSliderContainer = shimmerViewSliderContainer;
    this.tvPopularItems = tvPopularItems;
    this.tvViewAllPopularItems = tvViewAllPopularItems;
  }

  public abstract void setSliderResponseData(@Nullable SliderResponseData sliderResponseData);

  @Nullable
  public SliderResponseData getSliderResponseData() {
    return mSliderResponseData;
  }

  @NonNull
  public static BannerProductSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerProductSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates banner_product_slider; a non-null root with attachToRoot false only lends layout
    // parameters, following LayoutInflater's rules.
    return ViewDataBinding.<BannerProductSliderBinding>inflateInternal(inflater, R.layout.banner_product_slider, root, attachToRoot, component);
  }

  @NonNull
  public static BannerProductSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerProductSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view stays detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<BannerProductSliderBinding>inflateInternal(inflater, R.layout.banner_product_slider, null, false, component);
  }

  public static BannerProductSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerProductSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from banner_product_slider.
    return (BannerProductSliderBinding)bind(component, view, R.layout.banner_product_slider);
  }
}
