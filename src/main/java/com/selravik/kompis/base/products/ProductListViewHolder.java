/*
 * Binds one product to a list row: initProductCardView looks up the child views once,
 * initProductCardValue fills them from a RetailItemCommunication, and cleanup resets the state a
 * recycled row may carry. Prices are not set here but by PriceUtil.refreshPrice, which receives
 * the holder and writes to its public price views. Image loads go through ImageLoader and are
 * cancelled in cleanup so a late result does not land on a row already showing another product.
 */
package com.selravik.kompis.base.products;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.R;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.products.model.RetailItemImage;
import com.selravik.kompis.base.util.ImageLoader;
import com.selravik.kompis.base.util.PriceUtil;
import com.selravik.kompis.base.util.StringUtil;
import com.selravik.kompis.base.util.UiUtil2;

import timber.log.Timber;

/**
 * View holder for a product in a product list.
 */
public class ProductListViewHolder extends RecyclerView.ViewHolder {

  public TextView productName;
  public TextView productType;
  public TextView priceValue;
  public TextView regularPriceUnit;
  public TextView familyPriceUnit;
  public ImageView productIcon;
  public ImageView energyClassFlag;
  public TextView newLowerPriceTextView;
  public ImageView newLowerPriceImageView;
  public TextView newTextView;
  public ImageView newImageView;
  public LinearLayout mMainLayout;
  public TextView productWeeeFee;
  public TextView familyPriceText;
  public TextView regularPriceValidTime;
  public TextView familyPriceValidTime;
  public TextView previousPriceText;
  public TextView previousPriceValue;
  public TextView localOfferFamilyStorePrice;
  public TextView localOfferRegularStorePrice;
  public TextView tvFamilyPriceLogo;
  public TextView tvFamilyPriceValue;
  public TextView tvIkeaFamilyRegularPrice;
  public LinearLayout layoutFamilyPrice;
  protected final boolean mShowRatings;
  private TextView mProductMeasurement;
  private TextView mProductNameLocal;

  /**
   * Constructor.
   *
   * @param view view to use.
   */
  public ProductListViewHolder(View view, boolean showRatings) {
    // No views are looked up here; initProductCardView must run before initProductCardValue or
    // cleanup, or the view fields are still null.
    super(view);
    mShowRatings = showRatings;
  }

  /**
   * Initialize the product card view.
   *
   * @param view view to initialize.
   */
  public void initProductCardView(View view) {
    // findViewById yields null for ids a layout lacks; only mProductMeasurement, the two
    // previous-price views and energyClassFlag are null-checked later, so only those may be left
    // out of a layout.
    mProductMeasurement = view.findViewById(R.id.product_measurement);
    productIcon =
        view.findViewById(R.id.product_icon);
    productType = view.findViewById(R.id.product_type);
    productName = view.findViewById(R.id.product_name);
    mProductNameLocal = view.findViewById(R.id.product_name_local);
    productWeeeFee = view.findViewById(R.id.product_weee_fee);
    newImageView =
        view.findViewById(R.id.product_new_image_view);
    newTextView = view.findViewById(R.id.product_new_text_view);
    newLowerPriceImageView =
        view.findViewById(R.id.product_new_price_image_view);
    newLowerPriceTextView =
        view.findViewById(R.id.product_new_price_text_view);

    priceValue =
        view.findViewById(R.id.product_detail_price_value);
    regularPriceUnit = view.findViewById(R.id.product_detail_regular_pieces_price);
    regularPriceValidTime = view.findViewById(R.id.reg_product_valid_datetime);
    energyClassFlag = view.findViewById(R.id.energy_class_flag);
    familyPriceText = view.findViewById(R.id.family_price_text);
    familyPriceUnit = view.findViewById(R.id.product_detail_family_pieces_price);
    familyPriceValidTime = view.findViewById(R.id.fam_product_valid_datetime);
    previousPriceText = view.findViewById(R.id.previous_price_text);
    previousPriceValue =
        view.findViewById(R.id.product_detail_previous_price_value);
    localOfferFamilyStorePrice = view
        .findViewById(R.id.local_store_price_of_product_family);
    localOfferRegularStorePrice = view
        .findViewById(R.id.local_store_price_of_product_regular);
    tvFamilyPriceLogo = view.findViewById(R.id.tv_ikea_family_price_label);
    tvFamilyPriceValue = view.findViewById(R.id.tv_ikea_family_price_value);
    tvIkeaFamilyRegularPrice = view.findViewById(R.id.tv_regular_price_for_family_members);
    layoutFamilyPrice = view.findViewById(R.id.layout_family_price);
    mMainLayout = view.findViewById(R.id.main_content_layout);
  }

  /**
   * Sets the value for the product card.
   *
   * @param productCard product to show.
   * @param context context.
   */
  public void initProductCardValue(RetailItemCommunication productCard, Context context,
      boolean isIkeaFamilyMember, boolean isNewPrice) {
    // A null card is logged with an exception for its stack trace and leaves every view as it was.
    if (productCard == null) {
      Timber.e(new IllegalArgumentException("Trying to init product view with a null item"));
      return;
    }

    if (productCard.getProductTypeName() != null) {
      // The type name is trimmed before UiUtil2.capitalizeFirstLetter, so surrounding spaces never
      // reach the view.
      this.productType.setText(UiUtil2.capitalizeFirstLetter(productCard.getProductTypeName().trim()));
      this.productType.setVisibility(View.VISIBLE);
    }

    if (productCard.getProductName() != null) {
      this.productName.setText(productCard.getProductName().trim());
      this.productName.setVisibility(View.VISIBLE);
    }

    if (mProductMeasurement != null && !StringUtil.isEmpty(productCard.getMeasurement())) {
      mProductMeasurement.setText(productCard.getMeasurement());
      mProductMeasurement.setVisibility(View.VISIBLE);
    }

    // The global name is hidden explicitly when empty, so a recycled row never shows the previous
    // product's value.
    if (!StringUtil.isEmpty(productCard.getProductNameGlobal())) {
      mProductNameLocal.setVisibility(View.VISIBLE);
      mProductNameLocal.setText(productCard.getProductNameGlobal());
    } else {
      mProductNameLocal.setVisibility(View.GONE);
    }

    // PriceUtil fills and styles the public price fields of this holder; the family-member flag is
    // passed through unchanged.
    PriceUtil.refreshPrice(productCard, this, context, false, isIkeaFamilyMember);

    // LOAD IMAGE
    String imageUrl = RetailItemCommunicationUtil.getProductImageUri(
        productCard, RetailItemImage.Size.S3);

    // With no S3-size image on the card, a bundled placeholder drawable is shown instead.
    if (StringUtil.isEmpty(imageUrl)) {
      ImageLoader.loadImageAsync(context, productIcon, R.drawable.no_image_med);
    } else {
      ImageLoader.loadImageAsync(context, productIcon, imageUrl);
    }

    // The badge logos load only once app config exists and NWP is reported unsupported; otherwise
    // the two badge image views are left untouched here.
    if (AppConfigManager.getInstance().hasConfig()) {
      if (!AppConfigManager.getInstance().isNwpSupported()) {
        String newLogoUrl = AppConfigManager.getInstance().getNewLogoUrl();
        if (newLogoUrl != null && !newLogoUrl.isEmpty()) {
          ImageLoader.loadImageAsync(context, newImageView, newLogoUrl);
        }

        String newLowerPriceLogoUrl = AppConfigManager.getInstance().getNewLowerPriceLogoUrl();

        if (newLowerPriceLogoUrl != null && !newLowerPriceLogoUrl.isEmpty()) {
          ImageLoader.loadImageAsync(context, newLowerPriceImageView, newLowerPriceLogoUrl);
        }
      }
    }
  }

  /**
   * Helper method used to reset the product card value.
   */
  public void cleanup() {
    // Reset the state
    Timber.v("Cleanup of %s", productIcon);
    // Cancels the in-flight icon load so a late result does not appear on a row rebound to another
    // product.
    ImageLoader.cancelRequest(itemView.getContext(), productIcon);
    if (previousPriceText != null) {
      previousPriceText.setVisibility(View.GONE);
    }
    if (previousPriceValue != null) {
      // Clears only the strike-through bit, keeping the view's other paint flags as they are.
      previousPriceValue.setPaintFlags(
          previousPriceValue.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
      previousPriceValue.setVisibility(View.GONE);
    }
    if (mProductMeasurement != null) {
      mProductMeasurement.setVisibility(View.GONE);
    }
    // These views are not null-checked, so every layout bound to this holder must contain them.
    familyPriceValidTime.setVisibility(View.GONE);
    regularPriceValidTime.setVisibility(View.GONE);
    familyPriceUnit.setVisibility(View.GONE);
    // Resource 0 removes any background set by price styling, and the text colour returns to
    // black.
    priceValue.setBackgroundResource(0);
    priceValue.setTextColor(Color.BLACK);
    if (energyClassFlag != null) {
      energyClassFlag.setVisibility(View.GONE);
      // The energy class image load is cancelled too, since it loads asynchronously like the icon.
      ImageLoader.cancelRequest(itemView.getContext(), energyClassFlag);
    }
    familyPriceText.setVisibility(View.GONE);
  }

}
