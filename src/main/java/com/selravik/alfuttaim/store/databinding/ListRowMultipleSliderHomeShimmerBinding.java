/*
 * Wraps the root of the list_row_multiple_slider_home_shimmer layout; no child views are exposed,
 * so the binding holds only the ConstraintLayout root.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.selravik.alfuttaim.store.R;

public final class ListRowMultipleSliderHomeShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListRowMultipleSliderHomeShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowMultipleSliderHomeShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowMultipleSliderHomeShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and then adds the view itself when attachToParent is true, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.list_row_multiple_slider_home_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowMultipleSliderHomeShimmerBinding bind(@NonNull View rootView) {
    // Checks for null explicitly because @NonNull enforces nothing at run time; a root that is not
    // a ConstraintLayout fails the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListRowMultipleSliderHomeShimmerBinding((ConstraintLayout) rootView);
  }
}
