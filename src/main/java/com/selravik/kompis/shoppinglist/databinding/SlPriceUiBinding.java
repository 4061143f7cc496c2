/*
 * Holds direct references to the named views of the sl_price_ui layout so callers can set price
 * texts without searching the tree. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Either way, bind looks up each
 * required id in turn and builds the binding only when all eighteen are found. The root must be a
 * LinearLayout, and any missing id aborts with an exception naming that id, so the layout and this
 * class must change together.
 */
package com.selravik.kompis.shoppinglist.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selravik.kompis.shoppinglist.R;

public final class SlPriceUiBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is one descendant of the root, assigned once in the constructor and never
   * reassigned, so a binding stays tied to the tree it was built from.
   */
  @NonNull
  public final TextView famProductValidDatetime;

  @NonNull
  public final TextView familyPriceText;

  /**
   * One of three LinearLayout fields; the rest are TextViews. A view of another type under this id
   * would fail with ClassCastException at its lookup in bind.
   */
  @NonNull
  public final LinearLayout layoutFamilyPrice;

  @NonNull
  public final TextView localStorePriceOfProductFamily;

  @NonNull
  public final TextView localStorePriceOfProductRegular;

  @NonNull
  public final LinearLayout mainContentLayout;

  @NonNull
  public final TextView previousPriceText;

  @NonNull
  public final LinearLayout productDetailFamilyDetails;

  @NonNull
  public final TextView productDetailFamilyPiecesPrice;

  @NonNull
  public final TextView productDetailPreviousPriceValue;

  @NonNull
  public final TextView productDetailPriceValue;

  @NonNull
  public final TextView productDetailRegularPiecesPrice;

  @NonNull
  public final TextView productWeeeFee;

  @NonNull
  public final TextView regProductValidDatetime;

  @NonNull
  public final TextView tvIkeaFamilyPriceLabel;

  @NonNull
  public final TextView tvIkeaFamilyPriceValue;

  @NonNull
  public final TextView tvRegularPriceForFamilyMembers;

  @NonNull
  public final TextView tvRegularPriceLabel;

  /**
   * Private, so instances come only from bind after every lookup succeeded. The argument order
   * must match the call in bind: fifteen arguments share the TextView type, so a swap would still
   * compile but wire the wrong views.
   */
  private SlPriceUiBinding(@NonNull LinearLayout rootView, @NonNull TextView famProductValidDatetime,
      @NonNull TextView familyPriceText, @NonNull LinearLayout layoutFamilyPrice,
      @NonNull TextView localStorePriceOfProductFamily,
      @NonNull TextView localStorePriceOfProductRegular,
      @NonNull LinearLayout mainContentLayout, @NonNull TextView previousPriceText,
      @NonNull LinearLayout productDetailFamilyDetails,
      @NonNull TextView productDetailFamilyPiecesPrice,
      @NonNull TextView productDetailPreviousPriceValue,
      @NonNull TextView productDetailPriceValue,
      @NonNull TextView productDetailRegularPiecesPrice, @NonNull TextView productWeeeFee,
      @NonNull TextView regProductValidDatetime, @NonNull TextView tvIkeaFamilyPriceLabel,
      @NonNull TextView tvIkeaFamilyPriceValue,
      @NonNull TextView tvRegularPriceForFamilyMembers,
      @NonNull TextView tvRegularPriceLabel) {
    this.rootView = rootView;
    this.famProductValidDatetime = famProductValidDatetime;
    this.familyPriceText = familyPriceText;
    this.layoutFamilyPrice = layoutFamilyPrice;
    this.localStorePriceOfProductFamily = localStorePriceOfProductFamily;
    this.localStorePriceOfProductRegular = localStorePriceOfProductRegular;
    this.mainContentLayout = mainContentLayout;
    this.previousPriceText = previousPriceText;
    this.productDetailFamilyDetails = productDetailFamilyDetails;
    this.productDetailFamilyPiecesPrice = productDetailFamilyPiecesPrice;
    this.productDetailPreviousPriceValue = productDetailPreviousPriceValue;
    this.productDetailPriceValue = productDetailPriceValue;
    this.productDetailRegularPiecesPrice = productDetailRegularPiecesPrice;
    this.productWeeeFee = productWeeeFee;
    this.regProductValidDatetime = regProductValidDatetime;
    this.tvIkeaFamilyPriceLabel = tvIkeaFamilyPriceLabel;
    this.tvIkeaFamilyPriceValue = tvIkeaFamilyPriceValue;
    this.tvRegularPriceForFamilyMembers = tvRegularPriceForFamilyMembers;
    this.tvRegularPriceLabel = tvRegularPriceLabel;
  }

  /**
   * The covariant return type lets callers use the root as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from one and is left detached for the caller to
   * add.
   */
  @NonNull
  public static SlPriceUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SlPriceUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the parent only supplies layout
    // params here and the attach happens explicitly below.
    View root = inflater.inflate(R.layout.sl_price_ui, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; with false it may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SlPriceUiBinding bind(@NonNull View rootView) {
    // Always holds the id most recently looked up, so after a break it names the view that was
    // missing.
    int id;
    // Any failed lookup breaks out to the error path below and skips construction, so a binding is
    // never built from a partial set of views.
    missingId: {
      // Lookups run in field order and the first missing id stops the search, so a layout lacking
      // several views reports only the earliest one.
      id = R.id.fam_product_valid_datetime;
      TextView famProductValidDatetime = ViewBindings.findChildViewById(rootView, id);
      if (famProductValidDatetime == null) {
        break missingId;
      }

      id = R.id.family_price_text;
      TextView familyPriceText = ViewBindings.findChildViewById(rootView, id);
      if (familyPriceText == null) {
        break missingId;
      }

      id = R.id.layout_family_price;
      LinearLayout layoutFamilyPrice = ViewBindings.findChildViewById(rootView, id);
      if (layoutFamilyPrice == null) {
        break missingId;
      }

      id = R.id.local_store_price_of_product_family;
      TextView localStorePriceOfProductFamily = ViewBindings.findChildViewById(rootView, id);
      if (localStorePriceOfProductFamily == null) {
        break missingId;
      }

      id = R.id.local_store_price_of_product_regular;
      TextView localStorePriceOfProductRegular = ViewBindings.findChildViewById(rootView, id);
      if (localStorePriceOfProductRegular == null) {
        break missingId;
      }

      id = R.id.main_content_layout;
      LinearLayout mainContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainContentLayout == null) {
        break missingId;
      }

      id = R.id.previous_price_text;
      TextView previousPriceText = ViewBindings.findChildViewById(rootView, id);
      if (previousPriceText == null) {
        break missingId;
      }

      id = R.id.product_detail_family_details;
      LinearLayout productDetailFamilyDetails = ViewBindings.findChildViewById(rootView, id);
      if (productDetailFamilyDetails == null) {
        break missingId;
      }

      id = R.id.product_detail_family_pieces_price;
      TextView productDetailFamilyPiecesPrice = ViewBindings.findChildViewById(rootView, id);
      if (productDetailFamilyPiecesPrice == null) {
        break missingId;
      }

      id = R.id.product_detail_previous_price_value;
      TextView productDetailPreviousPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (productDetailPreviousPriceValue == null) {
        break missingId;
      }

      id = R.id.product_detail_price_value;
      TextView productDetailPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (productDetailPriceValue == null) {
        break missingId;
      }

      id = R.id.product_detail_regular_pieces_price;
      TextView productDetailRegularPiecesPrice = ViewBindings.findChildViewById(rootView, id);
      if (productDetailRegularPiecesPrice == null) {
        break missingId;
      }

      // If product_weee_fee were absent, every earlier check passes, id is left as
      // R.id.product_weee_fee, and the thrown message names that entry.
      id = R.id.product_weee_fee;
      TextView productWeeeFee = ViewBindings.findChildViewById(rootView, id);
      if (productWeeeFee == null) {
        break missingId;
      }

      id = R.id.reg_product_valid_datetime;
      TextView regProductValidDatetime = ViewBindings.findChildViewById(rootView, id);
      if (regProductValidDatetime == null) {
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

      id = R.id.tv_regular_price_for_family_members;
      TextView tvRegularPriceForFamilyMembers = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPriceForFamilyMembers == null) {
        break missingId;
      }

      id = R.id.tv_regular_price_label;
      TextView tvRegularPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularPriceLabel == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a LinearLayout fails here with
      // ClassCastException even when every child was found.
      return new SlPriceUiBinding((LinearLayout) rootView, famProductValidDatetime, familyPriceText,
          layoutFamilyPrice, localStorePriceOfProductFamily, localStorePriceOfProductRegular,
          mainContentLayout, previousPriceText, productDetailFamilyDetails,
          productDetailFamilyPiecesPrice, productDetailPreviousPriceValue, productDetailPriceValue,
          productDetailRegularPiecesPrice, productWeeeFee, regProductValidDatetime,
          tvIkeaFamilyPriceLabel, tvIkeaFamilyPriceValue, tvRegularPriceForFamilyMembers,
          tvRegularPriceLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry form, ending for example in
    // id/product_weee_fee, which is readable in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate need not catch it; it signals a
    // layout that no longer matches this class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
