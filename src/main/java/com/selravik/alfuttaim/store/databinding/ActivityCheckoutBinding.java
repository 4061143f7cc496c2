/*
 * Binds the checkout screen layout: the root plus five required children, namely a spinner, a text
 * view, the toolbar, a divider and a web view. inflate builds the tree and passes its root to
 * bind. bind searches below the root for each id in turn and either returns a fully filled binding
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.ui.IkeaToolBar;

/**
 * Fields are set once in the private constructor and never reassigned, so a binding always refers
 * to the same views.
 */
public final class ActivityCheckoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar purchaseSpinner;

  @NonNull
  public final TextView shoppingBagReady;

  @NonNull
  public final IkeaToolBar toolbar;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final WebView webview;

  private ActivityCheckoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar purchaseSpinner, @NonNull TextView shoppingBagReady,
      @NonNull IkeaToolBar toolbar, @NonNull View viewDivider, @NonNull WebView webview) {
    this.rootView = rootView;
    this.purchaseSpinner = purchaseSpinner;
    this.shoppingBagReady = shoppingBagReady;
    this.toolbar = toolbar;
    this.viewDivider = viewDivider;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. With attachToParent true the
    // parent must be non-null, since the root is added to it by hand.
    View root = inflater.inflate(R.layout.activity_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the constructor call and falls through to the error
    // below.
    missingId: {
      id = R.id.purchase_spinner;
      ProgressBar purchaseSpinner = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSpinner == null) {
        break missingId;
      }

      id = R.id.shopping_bag_ready;
      TextView shoppingBagReady = ViewBindings.findChildViewById(rootView, id);
      if (shoppingBagReady == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IkeaToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityCheckoutBinding((RelativeLayout) rootView, purchaseSpinner,
          shoppingBagReady, toolbar, viewDivider, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout lacking shopping_bag_ready passes the spinner lookup, breaks on the second
    // lookup, and reports a resource name ending in "id/shopping_bag_ready".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
