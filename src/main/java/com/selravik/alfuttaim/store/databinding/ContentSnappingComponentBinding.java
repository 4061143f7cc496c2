/*
 * Holds two ImageButtons and two Buttons found inside a layout rooted at a ConstraintLayout.
 * inflate creates the tree and passes it to bind. bind searches the four ids in a fixed order and
 * returns an instance only when every view exists; otherwise it throws with the first missing id's
 * name.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class ContentSnappingComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addProductSnappingButton;

  @NonNull
  public final ImageButton checkButtonSnapping;

  @NonNull
  public final Button enableSnappingButton;

  @NonNull
  public final Button enableStackingButton;

  /**
   * The two Button parameters share a type, as do the two ImageButtons, so swapping either pair
   * would still compile. The order must match the call in bind.
   */
  private ContentSnappingComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addProductSnappingButton, @NonNull ImageButton checkButtonSnapping,
      @NonNull Button enableSnappingButton, @NonNull Button enableStackingButton) {
    this.rootView = rootView;
    this.addProductSnappingButton = addProductSnappingButton;
    this.checkButtonSnapping = checkButtonSnapping;
    this.enableSnappingButton = enableSnappingButton;
    this.enableStackingButton = enableStackingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentSnappingComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentSnappingComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params suited to it while leaving attachment to the
    // addView below. That call requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_snapping_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentSnappingComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set, so the views after the failing one are
    // never searched.
    missingId: {
      id = R.id.add_product_snapping_button;
      ImageButton addProductSnappingButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductSnappingButton == null) {
        break missingId;
      }

      id = R.id.check_button_snapping;
      ImageButton checkButtonSnapping = ViewBindings.findChildViewById(rootView, id);
      if (checkButtonSnapping == null) {
        break missingId;
      }

      id = R.id.enable_snapping_button;
      // A view with this id that is not a Button fails with ClassCastException at this assignment,
      // not with the missing-view message.
      Button enableSnappingButton = ViewBindings.findChildViewById(rootView, id);
      if (enableSnappingButton == null) {
        break missingId;
      }

      id = R.id.enable_stacking_button;
      Button enableStackingButton = ViewBindings.findChildViewById(rootView, id);
      if (enableStackingButton == null) {
        break missingId;
      }

      return new ContentSnappingComponentBinding((ConstraintLayout) rootView,
          addProductSnappingButton, checkButtonSnapping, enableSnappingButton, enableStackingButton);
    }
    // For example, with only enable_stacking_button absent, three lookups pass, the fourth breaks,
    // and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
