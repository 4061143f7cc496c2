/*
 * Declares the views and the two bindable variables of the fragment_visual_search_result layout,
 * plus static inflate and bind entry points. These go through ViewDataBinding with that layout id
 * and use DataBindingUtil's default component when none is given. The getters read the protected
 * variable fields directly, while the setters are abstract, so the subclass decides whether a new
 * value triggers a rebind.
 */
package com.selravik.kompis.visualsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selravik.kompis.base.util.AppRemoteConfig;
import com.selravik.kompis.visualsearch.R;
import com.selravik.kompis.visualsearch.presentation.viewmodal.VisualSearchResultViewModel;

public abstract class FragmentVisualSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final ProgressBar myProgressBar;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View viewDivider;

  /**
   * Returned by getAppRemoteConfig; no binding expression in the subclass reads it.
   */
  @Bindable
  protected AppRemoteConfig mAppRemoteConfig;

  /**
   * Source of the three LiveData values the subclass reads for error text and view visibility.
   */
  @Bindable
  protected VisualSearchResultViewModel mViewModel;

  /**
   * The subclass passes 3 here, one local field per observed LiveData.
   */
  protected FragmentVisualSearchResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView errorTextView, ProgressBar myProgressBar,
      RecyclerView rvProducts, ShimmerFrameLayout shimmerViewContainer, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorTextView = errorTextView;
    this.myProgressBar = myProgressBar;
    this.rvProducts = rvProducts;
    this.shimmerViewContainer = shimmerViewContainer;
    this.viewDivider = viewDivider;
  }

  public abstract void setAppRemoteConfig(@Nullable AppRemoteConfig appRemoteConfig);

  @Nullable
  public AppRemoteConfig getAppRemoteConfig() {
    // Null until setAppRemoteConfig is first called.
    return mAppRemoteConfig;
  }

  public abstract void setViewModel(@Nullable VisualSearchResultViewModel viewModel);

  @Nullable
  public VisualSearchResultViewModel getViewModel() {
    // Null until setViewModel is first called.
    return mViewModel;
  }

  @NonNull
  public static FragmentVisualSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment through the (inflater, component) overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVisualSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVisualSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root, attaches it only when attachToRoot is
    // true, then binds the result to a concrete subclass.
    return ViewDataBinding.<FragmentVisualSearchResultBinding>inflateInternal(inflater, R.layout.fragment_visual_search_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentVisualSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVisualSearchResultBinding>inflateInternal(inflater, R.layout.fragment_visual_search_result, null, false, component);
  }

  public static FragmentVisualSearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisualSearchResultBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view that is the root of a fragment_visual_search_result layout.
    return (FragmentVisualSearchResultBinding)bind(component, view, R.layout.fragment_visual_search_result);
  }
}
