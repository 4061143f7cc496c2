/*
 * Gives typed access to the eight child views of the product_detail_item layout under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind finds each child by
 * id in a fixed order and constructs the binding only when all eight exist. Otherwise it throws,
 * naming the first id not found.
 */
package com.selravik.kompis.base.databinding;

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

import com.selravik.kompis.base.R;

/**
 * The private constructor means every instance comes from bind with all eight references non-null.
 */
public final class ProductDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView productMeasurement;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productNameLocal;

  /**
   * Two of the children are ImageViews and the rest TextViews; a view of another class under one
   * of these ids fails the implicit cast in bind.
   */
  @NonNull
  public final ImageView productNewImageView;

  @NonNull
  public final ImageView productNewPriceImageView;

  @NonNull
  public final TextView productNewPriceTextView;

  @NonNull
  public final TextView productNewTextView;

  @NonNull
  public final TextView productType;

  private ProductDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView productMeasurement, @NonNull TextView productName,
      @NonNull TextView productNameLocal, @NonNull ImageView productNewImageView,
      @NonNull ImageView productNewPriceImageView, @NonNull TextView productNewPriceTextView,
      @NonNull TextView productNewTextView, @NonNull TextView productType) {
    this.rootView = rootView;
    this.productMeasurement = productMeasurement;
    this.productName = productName;
    this.productNameLocal = productNameLocal;
    this.productNewImageView = productNewImageView;
    this.productNewPriceImageView = productNewPriceImageView;
    this.productNewPriceTextView = productNewPriceTextView;
    this.productNewTextView = productNewTextView;
    this.productType = productType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ProductDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching is left to the next step, so bind
    // always receives the inflated root itself.
    View root = inflater.inflate(R.layout.product_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id naming the missing view; when
    // product_name_local is absent, product_measurement and product_name succeed and the error
    // reports product_name_local.
    missingId: {
      id = R.id.product_measurement;
      TextView productMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (productMeasurement == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_name_local;
      TextView productNameLocal = ViewBindings.findChildViewById(rootView, id);
      if (productNameLocal == null) {
        break missingId;
      }

      id = R.id.product_new_image_view;
      ImageView productNewImageView = ViewBindings.findChildViewById(rootView, id);
      if (productNewImageView == null) {
        break missingId;
      }

      id = R.id.product_new_price_image_view;
      ImageView productNewPriceImageView = ViewBindings.findChildViewById(rootView, id);
      if (productNewPriceImageView == null) {
        break missingId;
      }

      id = R.id.product_new_price_text_view;
      TextView productNewPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNewPriceTextView == null) {
        break missingId;
      }

      id = R.id.product_new_text_view;
      TextView productNewTextView = ViewBindings.findChildViewById(rootView, id);
      if (productNewTextView == null) {
        break missingId;
      }

      id = R.id.product_type;
      TextView productType = ViewBindings.findChildViewById(rootView, id);
      if (productType == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new ProductDetailItemBinding((LinearLayout) rootView, productMeasurement, productName,
          productNameLocal, productNewImageView, productNewPriceImageView, productNewPriceTextView,
          productNewTextView, productType);
    }
    // The resource name of the first missing id goes into the exception text, so the failure
    // points at the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
