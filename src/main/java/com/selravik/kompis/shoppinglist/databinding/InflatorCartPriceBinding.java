/*
 * Binds the cart total footer: a checkout button and three text views (totalCartItem,
 * totalCartPrice, totalPriceTextview) are found by ID and kept as fields. inflate builds the
 * layout and hands its root to bind. bind returns a binding only when all four views exist;
 * otherwise it throws, naming the first missing ID in the order btn_checkout, total_cart_item,
 * total_cart_price, total_price_textview. The root is cast to LinearLayout, so the layout's top
 * element must be one.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.kompis.shoppinglist.R;

public final class InflatorCartPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckout;

  @NonNull
  public final TextView totalCartItem;

  @NonNull
  public final TextView totalCartPrice;

  @NonNull
  public final TextView totalPriceTextview;

  private InflatorCartPriceBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheckout,
      @NonNull TextView totalCartItem, @NonNull TextView totalCartPrice,
      @NonNull TextView totalPriceTextview) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.totalCartItem = totalCartItem;
    this.totalCartPrice = totalCartPrice;
    this.totalPriceTextview = totalPriceTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InflatorCartPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatorCartPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attachment, when requested, happens
    // through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.inflator_cart_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InflatorCartPriceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // For example, if total_cart_price is missing, btn_checkout and total_cart_item have already
    // been found, id is R.id.total_cart_price at the break, and that name appears in the
    // exception.
    missingId: {
      id = R.id.btn_checkout;
      Button btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.total_cart_item;
      TextView totalCartItem = ViewBindings.findChildViewById(rootView, id);
      if (totalCartItem == null) {
        break missingId;
      }

      id = R.id.total_cart_price;
      TextView totalCartPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalCartPrice == null) {
        break missingId;
      }

      id = R.id.total_price_textview;
      TextView totalPriceTextview = ViewBindings.findChildViewById(rootView, id);
      if (totalPriceTextview == null) {
        break missingId;
      }

      // The root is cast only after all four lookups, so a wrong root type surfaces as
      // ClassCastException only when every child is present.
      return new InflatorCartPriceBinding((LinearLayout) rootView, btnCheckout, totalCartItem,
          totalCartPrice, totalPriceTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
