/*
 * Holds typed references to the views of the bottom_sheet_color_frag layout: a text view, a
 * RecyclerView, an image view, a progress bar and a plain View under a LinearLayout root. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and either builds
 * the binding or throws NullPointerException naming the first id that was not found, so an
 * instance never holds a null view.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class BottomSheetColorFragBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chosseColor;

  @NonNull
  public final RecyclerView colorRecyclerBottom;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ProgressBar progressBarNewPdLoad;

  @NonNull
  public final View viewBar;

  private BottomSheetColorFragBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chosseColor, @NonNull RecyclerView colorRecyclerBottom,
      @NonNull ImageView ivDown, @NonNull ProgressBar progressBarNewPdLoad,
      @NonNull View viewBar) {
    this.rootView = rootView;
    this.chosseColor = chosseColor;
    this.colorRecyclerBottom = colorRecyclerBottom;
    this.ivDown = ivDown;
    this.progressBarNewPdLoad = progressBarNewPdLoad;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetColorFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout
    // parameters until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetColorFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout parameters from the parent
    // while still returning the inflated root; with true, inflate would return the parent and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.bottom_sheet_color_frag, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetColorFragBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID reported in the exception.
    int id;
    // A break leaves the labeled block before the return, so control falls through to the throw
    // while id still names the view just looked up.
    missingId: {
      id = R.id.chosse_color;
      TextView chosseColor = ViewBindings.findChildViewById(rootView, id);
      if (chosseColor == null) {
        break missingId;
      }

      id = R.id.color_recycler_bottom;
      RecyclerView colorRecyclerBottom = ViewBindings.findChildViewById(rootView, id);
      if (colorRecyclerBottom == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.progress_bar_new_pd_load;
      ProgressBar progressBarNewPdLoad = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNewPdLoad == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new BottomSheetColorFragBinding((LinearLayout) rootView, chosseColor,
          colorRecyclerBottom, ivDown, progressBarNewPdLoad, viewBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message has the form "Missing required view with ID:
    // com.selravik.alfuttaim.store:id/view_bar", since getResourceName returns package:type/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
