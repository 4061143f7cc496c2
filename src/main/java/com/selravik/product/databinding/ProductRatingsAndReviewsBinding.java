/*
 * Abstract binding for the product_ratings_and_reviews screen layout. It exposes a toolbar, a
 * product image and two nested bindings for included layouts: the average-rating block and the
 * reviews-and-filter block. It holds two bindable view models, one for ratings and one for
 * reviews. Their setters are left to a concrete subclass, which forwards the models' data into the
 * nested bindings. Instances come from the static inflate overloads or from bind on a view already
 * inflated from the layout.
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

public abstract class ProductRatingsAndReviewsBinding extends ViewDataBinding {
  /**
   * A full binding rather than a plain view, so variables of the included layout can be set
   * through it.
   */
  @NonNull
  public final com.selravik.product.databinding.ProductRatingAverageVerticalLayoutBinding averageLayout;

  @NonNull
  public final android.widget.ImageView ratingProductImage;

  @NonNull
  public final com.selravik.product.databinding.ReviewsAndFilterLayoutBinding reviewsLayout;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @Bindable
  protected com.selravik.product.ratings.model.RatingViewModel mRatingViewModel;

  @Bindable
  protected com.selravik.product.ratings.model.ReviewsViewModel mReviewsViewModel;

  /**
   * The nested bindings are passed in already built; _localFieldCount is chosen by the subclass to
   * match the fields it observes.
   */
  protected ProductRatingsAndReviewsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.selravik.product.databinding.ProductRatingAverageVerticalLayoutBinding averageLayout, android.widget.ImageView ratingProductImage, com.selravik.product.databinding.ReviewsAndFilterLayoutBinding reviewsLayout, androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageLayout = averageLayout;
    this.ratingProductImage = ratingProductImage;
    this.reviewsLayout = reviewsLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract so the subclass can raise its own dirty bit and schedule a rebind.
   */
  public abstract void setRatingViewModel(@Nullable com.selravik.product.ratings.model.RatingViewModel ratingViewModel);

  @Nullable
  public com.selravik.product.ratings.model.RatingViewModel getRatingViewModel() {
    return mRatingViewModel;
  }

  public abstract void setReviewsViewModel(@Nullable com.selravik.product.ratings.model.ReviewsViewModel reviewsViewModel);

  @Nullable
  public com.selravik.product.ratings.model.ReviewsViewModel getReviewsViewModel() {
    return mReviewsViewModel;
  }

  @NonNull
  public static ProductRatingsAndReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductRatingsAndReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating this layout also builds the two included layouts, whose bindings end up in
    // averageLayout and reviewsLayout.
    return ViewDataBinding.<ProductRatingsAndReviewsBinding>inflateInternal(inflater, R.layout.product_ratings_and_reviews, root, attachToRoot, component);
  }

  @NonNull
  public static ProductRatingsAndReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductRatingsAndReviewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false, so the screen is inflated detached with no parent
    // layout params.
    return ViewDataBinding.<ProductRatingsAndReviewsBinding>inflateInternal(inflater, R.layout.product_ratings_and_reviews, null, false, component);
  }

  @NonNull
  public static ProductRatingsAndReviewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductRatingsAndReviewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from product_ratings_and_reviews.
    return (ProductRatingsAndReviewsBinding)bind(component, view, R.layout.product_ratings_and_reviews);
  }
}
