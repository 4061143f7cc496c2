/*
 * Holds typed references to one previous-orders row: a LinearLayout root containing a nested
 * RecyclerView and two TextViews. A caller can inflate the row through either inflate overload, or
 * pass an already inflated view to bind. Both paths end in bind, which looks up every child by id.
 * It builds the holder only when all three children are found, so each public field is non-null
 * once an instance exists.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class PreviousOrdersParentRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView childRecyclerView;

  @NonNull
  public final TextView invoiceNumbertxt;

  @NonNull
  public final TextView orderDate;

  private PreviousOrdersParentRowBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView childRecyclerView, @NonNull TextView invoiceNumbertxt,
      @NonNull TextView orderDate) {
    this.rootView = rootView;
    this.childRecyclerView = childRecyclerView;
    this.invoiceNumbertxt = invoiceNumbertxt;
    this.orderDate = orderDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousOrdersParentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousOrdersParentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, so parent only supplies layout
    // params; the view is added by hand below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.previous_orders_parent_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousOrdersParentRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in id, so a break leaves the failing id there; if
    // childRecyclerView is found but invoiceNumbertxt is not, the exception names invoiceNumbertxt
    // and orderDate is never searched.
    missingId: {
      id = R.id.childRecyclerView;
      RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (childRecyclerView == null) {
        break missingId;
      }

      id = R.id.invoiceNumbertxt;
      TextView invoiceNumbertxt = ViewBindings.findChildViewById(rootView, id);
      if (invoiceNumbertxt == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      // The root is cast without a check, so a row whose root is not a LinearLayout throws
      // ClassCastException here.
      return new PreviousOrdersParentRowBinding((LinearLayout) rootView, childRecyclerView,
          invoiceNumbertxt, orderDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
