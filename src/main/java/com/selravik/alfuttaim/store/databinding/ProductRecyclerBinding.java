/*
 * Binds the product list layout: a RelativeLayout root holding the product RecyclerView and a
 * pagination ProgressBar. Both inflate overloads route into bind, which needs both children
 * present and otherwise throws naming the first missing id. These two ids are the same resources
 * the product grid holder looks up, so code that uses only the list and its spinner finds them
 * under the same ids in either layout.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class ProductRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView productCard;

  @NonNull
  public final ProgressBar progressBarPagination;

  private ProductRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView productCard, @NonNull ProgressBar progressBarPagination) {
    this.rootView = rootView;
    this.productCard = productCard;
    this.progressBarPagination = progressBarPagination;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand below means parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.product_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductRecyclerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // product_card is looked up before progress_bar_pagination, so if both are absent the message
    // names product_card.
    missingId: {
      id = R.id.product_card;
      RecyclerView productCard = ViewBindings.findChildViewById(rootView, id);
      if (productCard == null) {
        break missingId;
      }

      id = R.id.progress_bar_pagination;
      ProgressBar progressBarPagination = ViewBindings.findChildViewById(rootView, id);
      if (progressBarPagination == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new ProductRecyclerBinding((RelativeLayout) rootView, productCard,
          progressBarPagination);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
