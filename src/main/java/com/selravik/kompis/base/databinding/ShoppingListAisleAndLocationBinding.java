/*
 * View binding for the aisle and location layout: inflate creates it and hands the root to bind.
 * bind finds the aisle and location text views by id and stores them with the root LinearLayout.
 * If either id is absent, bind throws a NullPointerException naming the first missing one, with
 * aisle checked first, so a returned binding never holds a null view.
 */
package com.selravik.kompis.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.kompis.base.R;

/**
 * Binds shopping_list_aisle_and_location: where a self-serve product is kept, its aisle and its
 * location in the aisle.
 */
public final class ShoppingListAisleAndLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aisle;

  @NonNull
  public final TextView location;

  private ShoppingListAisleAndLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aisle, @NonNull TextView location) {
    this.rootView = rootView;
    this.aisle = aisle;
    this.location = location;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingListAisleAndLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingListAisleAndLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params here; the view joins it below when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.shopping_list_aisle_and_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingListAisleAndLocationBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id naming the missing view; for
    // example, a layout lacking both views reports aisle, since it is checked first.
    missingId: {
      id = R.id.aisle;
      TextView aisle = ViewBindings.findChildViewById(rootView, id);
      if (aisle == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      return new ShoppingListAisleAndLocationBinding((LinearLayout) rootView, aisle, location);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
