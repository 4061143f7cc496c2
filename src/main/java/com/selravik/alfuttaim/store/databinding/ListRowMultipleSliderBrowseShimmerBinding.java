/*
 * Plain view binding for the shimmer placeholder row: it wraps only the root ConstraintLayout of
 * list_row_multiple_slider_browse_shimmer, and every inflate path ends in bind.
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

public final class ListRowMultipleSliderBrowseShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ListRowMultipleSliderBrowseShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowMultipleSliderBrowseShimmerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowMultipleSliderBrowseShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so layout params still come from parent, then adds the view only
    // when attachToParent is true; parent must then be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_row_multiple_slider_browse_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowMultipleSliderBrowseShimmerBinding bind(@NonNull View rootView) {
    // Checked at run time because the NonNull annotation does not stop a Java caller from passing
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a ConstraintLayout; any other view type fails this cast with
    // ClassCastException.
    return new ListRowMultipleSliderBrowseShimmerBinding((ConstraintLayout) rootView);
  }
}
