/*
 * Exposes the three TextViews of the product_sort_and_filter_card layout as public final fields,
 * so callers reach the sort, star-filter and language-filter controls directly. The layout binds
 * no variables, so the class adds nothing beyond these view references and the usual entry points.
 * All inflate and bind overloads resolve to the library's inflateInternal or bind with this layout
 * id.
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

public abstract class ProductSortAndFilterCardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView reviewsFilterLanguage;

  @NonNull
  public final android.widget.TextView reviewsFilterStarsButton;

  @NonNull
  public final android.widget.TextView reviewsSortButton;

  /**
   * The fields are set once from views the subclass has already located; it passes slots 3, 2 and
   * 1 of its bindings array, matching the ids registered in its sViewsWithIds.
   */
  protected ProductSortAndFilterCardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView reviewsFilterLanguage, android.widget.TextView reviewsFilterStarsButton, android.widget.TextView reviewsSortButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviewsFilterLanguage = reviewsFilterLanguage;
    this.reviewsFilterStarsButton = reviewsFilterStarsButton;
    this.reviewsSortButton = reviewsSortButton;
  }

  @NonNull
  public static ProductSortAndFilterCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so callers need not use the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSortAndFilterCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProductSortAndFilterCardBinding>inflateInternal(inflater, R.layout.product_sort_and_filter_card, root, attachToRoot, component);
  }

  @NonNull
  public static ProductSortAndFilterCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSortAndFilterCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, this returns a detached view whose layout
    // parameters the caller must supply when adding it.
    return ViewDataBinding.<ProductSortAndFilterCardBinding>inflateInternal(inflater, R.layout.product_sort_and_filter_card, null, false, component);
  }

  @NonNull
  public static ProductSortAndFilterCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductSortAndFilterCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProductSortAndFilterCardBinding)bind(component, view, R.layout.product_sort_and_filter_card);
  }
}
