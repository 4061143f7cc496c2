/*
 * Wraps the family price card layout, a LinearLayout with three TextViews, in a view binding.
 * Inflation builds the layout and hands its root to bind. bind looks up each required child by id
 * and either returns a binding holding all three or throws, naming the first id it could not find.
 */
package com.selravik.product.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.product.R;

public final class FamilyPriceCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView familyPrice;

  @NonNull
  public final TextView familyPriceCondition;

  @NonNull
  public final TextView familyPriceValue;

  private FamilyPriceCardBinding(@NonNull LinearLayout rootView, @NonNull TextView familyPrice,
      @NonNull TextView familyPriceCondition, @NonNull TextView familyPriceValue) {
    this.rootView = rootView;
    this.familyPrice = familyPrice;
    this.familyPriceCondition = familyPriceCondition;
    this.familyPriceValue = familyPriceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamilyPriceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamilyPriceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card's own root rather than the parent, which
    // bind needs. Attaching is then done by hand, and a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.family_price_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamilyPriceCardBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves its id in "id" for the error message below.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below; only a full set of
    // views reaches the return.
    missingId: {
      id = R.id.familyPrice;
      TextView familyPrice = ViewBindings.findChildViewById(rootView, id);
      if (familyPrice == null) {
        break missingId;
      }

      id = R.id.familyPriceCondition;
      TextView familyPriceCondition = ViewBindings.findChildViewById(rootView, id);
      if (familyPriceCondition == null) {
        break missingId;
      }

      id = R.id.familyPriceValue;
      TextView familyPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (familyPriceValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, for example a view
      // from another layout that still holds all three ids.
      return new FamilyPriceCardBinding((LinearLayout) rootView, familyPrice, familyPriceCondition,
          familyPriceValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
