/*
 * Binds layout_browse_cart, a LinearLayout row with a product image, name, type, price and
 * stock-status views and a product_view_click container. bind resolves each required child in a
 * fixed order and throws on the first missing ID, naming it. The root itself is exposed as
 * parentLayout. inflate inflates the view detached, attaches it if asked, and always ends in bind.
 */
package com.selravik.alfuttaim.store.databinding;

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

import com.selravik.alfuttaim.store.R;

public final class LayoutBrowseCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductImage;

  /**
   * This is the same object as rootView.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout productViewClick;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvStockStatus;

  private LayoutBrowseCartBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProductImage,
      @NonNull LinearLayout parentLayout, @NonNull LinearLayout productViewClick,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName, @NonNull TextView tvProductType,
      @NonNull TextView tvStockStatus) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.parentLayout = parentLayout;
    this.productViewClick = productViewClick;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvProductType = tvProductType;
    this.tvStockStatus = tvStockStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBrowseCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBrowseCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the row root as the view passed to bind; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_browse_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBrowseCartBinding bind(@NonNull View rootView) {
    // id holds the ID of the current lookup so that the error message after the labelled block can
    // name it.
    int id;
    missingId: {
      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      // parentLayout is taken from the root without a lookup, so id is not updated, and a later
      // failure still names the view that is actually missing.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.product_view_click;
      // The generic result is typed by this assignment, so a product_view_click view that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout productViewClick = ViewBindings.findChildViewById(rootView, id);
      if (productViewClick == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      TextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tv_stock_status;
      TextView tvStockStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStockStatus == null) {
        break missingId;
      }

      // Both rootView and parentLayout are passed, so getRoot and parentLayout return the same
      // LinearLayout.
      return new LayoutBrowseCartBinding((LinearLayout) rootView, ivProductImage, parentLayout,
          productViewClick, tvPrice, tvProductName, tvProductType, tvStockStatus);
    }
    // Example: a layout lacking tv_price reaches this point with id set to R.id.tv_price, after
    // iv_product_image and product_view_click were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
