/*
 * Abstract binding for the product_rating_category_item layout that exposes its rating bar and
 * category-name text view as final fields. It declares no bindable variables, so the shown views
 * can only be changed by writing to these two fields directly. Instances come from the static
 * inflate overloads or from bind on a view already inflated from the layout.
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

public abstract class ProductRatingCategoryItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.RatingBar categoryRatingBar;

  @NonNull
  public final android.widget.TextView tvCategoryName;

  /**
   * Views arrive already located by the subclass; being final, the fields point at the same views
   * for the binding's whole life.
   */
  protected ProductRatingCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.RatingBar categoryRatingBar, android.widget.TextView tvCategoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRatingBar = categoryRatingBar;
    this.tvCategoryName = tvCategoryName;
  }

  @NonNull
  public static ProductRatingCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductRatingCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<ProductRatingCategoryItemBinding>inflateInternal(inflater, R.layout.product_rating_category_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProductRatingCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductRatingCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent with attachToRoot false, so the view is inflated detached with no parent layout
    // params.
    return ViewDataBinding.<ProductRatingCategoryItemBinding>inflateInternal(inflater, R.layout.product_rating_category_item, null, false, component);
  }

  @NonNull
  public static ProductRatingCategoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProductRatingCategoryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from product_rating_category_item.
    return (ProductRatingCategoryItemBinding)bind(component, view, R.layout.product_rating_category_item);
  }
}
