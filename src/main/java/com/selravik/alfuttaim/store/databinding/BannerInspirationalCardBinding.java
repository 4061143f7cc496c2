/*
 * Abstract binding for the banner_inspirational_card layout. It exposes a container, a
 * RecyclerView, a shimmer frame and a title TextView as final fields, and holds one bindable Data
 * value. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind
 * with this layout id. The overloads without a component argument pass DataBindingUtil's default
 * component. The concrete subclass supplies setData, which stores the value that getData returns
 * and schedules a rebind.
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

public abstract class BannerInspirationalCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInspirationalCardContainer;

  @NonNull
  public final RecyclerView rvInspirationalCard;

  @NonNull
  public final ShimmerFrameLayout shimmerViewSliderContainer;

  @NonNull
  public final TextView tvInspirationalCardTitle;

  /**
   * Set only through the subclass's setData and returned as-is by getData; it may be null.
   */
  @Bindable
  protected Data mData;

  /**
   * The subclass passes views it has already pulled out of its bindings array, and
   * _localFieldCount goes to ViewDataBinding unchanged, so the public fields are fixed once and
   * never reassigned.
   */
  protected BannerInspirationalCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInspirationalCardContainer, RecyclerView rvInspirationalCard,
      ShimmerFrameLayout shimmerViewSliderContainer, TextView tvInspirationalCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInspirationalCardContainer = clInspirationalCardContainer;
    this.rvInspirationalCard = rvInspirationalCard;
    this.shimmerViewSliderContainer = shimmerViewSliderContainer;
    this.tvInspirationalCardTitle = tvInspirationalCardTitle;
  }

  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }

  @NonNull
  public static BannerInspirationalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerInspirationalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates banner_inspirational_card; following LayoutInflater's rules, a non-null root with
    // attachToRoot false still supplies layout parameters without adding the view.
    return ViewDataBinding.<BannerInspirationalCardBinding>inflateInternal(inflater, R.layout.banner_inspirational_card, root, attachToRoot, component);
  }

  @NonNull
  public static BannerInspirationalCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BannerInspirationalCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerInspirationalCardBinding>inflateInternal(inflater, R.layout.banner_inspirational_card, null, false, component);
  }

  public static BannerInspirationalCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerInspirationalCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root came from banner_inspirational_card.
    return (BannerInspirationalCardBinding)bind(component, view, R.layout.banner_inspirational_card);
  }
}
