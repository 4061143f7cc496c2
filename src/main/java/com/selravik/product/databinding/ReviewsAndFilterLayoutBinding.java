/*
 * Typed entry to the reviews_and_filter_layout. It holds the included sort-and-filter card as its
 * own binding, and the ReviewsViewModel that drives the progress bar, the empty message and the
 * review list. Callers inflate or bind through the static methods, then pass a model to
 * setReviewsViewModel. The subclass implements that by marking the model dirty and scheduling a
 * rebind.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selravik.product.R;

public abstract class ReviewsAndFilterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final com.selravik.product.databinding.ProductSortAndFilterCardBinding sortAndFilter;

  @Bindable
  protected com.selravik.product.ratings.model.ReviewsViewModel mReviewsViewModel;

  protected ReviewsAndFilterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selravik.product.databinding.ProductSortAndFilterCardBinding sortAndFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortAndFilter = sortAndFilter;
  }

  public abstract void setReviewsViewModel(@Nullable com.selravik.product.ratings.model.ReviewsViewModel reviewsViewModel);

  @Nullable
  public com.selravik.product.ratings.model.ReviewsViewModel getReviewsViewModel() {
    return mReviewsViewModel;
  }

  @NonNull
  public static ReviewsAndFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewsAndFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewsAndFilterLayoutBinding>inflateInternal(inflater, R.layout.reviews_and_filter_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewsAndFilterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewsAndFilterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ReviewsAndFilterLayoutBinding>inflateInternal(inflater, R.layout.reviews_and_filter_layout, null, false, component);
  }

  @NonNull
  public static ReviewsAndFilterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewsAndFilterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the view is expected to be the root of a
    // reviews_and_filter_layout.
    return (ReviewsAndFilterLayoutBinding)bind(component, view, R.layout.reviews_and_filter_layout);
  }
}
