/*
 * Wraps the offer_list layout, a LinearLayout root with one offers-filter text, behind typed
 * access. inflate inflates the layout detached, attaches it to the parent only on request, and
 * then calls bind. bind either finds the filter text by id and builds the binding, or throws with
 * that id's resource name.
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

public final class OfferListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView offersFilter;

  private OfferListBinding(@NonNull LinearLayout rootView, @NonNull TextView offersFilter) {
    this.rootView = rootView;
    this.offersFilter = offersFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so root remains the offer list layout itself. With attachToParent true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.offer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With a single view, a break here can only mean offers_filter was not found, and id still
    // holds that id for the message.
    missingId: {
      id = R.id.offers_filter;
      TextView offersFilter = ViewBindings.findChildViewById(rootView, id);
      if (offersFilter == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new OfferListBinding((LinearLayout) rootView, offersFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
