/*
 * Fills a product-list row's price views from a retail item's display-price flags and price
 * groups, and builds spannables that resize or raise parts of a price string. refreshPrice first
 * hides each optional badge and resets the price view's padding, margins and text size, so nothing
 * set for an earlier item stays visible. It then turns views back on in a fixed order: badges, BTI
 * styling, energy label, family price, regular price, family-offer block, previous price, local
 * store offer and fee. Later steps can overwrite the price text and the shared format suffix
 * written by earlier ones, so that order decides what the row finally shows.
 */
package com.selravik.kompis.base.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.RelativeSizeSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.R;
import com.selravik.kompis.base.localoffer.model.LocalOfferRetailItemCommunication;
import com.selravik.kompis.base.localoffer.model.StoreOffer;
import com.selravik.kompis.base.localoffer.service.NwpLocalOfferService;
import com.selravik.kompis.base.products.ProductListViewHolder;
import com.selravik.kompis.base.products.ProductPresentationUtil;
import com.selravik.kompis.base.products.model.DisplayPriceInfo;
import com.selravik.kompis.base.products.model.PriceGroup;
import com.selravik.kompis.base.products.model.RetailItemCommPrice;
import com.selravik.kompis.base.products.model.RetailItemCommunication;

/**
 * Holds only static helpers. getPositiveFormat, updateDisplayPriceInfo,
 * replaceCurrencySymbolAndPrice and getFormattedPrice are inherited from BasePriceUtil.
 */
public final class PriceUtil extends BasePriceUtil {

    /**
     * Size ratio for the unit suffix in setPriceUnitFontForPLP, relative to the amount: 0.7 draws
     * the unit at 70% of the amount's text size.
     */
    public static final float TEXT_PROPORTION_PLP = 0.7f;
    /* Delta to how much price text is going to be shifted upward in the PLP */
    public static final float TOP_SHIFT_PRICE_IN_PLP = 0.35f;

    /**
     * Private, so the class is used only through its static methods.
     */
    private PriceUtil() {
    }

    /**
     * Binds one item into the holder. The holder's priceValue, familyPriceText,
     * localOfferFamilyStorePrice, localOfferRegularStorePrice, regularPriceValidTime and
     * productWeeeFee are used without null checks, so they must exist. The item's
     * technical-information object must also be non-null. isSmallLayout suppresses BTI styling,
     * the energy flag and price suffixes. displayFamilyStorePriceText enables the local
     * store-offer step.
     */
    public static void refreshPrice(RetailItemCommunication retailItemCommunication,
                                    final ProductListViewHolder holder, Context context,
                                    boolean isSmallLayout, boolean displayFamilyStorePriceText) {
        String positive;
        // Suffix left by whichever price step ran last: family, regular, family offer or previous
        // price. Its final value is handed to updateLocalOfferPrice.
        String format = null;
        DisplayPriceInfo displayPriceInfo = null;

        // Display info is computed only when the item has none yet. Every step below reads
        // displayPriceInfo without a null check.
        if (retailItemCommunication.getDisplayPriceInfo() == null) {
            updateDisplayPriceInfo(retailItemCommunication);
        }

        // Pattern used for every amount. It carries %s for the currency symbol and %n for the
        // amount, as the plain replace calls in the unit-price line show.
        positive = getPositiveFormat();

        // Reset phase: every optional view is hidden first, so only the flags true for this item
        // turn them back on.
        if (holder.newImageView != null) {
            holder.newImageView.setVisibility(View.GONE);
        }
        if (holder.newTextView != null) {
            holder.newTextView.setVisibility(View.GONE);
        }
        if (holder.newLowerPriceImageView != null) {
            holder.newLowerPriceImageView.setVisibility(View.GONE);
        }
        if (holder.newLowerPriceTextView != null) {
            holder.newLowerPriceTextView.setVisibility(View.GONE);
        }
        if (holder.energyClassFlag != null) {
            holder.energyClassFlag.setVisibility(View.GONE);
            holder.energyClassFlag.setOnClickListener(null);
        }
        if (holder.previousPriceValue != null) {
            holder.previousPriceValue.setVisibility(View.GONE);
        }
        if (holder.previousPriceText != null) {
            holder.previousPriceText.setVisibility(View.GONE);
        }
        // Removes the BTI padding and any margins set by an earlier bind, and restores the regular
        // price size in pixels. The existing layout params are changed in place.
        if (holder.priceValue != null) {
            holder.priceValue.setPadding(0, 0, 0, 0);

            final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.priceValue.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);

            holder.priceValue.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.product_detail_regular_price));
        }
        // These two are hidden without null checks, so every holder must have them.
        holder.localOfferFamilyStorePrice.setVisibility(View.GONE);
        holder.localOfferRegularStorePrice.setVisibility(View.GONE);

        displayPriceInfo = retailItemCommunication.getDisplayPriceInfo();

        // The new badge needs both of its views and is never shown while a family offer exists.
        // When isNwpSupported is true the text version is used, otherwise the image.
        if (holder.newImageView != null && holder.newTextView != null) {
            if (displayPriceInfo.isDisplayNewLogo() && retailItemCommunication.getIkeaFamilyOffer() == null) {
                if (AppConfigManager.getInstance().isNwpSupported()) {
                    holder.newTextView.setVisibility(View.VISIBLE);
                } else {
                    holder.newImageView.setVisibility(View.VISIBLE);
                }
            }
        }
        if (holder.newLowerPriceImageView != null && holder.newLowerPriceTextView != null) {
            if (displayPriceInfo.isDisplayNLPLogo() && retailItemCommunication.getIkeaFamilyOffer() == null) {
                if (AppConfigManager.getInstance().isNwpSupported()) {
                    holder.newLowerPriceTextView.setVisibility(View.VISIBLE);
                } else {
                    holder.newLowerPriceImageView.setVisibility(View.VISIBLE);
                }

                // Renames the previous-price caption for new-lower-price items. The caption stays
                // hidden until the previous-price step or the store-offer step shows it.
                if (holder.previousPriceText != null) {
                    holder.previousPriceText.setText(context.getString(R.string.previous_price));
                }
            }
        }

        // BTI styling applies only in the full layout. It sets a background, side and bottom
        // padding and a top margin that the energy-flag step may add to.
        if (displayPriceInfo.isDisplayBTICommunication() && !isSmallLayout) {
            holder.priceValue.setBackgroundResource(R.drawable.bti_bg_drawable);

            final Resources resources = holder.priceValue.getContext().getResources();
            int topMargin = (int) resources.getDimension(R.dimen.bti_price_top_margin);
            final int leftPadding = (int) resources.getDimension(R.dimen.bti_price_left_padding);
            final int rightPadding = (int) resources.getDimension(R.dimen.bti_price_right_padding);
            final int bottomPaading = (int) resources.getDimension(R.dimen.bti_price_bottom_padding);

            holder.priceValue.setPadding(leftPadding, 0, rightPadding, bottomPaading);

            ((ViewGroup.MarginLayoutParams) holder.priceValue.getLayoutParams()).topMargin = topMargin;
        }

        // A null or empty label URL leaves the energy flag hidden, and priceValue keeps the
        // margins from the steps above.
        final String labelUrl = retailItemCommunication.getRetailItemTechnicalInformationSVG().getLabelUrl();
        if (!StringUtil.isEmpty(labelUrl)) {
            if (!isSmallLayout && holder.energyClassFlag != null) {
                holder.energyClassFlag.setVisibility(View.VISIBLE);
                final int priceValueEndMargin = (int) context.getResources().getDimension(R.dimen.energy_class_flag_end_margin);
                final int priceValueTopMargin = (int) context.getResources().getDimension(R.dimen.energy_class_flag_top_margin);

                // Both margins are added to what the BTI step set. For example, a BTI top margin
                // of 8px plus an energy-flag top margin of 4px gives 12px, plus an end margin that
                // makes room for the flag.
                final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.priceValue.getLayoutParams();
                layoutParams.setMarginEnd(priceValueEndMargin);
                layoutParams.topMargin = layoutParams.topMargin + priceValueTopMargin;

                ImageLoader.loadImageAsync(context, holder.energyClassFlag, labelUrl);
                // The flag becomes clickable only when an image URL exists; otherwise the listener
                // cleared in the reset phase stays null.
                if (!StringUtil.isEmpty(retailItemCommunication.getRetailItemTechnicalInformationSVG().getImageUrl())) {
                    holder.energyClassFlag.setOnClickListener(energyClassFlagView -> UiUtil2.openEnergyLabelFiche(holder.energyClassFlag, retailItemCommunication));
                }
            }
        }

        // Turns unit prices on before displayPrice and the previous-price step read the flag.
        if (displayPriceInfo.isDisplayFoodComparisonPrice()) {
            displayPriceInfo.setDisplayUnitPrice(true);
        }

        // Family price goes into priceValue in black. The regular-price step below writes into the
        // same view and replaces format, so the regular price is drawn last when both flags are
        // set.
        if (displayPriceInfo.isDisplayFamilyPrice()) {
            holder.familyPriceText.setVisibility(View.VISIBLE);
            holder.priceValue.setTextColor(context.getResources().getColor(R.color.black));
            PriceGroup priceGroup = displayPriceInfo.getFamilyPrice();
            format = ProductPresentationUtil.displayPrice(context, holder.priceValue,
                    holder.familyPriceUnit, holder.familyPriceValidTime, isSmallLayout,
                    displayPriceInfo, displayPriceInfo.isDisplayTempTimeFrame(), priceGroup);
        }

        // Regular price only when no family offer exists; the family-offer block draws it into its
        // own view instead. A TRO disclaimer recolours the price and shows the validity range only
        // when both dates are non-empty, and hides it otherwise.
        if (displayPriceInfo.isDisplayRegPrice() && retailItemCommunication.getIkeaFamilyOffer() == null) {
            holder.priceValue.setVisibility(View.VISIBLE);
            PriceGroup priceGroup = displayPriceInfo.getRegPrice();
            format = ProductPresentationUtil.displayPrice(context, holder.priceValue,
                    holder.regularPriceUnit, holder.regularPriceValidTime, isSmallLayout,
                    displayPriceInfo, displayPriceInfo.isDisplayNLPTimeFrame(), priceGroup);
            if (displayPriceInfo.isDisplayTroDisclaimer()) {
                holder.priceValue.setTextColor(ContextCompat.getColor(context, R.color.tro_color));
                if (!priceGroup.getValidFromDateTime().isEmpty() && !priceGroup.getValidToDateTime().isEmpty()) {
                    holder.regularPriceValidTime.setVisibility(View.VISIBLE);
                    String temporaryDate = ProductPresentationUtil.getValidDateText(context, priceGroup.getValidFromDateTime(), priceGroup.getValidToDateTime());
                    holder.regularPriceValidTime.setText(temporaryDate);
                } else {
                    holder.regularPriceValidTime.setVisibility(View.GONE);
                }
            }
        }

        // A family offer hides priceValue and the main layout and shows the offer's main text. If
        // flagged, the regular price goes into the offer layout's own price view, with the same
        // TRO rule as above. The offer-layout views are used here without null checks.
        if (retailItemCommunication.getIkeaFamilyOffer() != null) {
            holder.priceValue.setVisibility(View.GONE);
            holder.layoutFamilyPrice.setVisibility(View.VISIBLE);
            holder.mMainLayout.setVisibility(View.GONE);
            holder.tvFamilyPriceValue.setText(retailItemCommunication.getIkeaFamilyOffer().getmMainText());
            if (displayPriceInfo.isDisplayRegPrice()) {
                PriceGroup priceGroup = displayPriceInfo.getRegPrice();
                format = ProductPresentationUtil.displayPrice(context, holder.tvIkeaFamilyRegularPrice,
                        holder.regularPriceUnit, holder.regularPriceValidTime, isSmallLayout, displayPriceInfo, displayPriceInfo.isDisplayNLPTimeFrame(), priceGroup);

                if (displayPriceInfo.isDisplayTroDisclaimer()) {
                    holder.tvIkeaFamilyRegularPrice.setTextColor(ContextCompat.getColor(context, R.color.tro_color));
                    if (!priceGroup.getValidFromDateTime().isEmpty() && !priceGroup.getValidToDateTime().isEmpty()) {
                        holder.regularPriceValidTime.setVisibility(View.VISIBLE);
                        String temporaryDate = ProductPresentationUtil.getValidDateText(context, priceGroup.getValidFromDateTime(), priceGroup.getValidToDateTime());
                        holder.regularPriceValidTime.setText(temporaryDate);
                    } else {
                        holder.regularPriceValidTime.setVisibility(View.GONE);
                    }
                }
            }
        } else {
            // These null checks let holders without a family-offer layout bind items that have no
            // offer.
            if (holder.layoutFamilyPrice != null) {
                holder.layoutFamilyPrice.setVisibility(View.GONE);
            }
            if (holder.mMainLayout != null) {
                holder.mMainLayout.setVisibility(View.VISIBLE);
            }
        }

        // Previous regular price, shown only when both of its views exist. It builds the amount
        // plus suffix and, when unit prices are on in the full layout, a second line with the unit
        // amount.
        if (displayPriceInfo.isDisplayPreviousRegPrice() && holder.previousPriceValue != null && holder.previousPriceText != null) {
            holder.previousPriceValue.setVisibility(View.VISIBLE);
            holder.previousPriceText.setVisibility(View.VISIBLE);
            PriceGroup priceGroup = displayPriceInfo.getPreviousRegPrice();
            format = priceGroup.getPriceSuffix();
            String priceUnit = priceGroup.getPriceUnit();
            String unitPriceValue = priceGroup.getPriceUnitSuffix();
            String price = priceGroup.getPrice();
            float pricevalue = priceGroup.getPriceValue();

            // With an AREA suffix in the full layout, the main amount is the group's price-unit
            // field. The unit line uses the suffix with AREA replaced by the R.string.pk text, the
            // unit suffix becomes the main suffix, and unit prices are forced on. Otherwise the
            // two amount fields swap: the main amount is getPrice, and the unit line uses
            // getPriceUnit with the unit suffix.
            if (format.contains("AREA") && !isSmallLayout) {
                Resources resources = context.getResources();
                CharSequence pk = resources.getText(R.string.pk);
                unitPriceValue = format.replace("AREA", pk);
                format = priceGroup.getPriceUnitSuffix();
                displayPriceInfo.setDisplayUnitPrice(true);
            } else {
                price = priceUnit;
                priceUnit = priceGroup.getPrice();
            }
            String priceText;
            // A value of exactly zero shows the missing-price string instead of a formatted
            // amount.
            if (pricevalue == 0f) {
                priceText = context.getString(R.string.missing_price);
            } else {
                priceText = replaceCurrencySymbolAndPrice(positive, AppConfigManager.getCurrencySymbol(), priceUnit);
            }
            // The suffix is appended only in the full layout; without it the view is allowed to
            // wrap.
            if (!TextUtils.isEmpty(format) && !isSmallLayout) {
                priceText = priceText + format;
            } else {
                holder.previousPriceValue.setSingleLine(false);
            }

            // Appends a comma, a line break and the unit amount with its suffix, with MULTIPACK
            // replaced by the R.string.piece text. For example, "€10" with unit amount "€2.50" and
            // suffix "/piece" becomes "€10," then "€2.50/piece" on the next line. All of price,
            // unitPriceValue and the unit flag must be set.
            if (!isSmallLayout && displayPriceInfo.isDisplayUnitPrice() && !price.isEmpty() && !unitPriceValue.isEmpty()) {
                if (unitPriceValue.contains("MULTIPACK")) {
                    CharSequence piece = context.getResources().getText(R.string.piece);
                    unitPriceValue = unitPriceValue.replace("MULTIPACK", piece);
                }
                String result = positive.replace("%s", AppConfigManager.getCurrencySymbol()).replace("%n", price);
                priceText = String.format("%s,%s%s%s", priceText, System.getProperty("line.separator"), result, unitPriceValue);
            }
            holder.previousPriceValue.setText(priceText);
            holder.previousPriceText.setVisibility(View.VISIBLE);

            // Strike-through is ORed into the existing paint flags only for a price cut.
            if (displayPriceInfo.isPriceCut()) {
                holder.previousPriceValue.setPaintFlags(holder.previousPriceValue.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

        // The local store offer step runs only with NWP support and when the caller asks for
        // store-price text.
        final boolean isNwpSupported = AppConfigManager.getInstance().isNwpSupported();
        if (isNwpSupported && displayFamilyStorePriceText) {

            StoreOffer storeOffer = null;
            // Prefers the offer carried by the item itself; otherwise the service's list is
            // searched by item number.
            if (retailItemCommunication instanceof LocalOfferRetailItemCommunication) {
                storeOffer = ((LocalOfferRetailItemCommunication) retailItemCommunication).getStoreOffer();
            }

            if (storeOffer == null) {
                NwpLocalOfferService service = NwpLocalOfferService.getInstance(context);
                storeOffer = service.getLocalOfferProductFromList(retailItemCommunication.getItemNo());
            }

            // A store offer puts the store price in priceValue. The item's own previous or regular
            // price then moves to the previous-price row, replacing what the previous-price step
            // wrote there.
            if (storeOffer != null) {
                updateLocalOfferPrice(holder, context, isSmallLayout, positive, format, storeOffer);

                PriceGroup priceGroup = null;
                // Previous regular price wins in the full layout; otherwise the regular price is
                // used, if flagged.
                if (displayPriceInfo.isDisplayPreviousRegPrice() && !isSmallLayout) {
                    priceGroup = displayPriceInfo.getPreviousRegPrice();
                } else if (displayPriceInfo.isDisplayRegPrice()) {
                    priceGroup = displayPriceInfo.getRegPrice();
                }

                if (priceGroup != null && holder.previousPriceText != null && holder.previousPriceValue != null) {
                    holder.previousPriceText.setVisibility(View.VISIBLE);
                    holder.previousPriceValue.setVisibility(View.VISIBLE);

                    String priceSuffixText = priceGroup.getPriceSuffix();
                    String priceGroupPrice = priceGroup.getPriceUnit();
                    String priceGroupSuffix = priceGroup.getPriceUnitSuffix();
                    String unitPriceValue = priceGroup.getPrice();

                    // Same AREA rule as the previous-price step, but without the small-layout
                    // check and without a unit line. AREA keeps the price-unit amount and switches
                    // to the unit suffix; otherwise the getPrice amount is shown.
                    if (priceSuffixText.contains("AREA")) {
                        displayPriceInfo.setDisplayUnitPrice(true);
                        priceSuffixText = priceGroupSuffix;
                    } else {
                        priceGroupPrice = unitPriceValue;
                    }
                    String priceText = BasePriceUtil.replaceCurrencySymbolAndPrice(positive, AppConfigManager.getCurrencySymbol(), priceGroupPrice);
                    if (!TextUtils.isEmpty(priceSuffixText) && !isSmallLayout) {
                        priceText = priceText + priceSuffixText;
                        holder.previousPriceValue.setText(priceText);
                    } else {
                        holder.previousPriceValue.setSingleLine(false);
                        holder.previousPriceValue.setText(priceText);
                    }
                    holder.previousPriceText.setVisibility(View.VISIBLE);
                }
            }
        }

        // The fee line appears only when a fee text exists. The "including" prefix and the fee are
        // joined with a space and parsed as HTML.
        final String feeText = ProductPresentationUtil.getFeeText(context, retailItemCommunication);
        if (!TextUtils.isEmpty(feeText)) {
            holder.productWeeeFee.setVisibility(View.VISIBLE);
            holder.productWeeeFee.setText(UiUtil2.fromHtml(context.getResources().getString(R.string.including) + " " + feeText));
        } else {
            holder.productWeeeFee.setVisibility(View.GONE);
        }
    }

    /**
     * Writes the store price from the first entry of the offer's price list into priceValue; the
     * list must be non-empty or get(0) throws. A price type equal to "FAMILY" in any case shows
     * the family caption, the family store note and the family validity dates. Any other type
     * shows the regular store note, the previous-price caption and the regular validity dates.
     * format is the suffix left by refreshPrice's earlier steps.
     */
    private static void updateLocalOfferPrice(ProductListViewHolder holder, Context context, boolean isSmallLayout, String positive, String format, StoreOffer storeOffer) {
        RetailItemCommPrice retailItemCommPrice = storeOffer.getDynamicStoreOffer().getStorePriceList().getRetailItemCommPrice().get(0);
        float mPrice = retailItemCommPrice.getPrice();
        final boolean isFamilyOffer = "FAMILY".equalsIgnoreCase(storeOffer.getStoreOfferCommunicationPriceType());
        holder.familyPriceText.setVisibility(isFamilyOffer ? View.VISIBLE : View.GONE);
        holder.priceValue.setTextColor(context.getResources().getColor(R.color.black));
        String storeName = storeOffer.getStoreName();
        // The amount goes through getFormattedPrice with its flag set to true and is then placed
        // into the positive pattern with the currency symbol.
        String priceString = BasePriceUtil.replaceCurrencySymbolAndPrice(positive, AppConfigManager.getCurrencySymbol(), String.valueOf(BasePriceUtil.getFormattedPrice(mPrice, true)));

        if (isFamilyOffer) {
            // The store note is shown only when the offer carries a store name.
            if (!TextUtils.isEmpty(storeName)) {
                holder.localOfferFamilyStorePrice.setText(context.getString(R.string.local_store_price_only, storeName));
                holder.localOfferFamilyStorePrice.setVisibility(View.VISIBLE);
            }

            // With a suffix in the full layout, the price and suffix get unit styling; otherwise
            // plain text is set and the view may wrap.
            if (!TextUtils.isEmpty(format) && !isSmallLayout) {
                ProductPresentationUtil.setPriceUnitFont(context, isSmallLayout, priceString, format, holder.priceValue);
            } else {
                holder.priceValue.setText(priceString);
                holder.priceValue.setSingleLine(false);
            }
            holder.familyPriceValidTime.setVisibility(View.VISIBLE);
            String temporaryDate = ProductPresentationUtil.getValidDateText(context, retailItemCommPrice.getValidFromDateTime(), retailItemCommPrice.getValidToDateTime());
            holder.familyPriceValidTime.setText(temporaryDate);
        } else {
            if (!TextUtils.isEmpty(storeName)) {
                holder.localOfferRegularStorePrice.setText(context.getString(R.string.local_store_price_only, storeName));
                holder.localOfferRegularStorePrice.setVisibility(View.VISIBLE);
            }
            // The regular branch passes format and layout size to setPriceWithUnit instead of
            // choosing the styling itself.
            ProductPresentationUtil.setPriceWithUnit(context, holder.priceValue, isSmallLayout, format, priceString);
            if (holder.previousPriceText != null) {
                holder.previousPriceText.setVisibility(View.VISIBLE);
            }
            holder.regularPriceValidTime.setVisibility(View.VISIBLE);
            String temporaryDate = ProductPresentationUtil.getValidDateText(context, retailItemCommPrice.getValidFromDateTime(), retailItemCommPrice.getValidToDateTime());
            holder.regularPriceValidTime.setText(temporaryDate);
        }
    }

    /**
     * Joins amount and unit, raises the currency symbol and the dot with the two characters after
     * it, and shrinks the unit. For example, "$12.99" + "/kg" gets spans on "$", ".99" and "/kg".
     * The amount must contain the configured currency symbol, and any dot must have two characters
     * after it, or setSpan or substring throws.
     */
    public static void setPriceUnitFontForPLP(String priceValue, String priceUnitValue, final TextView priceView) {
        if (priceView != null) {
            String priceUnitText = priceValue + priceUnitValue;
            Spannable spannableText = new SpannableString(priceUnitText);
            String priceValueDecimal = "";
            // Only the first dot counts, and it is taken together with the next two characters, so
            // "12.5" would go past the end of the string.
            if (priceValue.contains(".")) {
                priceValueDecimal = priceValue.substring(priceValue.indexOf("."), priceValue.indexOf(".") + 3);
            }

            /* Superscripts the currency symbol */
            spannableText.setSpan(new TopAlignSuperscriptSpan(TOP_SHIFT_PRICE_IN_PLP), priceUnitText.indexOf(AppConfigManager.getInstance().getCurrencySymbol()), priceUnitText.indexOf(AppConfigManager.getInstance().getCurrencySymbol()) + AppConfigManager.getInstance().getCurrencySymbol().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            /* Superscripts the "decimal value" of the price */
            if (!TextUtils.isEmpty(priceValueDecimal)) {
                // indexOf finds the first match, so the decimals are styled where they first
                // appear in the joined text.
                spannableText.setSpan(new TopAlignSuperscriptSpan(TOP_SHIFT_PRICE_IN_PLP), priceUnitText.indexOf(priceValueDecimal), priceUnitText.indexOf(priceValueDecimal) + priceValueDecimal.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            /* Reduces the font size of the price unit text i.e., "/kg" */
            if (!TextUtils.isEmpty(priceUnitValue)) {
                // INCLUSIVE_EXCLUSIVE makes text inserted at the unit's start take the smaller
                // size.
                spannableText.setSpan(new RelativeSizeSpan(TEXT_PROPORTION_PLP), priceUnitText.indexOf(priceUnitValue), priceUnitText.indexOf(priceUnitValue) + priceUnitValue.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // Forces one line so the raised symbol and decimals stay beside the amount.
            priceView.setSingleLine(true);
            priceView.setText(spannableText, TextView.BufferType.SPANNABLE);
        }
    }

    /**
     * Puts the unit on its own line at cloudPriceSize pixels. The span starts right after the
     * amount, so it also covers the line separator.
     */
    public static void setPriceUnitFontWithLineSeparator(int cloudPriceSize, String priceValue, String priceUnitValue, TextView priceView) {
        String priceUnitText = priceValue + System.lineSeparator() + priceUnitValue;
        Spannable priceUnitSpannable = new SpannableString(priceUnitText);
        priceUnitSpannable.setSpan(new AbsoluteSizeSpan(cloudPriceSize), priceValue.length(), priceUnitText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        priceView.setSingleLine(false);
        priceView.setText(priceUnitSpannable);
    }

    /**
     * Sets the price and unit on one line, with the unit at size pixels. On the next pre-draw it
     * checks the first layout line. If that line is ellipsized and the text has no newline, it
     * rebuilds the text as price, newline, unit and allows wrapping; if it fits, it forces a
     * single line. The listener removes itself on its first call, so the check runs once for each
     * call of this method.
     */
    public static void setPriceUnitFont(int size, final String price, final String unit, final TextView priceView) {
        String priceUnitText = price + unit;
        Spannable priceUnitSpannable = new SpannableString(priceUnitText);
        priceUnitSpannable.setSpan(new AbsoluteSizeSpan(size), price.length(), priceUnitText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        priceView.getViewTreeObserver().addOnPreDrawListener(
                new ViewTreeObserver.OnPreDrawListener() {

                    @Override
                    public boolean onPreDraw() {
                        if (priceView != null) {
                            priceView.getViewTreeObserver().removeOnPreDrawListener(this);
                            // The newline test keeps an already split text from being rebuilt
                            // again.
                            if (priceView.getLayout() != null && priceView.getLayout().getEllipsisCount(0) > 0 && !priceView.getText().toString().contains("\n")) {
                                String priceUnitText = price + "\n" + unit;
                                Spannable priceUnitSpannable = new SpannableString(priceUnitText);
                                priceUnitSpannable.setSpan(new AbsoluteSizeSpan(size), price.length(), priceUnitText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                priceView.setText(priceUnitSpannable);
                                priceView.setSingleLine(false);
                            } else if (priceView.getLayout() != null && priceView.getLayout().getEllipsisCount(0) <= 0 && !priceView.getText().toString().contains("\n")) {
                                priceView.setSingleLine(true);
                            }
                        }
                        // Returning true lets the current frame draw; the rebuilt text is laid out
                        // on a later pass.
                        return true;
                    }
                });
        priceView.setText(priceUnitSpannable);
    }
}
