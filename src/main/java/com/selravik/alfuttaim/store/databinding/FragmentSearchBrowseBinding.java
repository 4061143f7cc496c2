/*
 * Holds typed references to the views of the search-and-browse fragment layout and one bindable
 * SearchBrowseViewModel. The views include the search field, scan and visual-search buttons, login
 * and signup controls, browse and recently-viewed lists, and two shimmer placeholders. The static
 * inflate and bind methods pass R.layout.fragment_search_browse to ViewDataBinding.
 * ViewDataBinding then creates the concrete subclass, which calls the protected constructor with
 * the views it found. The model is supplied through the abstract setViewModel and read back
 * through getViewModel, which returns null until an implementation assigns it.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.searchbrowse.SearchBrowseViewModel;

/**
 * Abstract so that a layout-specific subclass supplies setViewModel and the binding work; every
 * factory method here returns this type.
 */
public abstract class FragmentSearchBrowseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnSignup;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final HorizontalScrollView hsvBrowseProducts;

  @NonNull
  public final LinearLayout llMultipleSlider;

  @NonNull
  public final NestedScrollView nsvSearchBrowse;

  @NonNull
  public final RecyclerView rvBrowseProducts;

  @NonNull
  public final RecyclerView rvRecentlyViewed;

  @NonNull
  public final ImageButton scanProduct;

  @NonNull
  public final ConstraintLayout searchProductsView;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final ShimmerFrameLayout shimmerViewSliderContainer;

  @NonNull
  public final TextView tvBrowseProducts;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvMakeMost;

  @NonNull
  public final TextView tvRecentlyViewed;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSignupOrLogin;

  @NonNull
  public final TextView tvViewAllBrowseProducts;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewLoginSignup;

  /**
   * A Space element, which takes up room in the layout but draws nothing.
   */
  @NonNull
  public final Space viewSpace;

  @NonNull
  public final ImageButton visualSearch;

  /**
   * Null until a setViewModel implementation assigns it; getViewModel returns it unchanged.
   */
  @Bindable
  protected SearchBrowseViewModel mViewModel;

  /**
   * Views arrive already located by the subclass, in this parameter order; _localFieldCount goes
   * to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragmentSearchBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, Button btnSignup, ConstraintLayout constraintLayout,
      CoordinatorLayout coordinatorLayout, EditText etSearch,
      HorizontalScrollView hsvBrowseProducts, LinearLayout llMultipleSlider,
      NestedScrollView nsvSearchBrowse, RecyclerView rvBrowseProducts,
      RecyclerView rvRecentlyViewed, ImageButton scanProduct, ConstraintLayout searchProductsView,
      ShimmerFrameLayout shimmerViewContainer, ShimmerFrameLayout shimmerViewSliderContainer,
      TextView tvBrowseProducts, TextView tvClear, TextView tvMakeMost, TextView tvRecentlyViewed,
      TextView tvSearch, TextView tvSignupOrLogin, TextView tvViewAllBrowseProducts,
      View viewLoginSignup, Space viewSpace, ImageButton visualSearch) {
    // Java requires the base constructor to run first; it records the root view and binding
    // component before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.constraintLayout = constraintLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.etSearch = etSearch;
    this.hsvBrowseProducts = hsvBrowseProducts;
    this.llMultipleSlider = llMultipleSlider;
    this.nsvSearchBrowse = nsvSearchBrowse;
    this.rvBrowseProducts = rvBrowseProducts;
    this.rvRecentlyViewed = rvRecentlyViewed;
    this.scanProduct = scanProduct;
    this.searchProductsView = searchProductsView;
    this.shimmerViewContainer = shimmerViewContainer;
    this.shimmerViewSliderContainer = shimmerViewSliderContainer;
    this.tvBrowseProducts = tvBrowseProducts;
    this.tvClear = tvClear;
    this.tvMakeMost = tvMakeMost;
    this.tvRecentlyViewed = tvRecentlyViewed;
    this.tvSearch = tvSearch;
    this.tvSignupOrLogin = tvSignupOrLogin;
    this.tvViewAllBrowseProducts = tvViewAllBrowseProducts;
    this.viewLoginSignup = viewLoginSignup;
    this.viewSpace = viewSpace;
    this.visualSearch = visualSearch;
  }

  /**
   * Abstract: the concrete binding decides how the model is stored and which bindings are
   * refreshed; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable SearchBrowseViewModel viewModel);

  @Nullable
  public SearchBrowseViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default DataBindingComponent. With attachToRoot false, root only
   * supplies layout parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentSearchBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, passed through unchanged as Object; it is deprecated in favour of
   * the overload above.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBrowseBinding>inflateInternal(inflater, R.layout.fragment_search_browse, root, attachToRoot, component);
  }

  /**
   * Parentless variant: the new root gets no layout parameters from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentSearchBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the parentless overload but with an explicit component; it always inflates with a null
   * parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBrowseBinding>inflateInternal(inflater, R.layout.fragment_search_browse, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static FragmentSearchBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding; the layout id tells
    // DataBindingUtil which binding class to build.
    return (FragmentSearchBrowseBinding)bind(component, view, R.layout.fragment_search_browse);
  }
}
