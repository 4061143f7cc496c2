/*
 * View binding for the activity_product_content layout. It holds the root ConstraintLayout and two
 * required children. bind looks the children up by id and fails with the resource name of the
 * first one missing. The inflate overloads inflate the layout and then call bind.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.product.R;

public final class ActivityProductContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CoordinatorLayout coordinatorForSnackbar;

  private ActivityProductContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content, @NonNull CoordinatorLayout coordinatorForSnackbar) {
    this.rootView = rootView;
    this.content = content;
    this.coordinatorForSnackbar = coordinatorForSnackbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards, so the result is always the
    // layout's own root; attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_product_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so breaking out of the labelled block leaves id
    // naming the view that was not found.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coordinator_for_snackbar;
      CoordinatorLayout coordinatorForSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorForSnackbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout.
      return new ActivityProductContentBinding((ConstraintLayout) rootView, content,
          coordinatorForSnackbar);
    }
    // Turns the missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
