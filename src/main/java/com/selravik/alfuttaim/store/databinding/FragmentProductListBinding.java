/*
 * Holds typed references to the views of the product-list fragment layout, plus two bindable
 * values that the layout's expressions read: a ProductListViewModel and an AppRemoteConfig. The
 * static inflate and bind methods pass R.layout.fragment_product_list to ViewDataBinding.
 * ViewDataBinding then creates the concrete subclass, which calls the protected constructor with
 * the views it has already located. The model and config reach the binding through the abstract
 * setters. The getters return whatever mViewModel and mAppRemoteConfig hold, and both stay null
 * until a setter implementation assigns them.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.databinding.LayoutCountdowntimerBinding;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.plp.ProductListViewModel;
import com.selravik.kompis.util.RecommendationScrollBarView;

/**
 * Abstract so that a layout-specific subclass supplies setViewModel, setAppRemoteConfig and the
 * binding work; every factory method here returns this type.
 */
public abstract class FragmentProductListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Binding object for the included countdown-timer layout rather than a single view; its own
   * views are reached through this object.
   */
  @NonNull
  public final LayoutCountdowntimerBinding includeCountdownTimer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHamburger;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivProductShimmer;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final RecyclerView rvFilterChips;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecommendationScrollBarView scrollBar;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCatalog;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvShowingProducts;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleShimmer;

  /**
   * Null until a setViewModel implementation assigns it; getViewModel returns it as is.
   */
  @Bindable
  protected ProductListViewModel mViewModel;

  /**
   * Null until a setAppRemoteConfig implementation assigns it; getAppRemoteConfig returns it as
   * is.
   */
  @Bindable
  protected AppRemoteConfig mAppRemoteConfig;

  /**
   * Receives views already located by the subclass, in this fixed parameter order;
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragmentProductListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbarLayout,
      CoordinatorLayout coordinatorLayout, LayoutCountdowntimerBinding includeCountdownTimer,
      ImageView ivBack, ImageView ivHamburger, ImageView ivProduct, ImageView ivProductShimmer,
      ProgressBar myProgressBar, RecyclerView rvFilterChips, RecyclerView rvProducts,
      RecommendationScrollBarView scrollBar, ShimmerFrameLayout shimmerViewContainer,
      Toolbar toolbar, TextView tvCatalog, TextView tvFilter, TextView tvShowingProducts,
      TextView tvTitle, TextView tvTitleShimmer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.includeCountdownTimer = includeCountdownTimer;
    this.ivBack = ivBack;
    this.ivHamburger = ivHamburger;
    this.ivProduct = ivProduct;
    this.ivProductShimmer = ivProductShimmer;
    this.myProgressBar = myProgressBar;
    this.rvFilterChips = rvFilterChips;
    this.rvProducts = rvProducts;
    this.scrollBar = scrollBar;
    this.shimmerViewContainer = shimmerViewContainer;
    this.toolbar = toolbar;
    this.tvCatalog = tvCatalog;
    this.tvFilter = tvFilter;
    this.tvShowingProducts = tvShowingProducts;
    this.tvTitle = tvTitle;
    this.tvTitleShimmer = tvTitleShimmer;
  }

  /**
   * Abstract: the concrete binding decides how the model is stored and which bindings are
   * refreshed; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable ProductListViewModel viewModel);

  @Nullable
  public ProductListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setAppRemoteConfig(@Nullable AppRemoteConfig appRemoteConfig);

  @Nullable
  public AppRemoteConfig getAppRemoteConfig() {
    return mAppRemoteConfig;
  }

  /**
   * Uses the process-wide default DataBindingComponent from DataBindingUtil. With attachToRoot
   * false, root only supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, passed through unchanged as Object, for binding adapters that
   * need one; it is deprecated in favour of the overload above.
   */
  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, root, attachToRoot, component);
  }

  /**
   * Parentless variant: the new root gets no layout parameters from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentProductListBinding>inflateInternal(inflater, R.layout.fragment_product_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentProductListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProductListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id tells
    // DataBindingUtil which binding class to build.
    return (FragmentProductListBinding)bind(component, view, R.layout.fragment_product_list);
  }
}
