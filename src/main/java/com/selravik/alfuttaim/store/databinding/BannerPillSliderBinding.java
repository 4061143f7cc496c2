/*
 * Abstract binding for the banner_pill_slider layout. It exposes a container, the rvPillSlider
 * RecyclerView, a shimmer frame and a title TextView as final fields, plus one bindable Data
 * value. All inflate and bind overloads resolve to ViewDataBinding's inflateInternal or bind with
 * the banner_pill_slider layout id. They fall back to DataBindingUtil's default component when
 * none is given. The concrete subclass implements setData to store the value that getData returns.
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
import com.selravik.kompis.base.model.Data;

public abstract class BannerPillSliderBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPillSliderContainer;

  @NonNull
  public final RecyclerView rvPillSlider;

  @NonNull
  public final ShimmerFrameLayout shimmerViewSliderContainer;

  @NonNull
  public final TextView tvPillSliderTitle;

  /**
   * Written only by the subclass's setData and read back unchanged by getData; null is permitted.
   */
  @Bindable
  protected Data mData;

  /**
   * Views arrive already resolved from the subclass's bindings array, so the four public fields
   * are assigned once here and stay fixed for the binding's lifetime.
   */
  protected BannerPillSliderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPillSliderContainer, RecyclerView rvPillSlider,
      ShimmerFrameLayout shimmerViewSliderContainer, TextView tvPillSliderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPillSliderContainer = clPillSliderContainer;
    this.rvPillSlider = rvPillSlider;
    this.shimmerViewSliderContainer = shimmerViewSliderContainer;
    this.tvPillSliderTitle = tvPillSliderTitle;
  }

  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  @NonNull
  public static BannerPillSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerPillSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates banner_pill_slider; a non-null root with attachToRoot false only lends layout
    // parameters, as LayoutInflater defines.
    return ViewDataBinding.<BannerPillSliderBinding>inflateInternal(inflater, R.layout.banner_pill_slider, root, attachToRoot, component);
  }

  @NonNull
  public static BannerPillSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerPillSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerPillSliderBinding>inflateInternal(inflater, R.layout.banner_pill_slider, null, false, component);
  }

  public static BannerPillSliderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerPillSliderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from banner_pill_slider.
    return (BannerPillSliderBinding)bind(component, view, R.layout.banner_pill_slider);
  }
}
