/*
 * Binds the store stock item layout, a LinearLayout root holding an expand icon and an in-stock
 * text view, to typed fields. Both inflate overloads create the view from the layout and pass it
 * to bind, which looks up the children by id and throws if either one is absent.
 */
package com.selravik.product.databinding;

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

import com.selravik.product.R;

public final class StoreStockItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView expandIcon;

  /**
   * This is not a separate child: bind fills it with the root view itself, so it and getRoot
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout productDetailsItem;

  @NonNull
  public final TextView stockViewInStock;

  private StoreStockItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView expandIcon,
      @NonNull LinearLayout productDetailsItem, @NonNull TextView stockViewInStock) {
    this.rootView = rootView;
    this.expandIcon = expandIcon;
    this.productDetailsItem = productDetailsItem;
    this.stockViewInStock = stockViewInStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreStockItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreStockItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, so parent only supplies layout params; it is added
    // by hand when attachToParent is true, which therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.store_stock_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreStockItemViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.expand_icon;
      ImageView expandIcon = ViewBindings.findChildViewById(rootView, id);
      if (expandIcon == null) {
        break missingId;
      }

      // The root view is used for productDetailsItem, and this cast, like the one in the
      // constructor call, requires the root to be a LinearLayout.
      LinearLayout productDetailsItem = (LinearLayout) rootView;

      id = R.id.stock_view_in_stock;
      TextView stockViewInStock = ViewBindings.findChildViewById(rootView, id);
      if (stockViewInStock == null) {
        break missingId;
      }

      return new StoreStockItemViewBinding((LinearLayout) rootView, expandIcon, productDetailsItem,
          stockViewInStock);
    }
    // This line is reached only through a break, with id still holding the failed lookup, for
    // example R.id.stock_view_in_stock when the text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
