/*
 * View binding for the stock details layout, which has no child views looked up by id, so the
 * binding holds only the root LinearLayout. inflate creates the layout, adds it to the parent when
 * asked, and wraps it through bind.
 */
package com.selravik.kompis.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.selravik.kompis.base.R;

/**
 * Binds product_stock_details_view: the product page's stock block, shown and hidden as a whole.
 */
public final class ProductStockDetailsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ProductStockDetailsViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductStockDetailsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductStockDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.product_stock_details_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductStockDetailsViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only test bind makes; a root that is not a
    // LinearLayout fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new ProductStockDetailsViewBinding((LinearLayout) rootView);
  }
}
