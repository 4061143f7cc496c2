/*
 * Holds typed references to the previous_orders_child_row layout: a LinearLayout root with a
 * product image, name, description, article number and quantity, cart and wishlist images, an
 * inner product layout and a see-assembly text. The inflate overloads inflate the row detached and
 * attach it only on request, then hand the root to bind. bind looks up all nine children by id in
 * a fixed order. It returns a binding only if each one is present, and otherwise throws with the
 * resource name of the first missing id. Because the constructor is private and used only by bind,
 * no view field of a returned row is null.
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

public final class PreviousOrdersChildRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * The inner LinearLayout is found under the root, separate from the row's root LinearLayout.
   */
  @NonNull
  public final LinearLayout productll;

  @NonNull
  public final TextView seeAssemblyAndDocument;

  private PreviousOrdersChildRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView productAddToCart, @NonNull ImageView productAddToWishlist,
      @NonNull TextView productArticleNumber, @NonNull TextView productDescription,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productQuantity, @NonNull LinearLayout productll,
      @NonNull TextView seeAssemblyAndDocument) {
    this.rootView = rootView;
    this.productAddToCart = productAddToCart;
    this.productAddToWishlist = productAddToWishlist;
    this.productArticleNumber = productArticleNumber;
    this.productDescription = productDescription;
    this.productImage = productImage;
    this.productName = productName;
    this.productQuantity = productQuantity;
    this.productll = productll;
    this.seeAssemblyAndDocument = seeAssemblyAndDocument;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviousOrdersChildRowBinding inflate(@NonNull LayoutInflater inflater) {
    // A parentless inflate, so the row gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviousOrdersChildRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so root is the row itself. The row is added to parent only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.previous_orders_child_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviousOrdersChildRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The order of lookups decides which id is reported. For example, if both product_image and
    // product_quantity are missing, only product_image is named, because the break happens before
    // product_quantity is checked.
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

      // This is the last lookup; a row layout without see_assembly_and_document fails here even
      // when all the product views exist.
      id = R.id.see_assembly_and_document;
      TextView seeAssemblyAndDocument = ViewBindings.findChildViewById(rootView, id);
      if (seeAssemblyAndDocument == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; a row with a different root type
      // throws ClassCastException.
      return new PreviousOrdersChildRowBinding((LinearLayout) rootView, productAddToCart,
          productAddToWishlist, productArticleNumber, productDescription, productImage, productName,
          productQuantity, productll, seeAssemblyAndDocument);
    }
    // The id of the missing view is turned into its resource name so the exception names the view
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
