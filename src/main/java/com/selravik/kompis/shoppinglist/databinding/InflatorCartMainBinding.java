/*
 * Holds typed references to the views of the cart row layout so callers can set product name,
 * prices, quantity and stock text without repeated lookups. The static inflate methods build the
 * layout and pass its root to bind. bind finds every required child by ID and returns a binding
 * holding all of them, or throws an exception that names the first one it could not find. The
 * private constructor is reached only through bind, and the fields cannot be reassigned after
 * construction. The root must be a LinearLayout, because bind casts it for both the rootView and
 * parentLayout fields.
 */
package com.selravik.kompis.shoppinglist.databinding;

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

import com.selravik.kompis.shoppinglist.R;

/**
 * Each public field points into the same view tree that getRoot returns, so a binding is useful
 * only while that tree is in use.
 */
public final class InflatorCartMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final LinearLayout layoutFamilyPrice;

  /**
   * Refers to the same LinearLayout object as rootView, since bind assigns both from the root by
   * casting rather than by ID lookup.
   */
  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final TextView productArticleNr;

  @NonNull
  public final TextView productQty;

  @NonNull
  public final LinearLayout productViewClick;

  @NonNull
  public final LinearLayout quantityLayout;

  @NonNull
  public final TextView tvDimension;

  @NonNull
  public final TextView tvIkeaFamilyPriceCondition;

  @NonNull
  public final TextView tvIkeaFamilyPriceLabel;

  @NonNull
  public final TextView tvIkeaFamilyPriceValue;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductType;

  @NonNull
  public final TextView tvStockStatus;

  @NonNull
  public final TextView tvSubTotal;

  /**
   * Stores the views without checks; bind has already confirmed each one is non-null before
   * calling it.
   */
  private InflatorCartMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProductImage,
      @NonNull ImageView ivRemove, @NonNull LinearLayout layoutFamilyPrice,
      @NonNull LinearLayout parentLayout, @NonNull TextView productArticleNr,
      @NonNull TextView productQty, @NonNull LinearLayout productViewClick,
      @NonNull LinearLayout quantityLayout, @NonNull TextView tvDimension,
      @NonNull TextView tvIkeaFamilyPriceCondition, @NonNull TextView tvIkeaFamilyPriceLabel,
      @NonNull TextView tvIkeaFamilyPriceValue, @NonNull TextView tvPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvProductType,
      @NonNull TextView tvStockStatus, @NonNull TextView tvSubTotal) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.ivRemove = ivRemove;
    this.layoutFamilyPrice = layoutFamilyPrice;
    this.parentLayout = parentLayout;
    this.productArticleNr = productArticleNr;
    this.productQty = productQty;
    this.productViewClick = productViewClick;
    this.quantityLayout = quantityLayout;
    this.tvDimension = tvDimension;
    this.tvIkeaFamilyPriceCondition = tvIkeaFamilyPriceCondition;
    this.tvIkeaFamilyPriceLabel = tvIkeaFamilyPriceLabel;
    this.tvIkeaFamilyPriceValue = tvIkeaFamilyPriceValue;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvProductType = tvProductType;
    this.tvStockStatus = tvStockStatus;
    this.tvSubTotal = tvSubTotal;
  }

  /**
   * Returns the row's top-level LinearLayout, which is the view a caller places in its hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's XML layout parameters are not
   * resolved against any container.
   */
  @NonNull
  public static InflatorCartMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InflatorCartMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent is used only to create matching
    // layout params. Attaching is then done by hand below, so the method still returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.inflator_cart_main, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the children, so inflating a layout that lacks one of the IDs ends in the
    // exception thrown there.
    return bind(root);
  }

  @NonNull
  public static InflatorCartMainBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID being searched for. For example, if tv_dimension is absent, the first seven
    // lookups succeed, id is left at R.id.tv_dimension, and the message names that resource.
    missingId: {
      id = R.id.iv_product_image;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = ViewBindings.findChildViewById(rootView, id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.layout_family_price;
      LinearLayout layoutFamilyPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutFamilyPrice == null) {
        break missingId;
      }

      // This is a cast, not a lookup. A root that is not a LinearLayout fails here with
      // ClassCastException, but only after the first three lookups have succeeded.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.product_article_nr;
      TextView productArticleNr = ViewBindings.findChildViewById(rootView, id);
      if (productArticleNr == null) {
        break missingId;
      }

      id = R.id.product_qty;
      TextView productQty = ViewBindings.findChildViewById(rootView, id);
      if (productQty == null) {
        break missingId;
      }

      id = R.id.product_view_click;
      LinearLayout productViewClick = ViewBindings.findChildViewById(rootView, id);
      if (productViewClick == null) {
        break missingId;
      }

      id = R.id.quantity_layout;
      LinearLayout quantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (quantityLayout == null) {
        break missingId;
      }

      id = R.id.tv_dimension;
      TextView tvDimension = ViewBindings.findChildViewById(rootView, id);
      if (tvDimension == null) {
        break missingId;
      }

      id = R.id.tv_ikea_family_price_condition;
      TextView tvIkeaFamilyPriceCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvIkeaFamilyPriceCondition == null) {
        break missingId;
      }

      id = R.id.tv_ikea_family_price_label;
      TextView tvIkeaFamilyPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvIkeaFamilyPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_ikea_family_price_value;
      TextView tvIkeaFamilyPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIkeaFamilyPriceValue == null) {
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

      id = R.id.tv_sub_total;
      TextView tvSubTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTotal == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new InflatorCartMainBinding((LinearLayout) rootView, ivProductImage, ivRemove,
          layoutFamilyPrice, parentLayout, productArticleNr, productQty, productViewClick,
          quantityLayout, tvDimension, tvIkeaFamilyPriceCondition, tvIkeaFamilyPriceLabel,
          tvIkeaFamilyPriceValue, tvPrice, tvProductName, tvProductType, tvStockStatus, tvSubTotal);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message shows
    // a readable layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that bind layouts they do not control must
    // expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
