/*
 * Holds typed references to the previous_orders screen: a ConstraintLayout root containing a
 * toolbar, an error layout with its message, a loading progress bar, a no-orders text, and an
 * order layout with a date, a heading, a quantity row and a product list. The inflate overloads
 * inflate the layout detached, attach it only on request, then pass the root to bind. bind looks
 * up all ten children by id in a fixed order. It returns a binding only if every one is found, and
 * otherwise throws NullPointerException naming the first missing id. The constructor is private
 * and called only from bind, so each public field of a returned binding is non-null.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.ui.IkeaToolBar;

public final class PreviousOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final TextView errorMsg;

  @NonNull
  public final LinearLayout itemQtyCl;

  @NonNull
  public final TextView lastfiveorders;

  @NonNull
  public final TextView noPreviousOrder;

  @NonNull
  public final TextView orderDate;

  @NonNull
  public final ConstraintLayout previousOrderLayout;

  @NonNull
  public final RecyclerView productRV;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Typed as the custom IkeaToolBar, so bind fails if the view with the toolbar id is a different
   * class.
   */
  @NonNull
  public final IkeaToolBar toolbar;

  private PreviousOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorLayout, @NonNull TextView errorMsg,
      @NonNull LinearLayout itemQtyCl, @NonNull TextView lastfiveorders,
      @NonNull TextView noPreviousOrder, @NonNull TextView orderDate,
      @NonNull ConstraintLayout previousOrderLayout, @NonNull RecyclerView productRV,
      @NonNull ProgressBar progressBar, @NonNull IkeaToolBar toolbar) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.errorMsg = errorMsg;
    this.itemQtyCl = itemQtyCl;
    this.lastfiveorders = lastfiveorders;
    this.noPreviousOrder = noPreviousOrder;
    this.orderDate = orderDate;
    this.previousOrderLayout = previousOrderLayout;
    this.productRV = productRV;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the inflated screen and not the parent. If attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.previous_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousOrdersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes its id before the null check, so on a break id names the missing view. For
    // example, if orderDate is absent, the message names orderDate and the last four lookups are
    // skipped, even if those views are also missing.
    missingId: {
      id = R.id.errorLayout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.errorMsg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      id = R.id.itemQtyCl;
      LinearLayout itemQtyCl = ViewBindings.findChildViewById(rootView, id);
      if (itemQtyCl == null) {
        break missingId;
      }

      id = R.id.lastfiveorders;
      TextView lastfiveorders = ViewBindings.findChildViewById(rootView, id);
      if (lastfiveorders == null) {
        break missingId;
      }

      id = R.id.no_previous_order;
      TextView noPreviousOrder = ViewBindings.findChildViewById(rootView, id);
      if (noPreviousOrder == null) {
        break missingId;
      }

      id = R.id.orderDate;
      TextView orderDate = ViewBindings.findChildViewById(rootView, id);
      if (orderDate == null) {
        break missingId;
      }

      id = R.id.previousOrderLayout;
      ConstraintLayout previousOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousOrderLayout == null) {
        break missingId;
      }

      id = R.id.productRV;
      // The found view is assigned to a RecyclerView variable, so a view with this id of another
      // class throws ClassCastException here rather than being reported as missing.
      RecyclerView productRV = ViewBindings.findChildViewById(rootView, id);
      if (productRV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Like productRV, a view with this id must be an IkeaToolBar or the assignment throws
      // ClassCastException.
      IkeaToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other type throws ClassCastException at
      // this cast.
      return new PreviousOrdersBinding((ConstraintLayout) rootView, errorLayout, errorMsg,
          itemQtyCl, lastfiveorders, noPreviousOrder, orderDate, previousOrderLayout, productRV,
          progressBar, toolbar);
    }
    // getResourceName converts the numeric id into a readable resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
