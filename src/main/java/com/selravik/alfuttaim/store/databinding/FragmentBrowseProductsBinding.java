/*
 * Defines the abstract data binding for fragment_browse_products. It exposes a search EditText, a
 * category RecyclerView and a bindable BrowseProductViewModel slot. The static inflate and bind
 * methods resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id.
 * Subclasses must implement setViewModel, and getViewModel returns whatever value it stored.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.category.BrowseProductViewModel;

public abstract class FragmentBrowseProductsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView rvCategory;

  @Bindable
  protected BrowseProductViewModel mViewModel;

  /**
   * The views arrive in the order etSearch, rvCategory, and the subclass must pass them in that
   * order.
   */
  protected FragmentBrowseProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, RecyclerView rvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.rvCategory = rvCategory;
  }

  @NonNull
  public static FragmentBrowseProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseProductsBinding>inflateInternal(inflater, R.layout.fragment_browse_products, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBrowseProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is detached and the caller must place it in a view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBrowseProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBrowseProductsBinding>inflateInternal(inflater, R.layout.fragment_browse_products, null, false, component);
  }

  public static FragmentBrowseProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBrowseProductsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBrowseProductsBinding)bind(component, view, R.layout.fragment_browse_products);
  }

  @Nullable
  public BrowseProductViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  /**
   * Left abstract so the concrete binding decides what storing a new view model triggers.
   */
  public abstract void setViewModel(@Nullable BrowseProductViewModel viewModel);
}
