/*
 * Gathers fourteen child views of a layout rooted at a ConstraintLayout into public final fields:
 * eight ImageButtons, three Buttons, two ImageViews and a TextView. inflate builds the tree and
 * delegates to bind, and bind can also wrap a tree inflated elsewhere. bind resolves the ids one
 * at a time in a fixed order and either returns a fully populated instance or throws, so holders
 * of an instance can use every field without null checks.
 */
package com.selravik.alfuttaim.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.alfuttaim.store.R;

public final class ContentProductComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton aaaAr;

  @NonNull
  public final ImageButton addProductButton;

  /**
   * Typed as ImageView rather than ImageButton, so any ImageView with this id satisfies the lookup
   * in bind, an ImageButton included.
   */
  @NonNull
  public final ImageView backAr;

  @NonNull
  public final ImageButton cartAr;

  @NonNull
  public final ImageButton checkButton;

  @NonNull
  public final Button continueBtn;

  @NonNull
  public final ImageButton deleteAr;

  @NonNull
  public final Button deselectBtn;

  @NonNull
  public final ImageButton manualScan;

  @NonNull
  public final ImageButton refershAr;

  @NonNull
  public final Button removeAllProductsButton;

  @NonNull
  public final ImageView shareAr;

  @NonNull
  public final TextView tvStartHere;

  @NonNull
  public final ImageButton wishlistAr;

  /**
   * Reached only from bind, after all fourteen lookups have returned non-null views. The argument
   * order must match the field list exactly, since several parameters share a type and a swap
   * would still compile.
   */
  private ContentProductComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton aaaAr, @NonNull ImageButton addProductButton,
      @NonNull ImageView backAr, @NonNull ImageButton cartAr, @NonNull ImageButton checkButton,
      @NonNull Button continueBtn, @NonNull ImageButton deleteAr, @NonNull Button deselectBtn,
      @NonNull ImageButton manualScan, @NonNull ImageButton refershAr,
      @NonNull Button removeAllProductsButton, @NonNull ImageView shareAr,
      @NonNull TextView tvStartHere, @NonNull ImageButton wishlistAr) {
    this.rootView = rootView;
    this.aaaAr = aaaAr;
    this.addProductButton = addProductButton;
    this.backAr = backAr;
    this.cartAr = cartAr;
    this.checkButton = checkButton;
    this.continueBtn = continueBtn;
    this.deleteAr = deleteAr;
    this.deselectBtn = deselectBtn;
    this.manualScan = manualScan;
    this.refershAr = refershAr;
    this.removeAllProductsButton = removeAllProductsButton;
    this.shareAr = shareAr;
    this.tvStartHere = tvStartHere;
    this.wishlistAr = wishlistAr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProductComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProductComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params, and attaching is left to the addView
    // below, so the inflater never attaches on its own.
    View root = inflater.inflate(R.layout.content_product_component, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProductComponentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first and breaks out on null, so control reaches the code after
    // this block only when a view is missing, with id naming it.
    missingId: {
      id = R.id.aaa_ar;
      ImageButton aaaAr = ViewBindings.findChildViewById(rootView, id);
      if (aaaAr == null) {
        break missingId;
      }

      id = R.id.add_product_button;
      ImageButton addProductButton = ViewBindings.findChildViewById(rootView, id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.back_ar;
      // The lookup's result is cast to the declared type on assignment, so a view with this id of
      // the wrong class fails with ClassCastException instead of the missing-view message.
      ImageView backAr = ViewBindings.findChildViewById(rootView, id);
      if (backAr == null) {
        break missingId;
      }

      id = R.id.cart_ar;
      ImageButton cartAr = ViewBindings.findChildViewById(rootView, id);
      if (cartAr == null) {
        break missingId;
      }

      id = R.id.check_button;
      ImageButton checkButton = ViewBindings.findChildViewById(rootView, id);
      if (checkButton == null) {
        break missingId;
      }

      id = R.id.continueBtn;
      Button continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.delete_ar;
      ImageButton deleteAr = ViewBindings.findChildViewById(rootView, id);
      if (deleteAr == null) {
        break missingId;
      }

      id = R.id.deselectBtn;
      Button deselectBtn = ViewBindings.findChildViewById(rootView, id);
      if (deselectBtn == null) {
        break missingId;
      }

      id = R.id.manual_scan;
      ImageButton manualScan = ViewBindings.findChildViewById(rootView, id);
      if (manualScan == null) {
        break missingId;
      }

      id = R.id.refersh_ar;
      ImageButton refershAr = ViewBindings.findChildViewById(rootView, id);
      if (refershAr == null) {
        break missingId;
      }

      id = R.id.removeAllProductsButton;
      Button removeAllProductsButton = ViewBindings.findChildViewById(rootView, id);
      if (removeAllProductsButton == null) {
        break missingId;
      }

      id = R.id.share_ar;
      ImageView shareAr = ViewBindings.findChildViewById(rootView, id);
      if (shareAr == null) {
        break missingId;
      }

      id = R.id.tv_start_here;
      TextView tvStartHere = ViewBindings.findChildViewById(rootView, id);
      if (tvStartHere == null) {
        break missingId;
      }

      // This is the last of the fourteen checks, and only when it succeeds does the constructor
      // run.
      id = R.id.wishlist_ar;
      ImageButton wishlistAr = ViewBindings.findChildViewById(rootView, id);
      if (wishlistAr == null) {
        break missingId;
      }

      // rootView is cast without a type check, so a root that is not a ConstraintLayout throws
      // ClassCastException even after every child was found.
      return new ContentProductComponentBinding((ConstraintLayout) rootView, aaaAr, addProductButton,
          backAr, cartAr, checkButton, continueBtn, deleteAr, deselectBtn, manualScan, refershAr,
          removeAllProductsButton, shareAr, tvStartHere, wishlistAr);
    }
    // getResourceName turns the numeric id into a readable name. If only wishlist_ar is absent,
    // all thirteen earlier lookups pass, id still holds R.id.wishlist_ar, and the message ends
    // with a name of the form package:id/wishlist_ar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
