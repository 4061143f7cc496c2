/*
 * Binds the carousel price layout, a LinearLayout holding fifteen text views, two nested
 * LinearLayouts and one image view, to an object with a typed field per view. inflate builds the
 * view tree and passes its root to bind. bind looks up all eighteen child views in a fixed order
 * and constructs the binding only once every one is found. If any lookup returns null, bind throws
 * an exception naming that view's resource ID instead, so a binding never holds a null view.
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

public final class CarouselPriceUiBinding implements ViewBinding {
  /**
   * The root of the inflated layout, returned by getRoot. It is the view passed to bind, not one
   * found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is a view found under the root by its resource ID. All are final and
   * non-null once the binding exists.
   */
  @NonNull
  public final ImageView energyClassFlag;

  @NonNull
  public final TextView famProductValidDatetime;

  @NonNull
  public final TextView familyPriceText;

  /**
   * Unlike the text fields, this field and mainContentLayout are LinearLayout containers, so a
   * view of another type under this ID fails the typed assignment in bind.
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
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private CarouselPriceUiBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView energyClassFlag, @NonNull TextView famProductValidDatetime,
      @NonNull TextView familyPriceText, @NonNull LinearLayout layoutFamilyPrice,
      @NonNull TextView localStorePriceOfProductFamily,
      @NonNull TextView localStorePriceOfProductRegular, @NonNull LinearLayout mainContentLayout,
      @NonNull TextView previousPriceText, @NonNull TextView productDetailFamilyPiecesPrice,
      @NonNull TextView productDetailPreviousPriceValue, @NonNull TextView productDetailPriceValue,
      @NonNull TextView productDetailRegularPiecesPrice, @NonNull TextView productWeeeFee,
      @NonNull TextView regProductValidDatetime, @NonNull TextView tvIkeaFamilyPriceLabel,
      @NonNull TextView tvIkeaFamilyPriceValue, @NonNull TextView tvRegularPriceForFamilyMembers,
      @NonNull TextView tvRegularPriceLabel) {
    // Stores the views handed over by bind. The field order matches the parameter order, which in
    // turn matches the argument order of bind's final call.
    this.rootView = rootView;
    this.energyClassFlag = energyClassFlag;
    this.famProductValidDatetime = famProductValidDatetime;
    this.familyPriceText = familyPriceText;
    this.layoutFamilyPrice = layoutFamilyPrice;
    this.localStorePriceOfProductFamily = localStorePriceOfProductFamily;
    this.localStorePriceOfProductRegular = localStorePriceOfProductRegular;
    this.mainContentLayout = mainContentLayout;
    this.previousPriceText = previousPriceText;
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
   * Returns the root that was cast in bind; this is the view to add to a window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarouselPriceUiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarouselPriceUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent for layout parameters but attaches manually below, so the same root is both
    // added and bound. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.carousel_price_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarouselPriceUiBinding bind(@NonNull View rootView) {
    // Holds the ID of the view being looked up, so after a break it names the first view that was
    // missing.
    int id;
    // Lookups run in this order and stop at the first null. For example, if family_price_text is
    // absent, the break skips the remaining fifteen lookups, and the exception names
    // family_price_text even if later views are missing too.
    missingId: {
      id = R.id.energy_class_flag;
      // findChildViewById searches the views below rootView, and its result is assigned to the
      // declared type. A view of another type under this ID therefore throws ClassCastException
      // rather than returning null.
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

      // Reached only when every lookup succeeded. The cast requires the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new CarouselPriceUiBinding((LinearLayout) rootView, energyClassFlag,
          famProductValidDatetime, familyPriceText, layoutFamilyPrice,
          localStorePriceOfProductFamily, localStorePriceOfProductRegular, mainContentLayout,
          previousPriceText, productDetailFamilyPiecesPrice, productDetailPreviousPriceValue,
          productDetailPriceValue, productDetailRegularPiecesPrice, productWeeeFee,
          regProductValidDatetime, tvIkeaFamilyPriceLabel, tvIkeaFamilyPriceValue,
          tvRegularPriceForFamilyMembers, tvRegularPriceLabel);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. It
    // throws Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
