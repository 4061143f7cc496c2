/*
 * Wraps the products_list layout, whose only exposed view is its LinearLayout root; no children
 * are looked up, so bind does nothing but check for null and cast.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selravik.alfuttaim.store.R;

public final class ProductsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProductsListBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.products_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductsListBinding bind(@NonNull View rootView) {
    // A cast of null would succeed and leave getRoot returning null; this check stops that with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null view that is not a LinearLayout throws ClassCastException here.
    return new ProductsListBinding((LinearLayout) rootView);
  }
}
