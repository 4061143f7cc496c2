/*
 * Declares the typed binding for the activity_store_list layout. It exposes the included toolbar's
 * binding, the progress bar and the stores RecyclerView as final fields that are filled once at
 * construction. The inflate overloads create the layout and the bind overloads wrap a view that
 * already exists. The overloads without a component pass the default binding component to their
 * deprecated counterparts, which do the work.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.R;

public abstract class ActivityStoreListBinding extends ViewDataBinding {
  @NonNull
  public final com.selravik.product.databinding.ProductDetailPagesToolbarBinding includeTb;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvStores;

  /**
   * The views arrive already resolved from the layout, and the subclass picks them out of its slot
   * array.
   */
  protected ActivityStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selravik.product.databinding.ProductDetailPagesToolbarBinding includeTb, android.widget.ProgressBar progressBar, androidx.recyclerview.widget.RecyclerView rvStores) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTb = includeTb;
    this.progressBar = progressBar;
    this.rvStores = rvStores;
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to activity_store_list; inflateInternal builds the matching
    // subclass.
    return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the result is not attached to anything until the caller adds
    // it.
    return ViewDataBinding.<ActivityStoreListBinding>inflateInternal(inflater, R.layout.activity_store_list, null, false, component);
  }

  @NonNull
  public static ActivityStoreListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from activity_store_list, or the lookup for that layout does not yield
    // this type and the cast fails.
    return (ActivityStoreListBinding)bind(component, view, R.layout.activity_store_list);
  }
}
