/*
 * View binding for the list_row_product_shimmer row: inflate creates the row and hands its root to
 * bind. bind finds the two product image views by id and wraps them with the root
 * ConstraintLayout, throwing NullPointerException if either is absent. The result-screen binding
 * calls bind on an included copy of this row.
 */
package com.selravik.kompis.visualsearch.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.kompis.visualsearch.R;

@SuppressWarnings("unchecked")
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
    // No parent, so the row is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowProductShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the row itself is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_product_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowProductShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;missingId: {
      // Lookups run in field order, so if both images are missing the message names
      // iv_product_one.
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

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ListRowProductShimmerBinding((ConstraintLayout) rootView, ivProductOne,
          ivProductTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
