/*
 * Gives typed access to the product_review_card layout and the Review it shows. Every static
 * inflate and bind method ends in the library's inflateInternal or bind with this layout id, and
 * the shorter forms pass DataBindingUtil's default component. The item field is held here, while
 * setItem is left to the subclass, which marks the item dirty and schedules the rebind that copies
 * the review into the card's views.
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

public abstract class ProductReviewCardBinding extends ViewDataBinding {
  @Bindable
  protected com.selravik.product.reviews.model.ProductReviews.Review mItem;

  protected ProductReviewCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable com.selravik.product.reviews.model.ProductReviews.Review item);

  @Nullable
  public com.selravik.product.reviews.model.ProductReviews.Review getItem() {
    return mItem;
  }

  @NonNull
  public static ProductReviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductReviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view itself, as ReviewsViewModel.setReviews does.
    return ViewDataBinding.<ProductReviewCardBinding>inflateInternal(inflater, R.layout.product_review_card, root, attachToRoot, component);
  }

  @NonNull
  public static ProductReviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductReviewCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ProductReviewCardBinding>inflateInternal(inflater, R.layout.product_review_card, null, false, component);
  }

  @NonNull
  public static ProductReviewCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductReviewCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's result to this type; the view is expected to be the root of a
    // product_review_card layout.
    return (ProductReviewCardBinding)bind(component, view, R.layout.product_review_card);
  }
}
