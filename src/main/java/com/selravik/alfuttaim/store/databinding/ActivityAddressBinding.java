/*
 * Binds the address screen layout, holding a spinner, a toolbar, a divider and a web view found
 * under the root. inflate creates the tree and calls bind. bind returns a binding only when all
 * four lookups succeed; otherwise it throws, naming the first missing id in lookup order.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;
import com.selravik.kompis.base.ui.IkeaToolBar;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar purchaseSpinner;

  @NonNull
  public final IkeaToolBar toolbar;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final WebView webview;

  private ActivityAddressBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar purchaseSpinner, @NonNull IkeaToolBar toolbar,
      @NonNull View viewDivider, @NonNull WebView webview) {
    this.rootView = rootView;
    this.purchaseSpinner = purchaseSpinner;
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
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent needs a non-null parent, because addView is called on it. Attaching by
    // hand keeps root as the inflated layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the error names the
      // earliest, here the spinner before the toolbar.
      id = R.id.purchase_spinner;
      ProgressBar purchaseSpinner = ViewBindings.findChildViewById(rootView, id);
      if (purchaseSpinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IkeaToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Typed as a plain View, so a widget of any class with this id passes the lookup.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a RelativeLayout.
      return new ActivityAddressBinding((RelativeLayout) rootView, purchaseSpinner, toolbar,
          viewDivider, webview);
    }
    // getResourceName yields the package-qualified name, such as one ending in "id/webview" when
    // only the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
