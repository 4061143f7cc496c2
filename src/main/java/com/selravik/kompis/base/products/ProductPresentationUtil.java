/*
 * Every price method reads the currency symbol from AppConfigManager and the positive pattern from
 * BasePriceUtil, then fills the pattern, so all prices share one layout. displayPrice is the main
 * path: it writes the price through setPriceWithUnit, which picks between the styled price with
 * its unit and plain text, then shows or hides the optional unit and date views. The fee and date
 * helpers build text only and touch no views.
 */
package com.selravik.kompis.base.products;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.R;
import com.selravik.kompis.base.products.model.DisplayPriceInfo;
import com.selravik.kompis.base.products.model.PriceGroup;
import com.selravik.kompis.base.products.model.RetailItemCommunication;
import com.selravik.kompis.base.products.model.RetailItemFee;
import com.selravik.kompis.base.util.BasePriceUtil;
import com.selravik.kompis.base.util.DateUtil;
import com.selravik.kompis.base.util.PriceUtil;

/**
 * Writes a product's prices into its views: the price with the currency and the unit it is sold
 * by, the comparable unit price, and the dates an offer is valid between.
 */
public final class ProductPresentationUtil {

    private ProductPresentationUtil() {
    }

    /**
     * The price with the currency symbol, written the currency's way.
     */
    public static String getPriceWithCurrency(float price) {
        // Fills the positive pattern with the symbol and the formatted amount, the same steps
        // displayPrice uses for its strings.
        return BasePriceUtil.replaceCurrencySymbolAndPrice(BasePriceUtil.getPositiveFormat(),
                AppConfigManager.getCurrencySymbol(), BasePriceUtil.getFormattedPrice(price, true));
    }

    /**
     * Shows the price group: the price with its unit text in the price view, the comparable unit
     * price in the unit view when the product shows one, and the valid dates when asked for and
     * known. Returns the unit text after the price.
     */
    public static String displayPrice(Context context, TextView priceView, TextView unitView, TextView validTimeView,
                                      boolean isSmallLayout, DisplayPriceInfo displayPriceInfo,
                                      boolean displayTimeFrame, PriceGroup priceGroup) {
        // A missing group leaves every view as it was and returns null, so callers can't count on
        // the views being reset.
        if (priceGroup == null) {
            return null;
        }
        String positive = BasePriceUtil.getPositiveFormat();
        String symbol = AppConfigManager.getCurrencySymbol();
        // The suffix is the unit text after the price; it is shown beside the price and also
        // handed back to the caller.
        String format = priceGroup.getPriceSuffix();
        // A price of exactly zero counts as unknown and shows the missing-price text instead of a
        // zero amount.
        String priceString = priceGroup.getPriceValue() == 0f ? context.getString(R.string.missing_price)
                : BasePriceUtil.replaceCurrencySymbolAndPrice(positive, symbol, priceGroup.getPrice());
        setPriceWithUnit(context, priceView, isSmallLayout, format, priceString);

        if (unitView != null) {
            // The unit line needs both the product's setting and a non-empty unit price; otherwise
            // the view is hidden, not emptied, so old text can stay in it.
            if (displayPriceInfo.isDisplayUnitPrice() && !priceGroup.getPriceUnit().isEmpty()) {
                unitView.setText(BasePriceUtil.replaceCurrencySymbolAndPrice(positive, symbol, priceGroup.getPriceUnit())
                        + priceGroup.getPriceUnitSuffix());
                unitView.setVisibility(View.VISIBLE);
            } else {
                unitView.setVisibility(View.GONE);
            }
        }
        if (validTimeView != null) {
            // The dates show only when the caller asks and both ends are known; one empty end
            // hides the line.
            if (displayTimeFrame && !priceGroup.getValidFromDateTime().isEmpty() && !priceGroup.getValidToDateTime().isEmpty()) {
                validTimeView.setText(getValidDateText(context, priceGroup.getValidFromDateTime(), priceGroup.getValidToDateTime()));
                validTimeView.setVisibility(View.VISIBLE);
            } else {
                validTimeView.setVisibility(View.GONE);
            }
        }
        // Returned even when the small layout left the suffix out of the price view.
        return format;
    }

    /**
     * "Valid <from> - <to>", the dates written in the chosen language's date format.
     */
    public static String getValidDateText(Context context, String validFrom, String validTo) {
        // Both dates go through the same calendar setting, so they are formatted alike.
        String calendar = AppConfigManager.getInstance().getCalendar();
        return context.getString(R.string.valid_from_to, DateUtil.formatDate(validFrom, calendar),
                DateUtil.formatDate(validTo, calendar));
    }

    /**
     * The fees included in the price, e.g. "QAR 5 recycling fee", or null when there are none.
     */
    public static String getFeeText(Context context, RetailItemCommunication item) {
        // Returns null, not an empty string, both when a list level is missing and when no fee had
        // an amount.
        if (item.getRetailItemFeeList() == null || item.getRetailItemFeeList().getRetailItemFee() == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (RetailItemFee fee : item.getRetailItemFeeList().getRetailItemFee()) {
            if (fee.getFeeAmount() == null) {
                continue;
            }
            if (text.length() > 0) {
                // Comma separated here, for one line, where the fee dialog puts each fee on its
                // own line.
                text.append(", ");
            }
            text.append(getPriceWithCurrency(fee.getFeeAmount()));
            if (!TextUtils.isEmpty(fee.getFeeText())) {
                text.append(' ').append(fee.getFeeText());
            }
        }
        return text.length() > 0 ? text.toString() : null;
    }

    /**
     * The price with its unit text set smaller after it, on one line when it fits.
     */
    public static void setPriceUnitFont(Context context, boolean isSmallLayout, String priceString, String format, TextView priceView) {
        // getDimension gives pixels as a float; the cast drops the fraction.
        int size = (int) context.getResources().getDimension(isSmallLayout ? R.dimen.price_unit_small_text_size : R.dimen.price_unit_text_size);
        PriceUtil.setPriceUnitFont(size, priceString, format, priceView);
    }

    /**
     * The price with its unit text in the large layout; the price alone otherwise.
     */
    public static void setPriceWithUnit(Context context, TextView priceView, boolean isSmallLayout, String format, String priceString) {
        // The styled price with its unit is used only in the large layout with a suffix; otherwise
        // the plain price is set and wrapping is allowed again.
        if (!TextUtils.isEmpty(format) && !isSmallLayout) {
            setPriceUnitFont(context, isSmallLayout, priceString, format, priceView);
        } else {
            priceView.setText(priceString);
            priceView.setSingleLine(false);
        }
    }
}
