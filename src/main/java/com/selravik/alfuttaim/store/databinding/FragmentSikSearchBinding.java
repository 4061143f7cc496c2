/*
 * Defines the binding for a search screen: non-null handles to its views plus two bindable view
 * models, one for the toolbar and one for the search. The getters only return what the concrete
 * subclass stores. The setters are abstract, so storing a model and scheduling the rebind are the
 * subclass's job. Instances come from the inflate overloads, which all reach inflateInternal with
 * R.layout.fragment_sik_search, or from bind on an existing tree.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;
import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.view.ClearableEditText;
import com.selravik.kompis.fragments.ToolbarViewModel;
import com.selravik.kompis.siksearch.SikSearchViewmodel;

/**
 * Holds the views of the search screen: the search field with its scan and visual-search buttons,
 * the instant results, and the recent and popular search chips; and its two view models.
 */
public abstract class FragmentSikSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ChipGroup chipPopularItems;

  @NonNull
  public final RecyclerView rvInstantSearch;

  @NonNull
  public final ImageButton scanProduct;

  @NonNull
  public final LinearLayout searchCardView;

  @NonNull
  public final ClearableEditText searchProductsTextView;

  @NonNull
  public final TextView searchViewInfo;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvPopularSearch;

  @NonNull
  public final TextView tvRecentlySearched;

  @NonNull
  public final View viewSearchBrowse;

  @NonNull
  public final ImageButton visualSearch;

  /**
   * null until a toolbar model is set; protected so the concrete binding can write it and read it
   * while binding.
   */
  @Bindable
  protected ToolbarViewModel mToolbarViewModel;

  /**
   * Read back by getViewModel; stays null if setViewModel is never called.
   */
  @Bindable
  protected SikSearchViewmodel mViewModel;

  /**
   * Takes views from the concrete binding in a fixed order. backBtn, scanProduct and visualSearch
   * are all ImageButtons, and chipGroup and chipPopularItems are both ChipGroups, so misordered
   * arguments would still compile.
   */
  protected FragmentSikSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backBtn, ChipGroup chipGroup, ChipGroup chipPopularItems,
      RecyclerView rvInstantSearch, ImageButton scanProduct, LinearLayout searchCardView,
      ClearableEditText searchProductsTextView, TextView searchViewInfo, TextView tvClear,
      TextView tvPopularSearch, TextView tvRecentlySearched, View viewSearchBrowse,
      ImageButton visualSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.chipGroup = chipGroup;
    this.chipPopularItems = chipPopularItems;
    this.rvInstantSearch = rvInstantSearch;
    this.scanProduct = scanProduct;
    this.searchCardView = searchCardView;
    this.searchProductsTextView = searchProductsTextView;
    this.searchViewInfo = searchViewInfo;
    this.tvClear = tvClear;
    this.tvPopularSearch = tvPopularSearch;
    this.tvRecentlySearched = tvRecentlySearched;
    this.viewSearchBrowse = viewSearchBrowse;
    this.visualSearch = visualSearch;
  }

  /**
   * getToolbarViewModel returns mToolbarViewModel, so an implementation that does not write that
   * field leaves the getter returning the previous model.
   */
  public abstract void setToolbarViewModel(@Nullable ToolbarViewModel toolbarViewModel);

  @Nullable
  public ToolbarViewModel getToolbarViewModel() {
    return mToolbarViewModel;
  }

  /**
   * Pairs with getViewModel, which returns mViewModel as the implementation left it.
   */
  public abstract void setViewModel(@Nullable SikSearchViewmodel viewModel);

  @Nullable
  public SikSearchViewmodel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSikSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSikSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is returned unattached; root may be null.
    return ViewDataBinding.<FragmentSikSearchBinding>inflateInternal(inflater, R.layout.fragment_sik_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSikSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a null parent, no attaching and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSikSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to a container.
    return ViewDataBinding.<FragmentSikSearchBinding>inflateInternal(inflater, R.layout.fragment_sik_search, null, false, component);
  }

  public static FragmentSikSearchBinding bind(@NonNull View view) {
    // Binds an already inflated tree with the default component rather than inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSikSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_sik_search tree.
    return (FragmentSikSearchBinding)bind(component, view, R.layout.fragment_sik_search);
  }
}
