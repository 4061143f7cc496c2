/*
 * Holds typed references to one price filter unit: a LinearLayout root with a label TextView, a
 * value TextView and a nested pricebar LinearLayout. The inflate overloads create the
 * price_filter_unit layout and optionally add it to a parent, then hand it to bind. bind resolves
 * each child by id in declaration order and fails with the first id it does not find.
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

public final class PriceFilterUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView priceLabel;

  @NonNull
  public final TextView priceValue;

  @NonNull
  public final LinearLayout pricebarLayout;

  private PriceFilterUnitBinding(@NonNull LinearLayout rootView, @NonNull TextView priceLabel,
      @NonNull TextView priceValue, @NonNull LinearLayout pricebarLayout) {
    this.rootView = rootView;
    this.priceLabel = priceLabel;
    this.priceValue = priceValue;
    this.pricebarLayout = pricebarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PriceFilterUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PriceFilterUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps attachment under this method's control;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.price_filter_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceFilterUnitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run label, value, pricebar; only the first missing one is reported, because the
    // break skips the rest.
    missingId: {
      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      id = R.id.price_value;
      TextView priceValue = ViewBindings.findChildViewById(rootView, id);
      if (priceValue == null) {
        break missingId;
      }

      id = R.id.pricebar_layout;
      LinearLayout pricebarLayout = ViewBindings.findChildViewById(rootView, id);
      if (pricebarLayout == null) {
        break missingId;
      }

      return new PriceFilterUnitBinding((LinearLayout) rootView, priceLabel, priceValue,
          pricebarLayout);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and itself
    // throws if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
