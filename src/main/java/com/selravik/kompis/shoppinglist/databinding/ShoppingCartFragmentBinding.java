/*
 * Wraps the views of the shopping cart fragment layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up every required child by id and builds the object
 * only when all fourteen are found. The constructor is private, so bind is the only way to create
 * one, and every field is set once and never changes.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.kompis.shoppinglist.R;

public final class ShoppingCartFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to RelativeLayout, so a layout
   * whose root has another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomlayout;

  @NonNull
  public final ProgressBar changeStateProgressBar;

  @NonNull
  public final RelativeLayout changeStateProgressBarLayout;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final LinearLayout errorMessageView;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final RelativeLayout priceLayoutFooter;

  @NonNull
  public final RecyclerView productCart;

  @NonNull
  public final RecyclerView rvRecommendation;

  @NonNull
  public final TextView shoppingCartHeading;

  @NonNull
  public final ImageView shoppingHeaderAlertIcon;

  @NonNull
  public final TextView shoppingHeaderAlertText;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final TextView tvLabel;

  /**
   * Stores the views that bind has already found. It checks nothing itself, so each argument must
   * be non-null, which bind guarantees.
   */
  private ShoppingCartFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomlayout, @NonNull ProgressBar changeStateProgressBar,
      @NonNull RelativeLayout changeStateProgressBarLayout, @NonNull CoordinatorLayout coordinator,
      @NonNull LinearLayout errorMessageView, @NonNull RelativeLayout header,
      @NonNull RelativeLayout priceLayoutFooter, @NonNull RecyclerView productCart,
      @NonNull RecyclerView rvRecommendation, @NonNull TextView shoppingCartHeading,
      @NonNull ImageView shoppingHeaderAlertIcon, @NonNull TextView shoppingHeaderAlertText,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.bottomlayout = bottomlayout;
    this.changeStateProgressBar = changeStateProgressBar;
    this.changeStateProgressBarLayout = changeStateProgressBarLayout;
    this.coordinator = coordinator;
    this.errorMessageView = errorMessageView;
    this.header = header;
    this.priceLayoutFooter = priceLayoutFooter;
    this.productCart = productCart;
    this.rvRecommendation = rvRecommendation;
    this.shoppingCartHeading = shoppingCartHeading;
    this.shoppingHeaderAlertIcon = shoppingHeaderAlertIcon;
    this.shoppingHeaderAlertText = shoppingHeaderAlertText;
    this.swiperefresh = swiperefresh;
    this.tvLabel = tvLabel;
  }

  /**
   * Returns the view that bind was given, narrowed to RelativeLayout to meet the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ShoppingCartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingCartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout params for the root, but the root is never
    // attached here. It is attached below only on request, so when attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.shopping_cart_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one that is missing.
   * findChildViewById searches below rootView, so a matching id deeper in the tree also counts.
   */
  @NonNull
  public static ShoppingCartFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step writes id before its lookup, so after a break, id still names the view that was
    // not found. For example, if the thirteen earlier lookups succeed and tv_label is missing, id
    // is left at R.id.tv_label.
    missingId: {
      id = R.id.bottomlayout;
      LinearLayout bottomlayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomlayout == null) {
        break missingId;
      }

      id = R.id.change_state_progressBar;
      ProgressBar changeStateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (changeStateProgressBar == null) {
        break missingId;
      }

      id = R.id.change_state_progressBar_layout;
      RelativeLayout changeStateProgressBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeStateProgressBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.error_message_view;
      LinearLayout errorMessageView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageView == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.priceLayoutFooter;
      RelativeLayout priceLayoutFooter = ViewBindings.findChildViewById(rootView, id);
      if (priceLayoutFooter == null) {
        break missingId;
      }

      id = R.id.product_cart;
      RecyclerView productCart = ViewBindings.findChildViewById(rootView, id);
      if (productCart == null) {
        break missingId;
      }

      id = R.id.rv_recommendation;
      RecyclerView rvRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendation == null) {
        break missingId;
      }

      id = R.id.shopping_cart_heading;
      TextView shoppingCartHeading = ViewBindings.findChildViewById(rootView, id);
      if (shoppingCartHeading == null) {
        break missingId;
      }

      id = R.id.shopping_header_alert_icon;
      ImageView shoppingHeaderAlertIcon = ViewBindings.findChildViewById(rootView, id);
      if (shoppingHeaderAlertIcon == null) {
        break missingId;
      }

      id = R.id.shopping_header_alert_text;
      TextView shoppingHeaderAlertText = ViewBindings.findChildViewById(rootView, id);
      if (shoppingHeaderAlertText == null) {
        break missingId;
      }

      id = R.id.swiperefresh;
      SwipeRefreshLayout swiperefresh = ViewBindings.findChildViewById(rootView, id);
      if (swiperefresh == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The root itself is cast rather than
      // looked up.
      return new ShoppingCartFragmentBinding((RelativeLayout) rootView, bottomlayout,
          changeStateProgressBar, changeStateProgressBarLayout, coordinator, errorMessageView,
          header, priceLayoutFooter, productCart, rvRecommendation, shoppingCartHeading,
          shoppingHeaderAlertIcon, shoppingHeaderAlertText, swiperefresh, tvLabel);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view. This path always ends in an exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
