/*
 * View binding for the fixed header part of a layout with a RelativeLayout root. It holds two
 * header TextViews, two DashedLine views and a store icon, all required, and an optional title
 * container. bind looks up the required views in a fixed order and throws NullPointerException
 * naming the first missing id. The title container is looked up without a check and may be null.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.view.DashedLine;

public final class FirstUserExpFixedPartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView firstHeader;

  @NonNull
  public final DashedLine leftDashLine;

  @NonNull
  public final DashedLine rightDashLine;

  @NonNull
  public final TextView secondHeader;

  @NonNull
  public final ImageView storeIcon;

  /**
   * Null whenever the inflated layout has no view with the title_part id, so callers must check it
   * before use.
   */
  @Nullable
  public final LinearLayout titlePart;

  private FirstUserExpFixedPartBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView firstHeader, @NonNull DashedLine leftDashLine,
      @NonNull DashedLine rightDashLine, @NonNull TextView secondHeader,
      @NonNull ImageView storeIcon, @Nullable LinearLayout titlePart) {
    this.rootView = rootView;
    this.firstHeader = firstHeader;
    this.leftDashLine = leftDashLine;
    this.rightDashLine = rightDashLine;
    this.secondHeader = secondHeader;
    this.storeIcon = storeIcon;
    this.titlePart = titlePart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstUserExpFixedPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FirstUserExpFixedPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent only for layout params; attaching is done by hand below, and it
    // throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.first_user_exp_fixed_part, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FirstUserExpFixedPartBinding bind(@NonNull View rootView) {
    int id;
    // Required lookups run in field order and exit at the first failure, so only that one id is
    // reported, even if several are missing.
    missingId: {
      id = R.id.first_header;
      TextView firstHeader = ViewBindings.findChildViewById(rootView, id);
      if (firstHeader == null) {
        break missingId;
      }

      id = R.id.left_dash_line;
      DashedLine leftDashLine = ViewBindings.findChildViewById(rootView, id);
      if (leftDashLine == null) {
        break missingId;
      }

      id = R.id.right_dash_line;
      DashedLine rightDashLine = ViewBindings.findChildViewById(rootView, id);
      if (rightDashLine == null) {
        break missingId;
      }

      id = R.id.second_header;
      TextView secondHeader = ViewBindings.findChildViewById(rootView, id);
      if (secondHeader == null) {
        break missingId;
      }

      id = R.id.store_icon;
      ImageView storeIcon = ViewBindings.findChildViewById(rootView, id);
      if (storeIcon == null) {
        break missingId;
      }

      // title_part is optional in this layout
      LinearLayout titlePart = ViewBindings.findChildViewById(rootView, R.id.title_part);

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FirstUserExpFixedPartBinding((RelativeLayout) rootView, firstHeader, leftDashLine,
          rightDashLine, secondHeader, storeIcon, titlePart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
