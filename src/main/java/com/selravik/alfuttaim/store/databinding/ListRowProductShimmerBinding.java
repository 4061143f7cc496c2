/*
 * Wraps the list_row_product_shimmer layout. It inflates the row, looks up its two image views by
 * id and exposes them along with the ConstraintLayout root, and bind fails at once when either
 * view is missing.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class ListRowProductShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductOne;

  @NonNull
  public final ImageView ivProductTwo;

  private ListRowProductShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductOne, @NonNull ImageView ivProductTwo) {
    this.rootView = rootView;
    this.ivProductOne = ivProductOne;
    this.ivProductTwo = ivProductTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowProductShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowProductShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterward keeps root as the inflated row
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_product_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowProductShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id always holds the last id looked up, so after a break it names the missing view. With
    // iv_product_one present and iv_product_two absent, the message ends with the resource name of
    // iv_product_two.
    missingId: {
      id = R.id.iv_product_one;
      ImageView ivProductOne = ViewBindings.findChildViewById(rootView, id);
      if (ivProductOne == null) {
        break missingId;
      }

      id = R.id.iv_product_two;
      ImageView ivProductTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductTwo == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListRowProductShimmerBinding((ConstraintLayout) rootView, ivProductOne,
          ivProductTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
