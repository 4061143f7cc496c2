/*
 * Declares the hero banner layout for data binding: a container, a RecyclerView of banners, a
 * shimmer placeholder and a title, plus one bindable Data variable. Static inflate and bind
 * methods create or attach to R.layout.banner_hero through ViewDataBinding and cast the result to
 * this type. The subclass implements setData to store the value and refresh the title.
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

@SuppressWarnings("RestrictTo")
public abstract class BannerHeroBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clHeroBannerContainer;

  @NonNull
  public final RecyclerView rvHeroBanner;

  @NonNull
  public final ShimmerFrameLayout shimmerViewSliderContainer;

  @NonNull
  public final TextView tvHeroBannerTitle;

  /**
   * Written by setData in the subclass; getData returns it as stored, null before the first call.
   */
  @Bindable
  protected Data mData;

  /**
   * The views arrive already found by the subclass, so none are looked up here.
   */
  protected BannerHeroBinding(@Nullable Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull ConstraintLayout clHeroBannerContainer,
      @NonNull RecyclerView rvHeroBanner, @NonNull ShimmerFrameLayout shimmerViewSliderContainer,
      @NonNull TextView tvHeroBannerTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeroBannerContainer = clHeroBannerContainer;
    this.rvHeroBanner = rvHeroBanner;
    this.shimmerViewSliderContainer = shimmerViewSliderContainer;
    this.tvHeroBannerTitle = tvHeroBannerTitle;
  }

  @NonNull
  public static BannerHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false still gives the inflated root its layout params
    // without adding it to root.
    return (BannerHeroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.banner_hero, root, attachToRoot, component);
  }

  @NonNull
  public static BannerHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BannerHeroBinding)ViewDataBinding.inflateInternal(inflater, R.layout.banner_hero, null, false, component);
  }

  public static BannerHeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerHeroBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from banner_hero rather than inflating a new tree.
    return (BannerHeroBinding)bind(component, view, R.layout.banner_hero);
  }

  /**
   * Implementations store the value, mark it dirty and schedule a rebind, so the title text
   * follows the new Data.
   */
  public abstract void setData(@Nullable Data data);

  @Nullable
  public Data getData() {
    return mData;
  }
}
