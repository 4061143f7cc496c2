/*
 * Holds typed references to the previous_orders_list_row layout: a ConstraintLayout root with a
 * product image, name, description, article number and quantity, cart and wishlist images, and an
 * inner product LinearLayout. The inflate overloads inflate the row detached, attach it to the
 * parent only when asked, and then call bind. bind finds the eight children by id in a fixed
 * order. It builds the binding only when all eight are found, and otherwise throws
 * NullPointerException naming the first id that was absent. The constructor is private and called
 * only from bind, so a returned binding has every field set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class PreviousOrdersListRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView productAddToCart;

  @NonNull
  public final ImageView productAddToWishlist;

  @NonNull
  public final TextView productArticleNumber;

  @NonNull
  public final TextView productDescription;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productQuantity;

  /**
   * An inner LinearLayout found by id under the ConstraintLayout root.
   */
  @NonNull
  public final LinearLayout productll;

  private PreviousOrdersListRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productAddToCart, @NonNull ImageView productAddToWishlist,
      @NonNull TextView productArticleNumber, @NonNull TextView productDescription,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productQuantity, @NonNull LinearLayout productll) {
    this.rootView = rootView;
    this.productAddToCart = productAddToCart;
    this.productAddToWishlist = productAddToWishlist;
    this.productArticleNumber = productArticleNumber;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productName = productName;
    this.productQuantity = productQuantity;
    this.productll = productll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousOrdersListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousOrdersListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the row layout and not the parent. With attachToParent true, a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.previous_orders_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousOrdersListRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is set before every lookup, so a break leaves it holding the missing view's id. For
    // example, if product_add_to_cart is absent, the message names it and the other seven lookups
    // never run.
    missingId: {
      id = R.id.product_add_to_cart;
      ImageView productAddToCart = ViewBindings.findChildViewById(rootView, id);
      if (productAddToCart == null) {
        break missingId;
      }

      id = R.id.product_add_to_wishlist;
      ImageView productAddToWishlist = ViewBindings.findChildViewById(rootView, id);
      if (productAddToWishlist == null) {
        break missingId;
      }

      id = R.id.product_article_number;
      TextView productArticleNumber = ViewBindings.findChildViewById(rootView, id);
      if (productArticleNumber == null) {
        break missingId;
      }

      id = R.id.product_description;
      TextView productDescription = ViewBindings.findChildViewById(rootView, id);
      if (productDescription == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.product_quantity;
      TextView productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      id = R.id.productll;
      LinearLayout productll = ViewBindings.findChildViewById(rootView, id);
      if (productll == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast.
      return new PreviousOrdersListRowBinding((ConstraintLayout) rootView, productAddToCart,
          productAddToWishlist, productArticleNumber, productDescription, productImage, productName,
          productQuantity, productll);
    }
    // getResourceName maps the numeric id back to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
