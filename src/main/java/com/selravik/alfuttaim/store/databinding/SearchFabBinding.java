/*
 * Declares the data-binding class for the search_fab layout, which exposes one
 * FloatingActionButton. The inflate overloads without a component pass DataBindingUtil's default
 * one. All inflate and bind paths resolve through ViewDataBinding with R.layout.search_fab, and
 * SearchFabBindingImpl in this package extends the class and supplies fabSearch.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.alfuttaim.store.R;

public abstract class SearchFabBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.floatingactionbutton.FloatingActionButton fabSearch;

  /**
   * The constructor is protected, so instances come from the static factories, which reach a
   * subclass constructor.
   */
  protected SearchFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.floatingactionbutton.FloatingActionButton fabSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fabSearch = fabSearch;
  }

  @NonNull
  public static SearchFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root is used for layout parameters and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFabBinding>inflateInternal(inflater, R.layout.search_fab, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SearchFabBinding>inflateInternal(inflater, R.layout.search_fab, null, false, component);
  }

  /**
   * Use this on a view already inflated from search_fab.
   */
  public static SearchFabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFabBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchFabBinding)bind(component, view, R.layout.search_fab);
  }
}
