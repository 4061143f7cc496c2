/*
 * Binds the empty-cart placeholder layout, whose LinearLayout root holds an icon and a text view.
 * bind looks up the icon and then the text by ID, throwing with the missing resource name if
 * either is absent; otherwise it wraps both together with the root. shoppingCartEmpty is not a
 * separate child but the root itself, so the root must be a LinearLayout.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.kompis.shoppinglist.R;

public final class LayoutCartEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  @NonNull
  public final TextView emptyText;

  /**
   * Same object as rootView, bound from the root by a cast in bind.
   */
  @NonNull
  public final LinearLayout shoppingCartEmpty;

  private LayoutCartEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyIcon,
      @NonNull TextView emptyText, @NonNull LinearLayout shoppingCartEmpty) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
    this.shoppingCartEmpty = shoppingCartEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCartEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCartEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_cart_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCartEmptyViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Only two lookups can fail here. For example, a layout with empty_icon but no empty_text
    // leaves id at R.id.empty_text, and the exception names it.
    missingId: {
      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a non-LinearLayout root with both children throws
      // ClassCastException here instead of the missing-view error.
      LinearLayout shoppingCartEmpty = (LinearLayout) rootView;

      return new LayoutCartEmptyViewBinding((LinearLayout) rootView, emptyIcon, emptyText,
          shoppingCartEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
