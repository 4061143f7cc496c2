/*
 * Wraps an inflated row whose root must be a ConstraintLayout and exposes only that root. Both
 * inflate overloads funnel into the three-argument form. That form inflates without attaching,
 * adds the view to the parent itself when asked, and then hands it to bind.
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

public final class ListRowFilterChipsShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListRowFilterChipsShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowFilterChipsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowFilterChipsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the returned view is the row itself; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.list_row_filter_chips_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowFilterChipsShimmerBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the annotation alone does not stop it. A root that is
    // not a ConstraintLayout throws ClassCastException at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ListRowFilterChipsShimmerBinding((ConstraintLayout) rootView);
  }
}
