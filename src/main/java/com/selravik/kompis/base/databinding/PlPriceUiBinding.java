/*
 * Wraps the pl_price_ui layout as typed view references so callers avoid repeated lookups. Either
 * inflate method builds the view tree from the layout resource and hands its root to bind. bind
 * resolves twenty child ids in a fixed order and passes the results to the private constructor.
 * bind can also be called directly on a tree inflated elsewhere. The object holds no state beyond
 * its final view fields, so it reflects whatever callers later do to those views.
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
 * Instances come only from bind, since the constructor is private, and bind succeeds only when all
 * twenty child views are present, so a built binding never holds a null view.
 */
public final class PlPriceUiBinding implements ViewBinding {
  /**
   * The LinearLayout at the top of the tree is kept private and exposed through getRoot; it is the
   * same object passed to bind, cast rather than looked up.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and filled once by the constructor; callers change the views
   * through these fields but cannot swap in another view.
   */
  @NonNull
  public final ImageView energyClassFlag;

  @NonNull
  public final TextView famProductValidDatetime;

  @NonNull
  public final TextView familyPriceText;

  /**
   * layoutFamilyPrice, linearPrice, mainContentLayout and productDetailFamilyDetails are found by
   * id like the other children; each must be a LinearLayout in the layout, or the implicit cast on
   * assignment in bind fails.
   */
  @NonNull
  public final LinearLayout layoutFamilyPrice;

  @NonNull
  public final LinearLayout linearPrice;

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
   * Stores the references as given without checking them; bind has already rejected nulls, which
   * is why this constructor stays private.
   */
  private PlPriceUiBinding(@NonNull LinearLayout rootView, @NonNull ImageView energyClassFlag,
      @NonNull TextView famProductValidDatetime, @NonNull TextView familyPriceText,
      @NonNull LinearLayout layoutFamilyPrice, @NonNull LinearLayout linearPrice,
      @NonNull TextView localStorePriceOfProductFamily,
      @NonNull TextView localStorePriceOfProductRegular,
      @NonNull LinearLayout mainContentLayout, @NonNull TextView previousPriceText,
      @NonNull LinearLayout productDetailFamilyDetails,
      @NonNull TextView productDetailFamilyPiecesPrice,
      @NonNull TextView productDetailPreviousPriceValue, @NonNull TextView productDetailPriceValue,
      @NonNull TextView productDetailRegularPiecesPrice, @NonNull TextView productWeeeFee,
      @NonNull TextView regProductValidDatetime, @NonNull TextView tvIkeaFamilyPriceLabel,
      @NonNull TextView tvIkeaFamilyPriceValue, @NonNull TextView tvRegularPriceForFamilyMembers,
      @NonNull TextView tvRegularPriceLabel) {
    this.rootView = rootView;
    this.energyClassFlag = energyClassFlag;
    this.famProductValidDatetime = famProductValidDatetime;
    this.familyPriceText = familyPriceText;
    this.layoutFamilyPrice = layoutFamilyPrice;
    this.linearPrice = linearPrice;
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
   * Returns the LinearLayout root, the view a caller adds to a parent or sets as content; the
   * narrowed return type saves a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the tree is built without parent layout params and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static PlPriceUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true needs a non-null parent, because parent.addView is then called on
   * it directly.
   */
  @NonNull
  public static PlPriceUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always passing false gives the root the parent's layout params yet
    // returns the root itself rather than the parent, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.pl_price_ui, parent, false);
    // The root is added before bind runs, so if bind then throws for a missing id, the root is
    // already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlPriceUiBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step assigns id before searching, so a break
    // leaves it naming exactly the view that was missing.
    int id;
    // The labelled block gives one exit for failure: any failed lookup breaks out to the error
    // path below, while success returns from inside the block.
    missingId: {
      // Lookups run in this order and stop at the first miss, so only one id is reported; if
      // layout_family_price and linear_price are both absent, the error names layout_family_price.
      id = R.id.energy_class_flag;
      ImageView energyClassFlag = ViewBindings.findChildViewById(rootView, id);
      if (energyClassFlag == null) {
        break missingId;
      }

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

      id = R.id.linear_price;
      LinearLayout linearPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearPrice == null) {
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

      // Reached only when all twenty lookups found a view; the root is cast to LinearLayout, so a
      // tree with another root type throws ClassCastException here.
      return new PlPriceUiBinding((LinearLayout) rootView, energyClassFlag, famProductValidDatetime,
          familyPriceText, layoutFamilyPrice, linearPrice, localStorePriceOfProductFamily,
          localStorePriceOfProductRegular, mainContentLayout, previousPriceText,
          productDetailFamilyDetails, productDetailFamilyPiecesPrice,
          productDetailPreviousPriceValue, productDetailPriceValue,
          productDetailRegularPiecesPrice, productWeeeFee, regProductValidDatetime,
          tvIkeaFamilyPriceLabel, tvIkeaFamilyPriceValue, tvRegularPriceForFamilyMembers,
          tvRegularPriceLabel);
    }
    // Turns the numeric id into its resource name in package:type/entry form, such as a name
    // ending id/product_weee_fee when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means inflate and bind never hand back a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
