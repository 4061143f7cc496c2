/*
 * Binds item_bottom_sheet_color, a LinearLayout row with one required TextView. The root also
 * serves as layoutColorAr, so both fields reference the same LinearLayout.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class ItemBottomSheetColorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView arColorName;

  @NonNull
  public final LinearLayout layoutColorAr;

  private ItemBottomSheetColorBinding(@NonNull LinearLayout rootView, @NonNull TextView arColorName,
      @NonNull LinearLayout layoutColorAr) {
    this.rootView = rootView;
    this.arColorName = arColorName;
    this.layoutColorAr = layoutColorAr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, the call fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_bottom_sheet_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetColorBinding bind(@NonNull View rootView) {
    // With only one required child, there is no last ID to track: a miss throws right here with
    // the resource name of ar_color_name.
    TextView arColorName = ViewBindings.findChildViewById(rootView, R.id.ar_color_name);
    if (arColorName == null) {
      String missingId = rootView.getResources().getResourceName(R.id.ar_color_name);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // layoutColorAr is the root itself, not a looked-up child, so changes made through it apply to
    // the whole row.
    LinearLayout layoutColorAr = (LinearLayout) rootView;

    return new ItemBottomSheetColorBinding((LinearLayout) rootView, arColorName, layoutColorAr);
  }
}
