/*
 * Wraps a chip row whose root view is itself the action chip, so getRoot and actionChip return the
 * same Chip. inflate builds the view and bind casts it, with no variables or rebinding involved.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.selravik.alfuttaim.store.R;

public final class ListRowChipsBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  @NonNull
  public final Chip actionChip;

  private ListRowChipsBinding(@NonNull Chip rootView, @NonNull Chip actionChip) {
    this.rootView = rootView;
    this.actionChip = actionChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowChipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowChipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_row_chips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowChipsBinding bind(@NonNull View rootView) {
    // A null root fails fast with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must itself be a Chip, or this cast throws ClassCastException.
    Chip actionChip = (Chip) rootView;

    return new ListRowChipsBinding((Chip) rootView, actionChip);
  }
}
