/*
 * updateDisplayPriceInfo walks an item's price list once and turns each price into a PriceGroup
 * through toPriceGroup. It records on a DisplayPriceInfo which regular, family and previous prices
 * and which badges to show, then stores that object on the item. calculateDiscountBadge builds
 * this info on demand and derives a percentage from the regular and previous prices, bounded by
 * the remote config. The format helpers combine the currency pattern from AppConfigManager with
 * UiUtil2's number formatting. All methods are static and keep no state of their own.
 */
package com.selravik.kompis.base.util;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.config.model.Currency;
import com.selravik.kompis.base.products.model.ComparableUnitPrice;
import com.selravik.kompis.base.products.model.DisplayPriceInfo;
import com.selravik.kompis.base.products.model.PriceGroup;
import com.selravik.kompis.base.products.model.RetailItemCommPrice;
import com.selravik.kompis.base.products.model.RetailItemCommunication;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.List;
import java.util.Locale;

/**
 * Price rules shared by the product screens: which of an item's prices are shown and how a price
 * is written with the currency.
 */
public class BasePriceUtil {

    /** Price types of the price list. */
    static final String REGULAR_PRICE = "RegularSalesUnitPrice";
    static final String FAMILY_PRICE = "FamilyNormalSalesUnitPrice";
    static final String PREVIOUS_PRICE = "PreviousRegularSalesUnitPrice";

    /** Reason codes of a regular price. */
    static final String REASON_NEW_LOWER_PRICE = "NewLowerPrice";
    static final String REASON_TIME_RESTRICTED_OFFER = "TimeRestrictedOffer";

    /**
     * Used when the currency has no pattern: the symbol, a space, then the amount.
     */
    private static final String DEFAULT_POSITIVE_FORMAT = "%s %n";
    private static final String NEWS_TYPE_NEW = "NEW";
    private static final String FOOD_GROUP = "FOOD";

    protected BasePriceUtil() {
    }

    /**
     * The currency's price format, "%s" standing for the symbol and "%n" for the amount.
     */
    public static String getPositiveFormat() {
        // A missing currency and a missing pattern both fall back to the default, so this never
        // returns null.
        Currency currency = AppConfigManager.getInstance().getCurrency();
        String format = currency != null ? currency.getLtrPositiveFormat() : null;
        return format != null ? format : DEFAULT_POSITIVE_FORMAT;
    }

    public static String replaceCurrencySymbolAndPrice(String positiveFormat, String currencySymbol, String price) {
        // Plain text replacement rather than String.format, so every occurrence of each marker is
        // replaced. Example: pattern "%n %s", symbol "kr" and price "99" give "99 kr".
        return positiveFormat.replace("%s", currencySymbol).replace("%n", price);
    }

    /**
     * The amount written the currency's way, with or without its fraction digits.
     */
    public static String getFormattedPrice(float price, boolean showFraction) {
        return UiUtil2.getFormatedPrice(price, showFraction);
    }

    /**
     * Reads a price written with a dot as decimal separator, e.g. "12.50".
     */
    public static float parseStringToFloat(String priceString) throws ParseException {
        // Locale.US fixes the dot as the decimal separator on any device. Parsing stops at the
        // first character that does not fit: "12.50kr" gives 12.5 and "1,234.5" gives 1234.5,
        // while text with no leading number throws ParseException.
        return NumberFormat.getNumberInstance(Locale.US).parse(priceString.trim()).floatValue();
    }

    /**
     * Food is sold from the store's food market, so its stock is not tracked.
     */
    public static boolean isFoodType(RetailItemCommunication item) {
        // A null item is never food, and the group code is compared ignoring case.
        return item != null && FOOD_GROUP.equalsIgnoreCase(item.getPresentationGroupCodeEn());
    }

    /**
     * The price cut in percent from the previous price to the current one, e.g. 25 for 100 to 75;
     * 0 when there is no previous price or the cut is outside the configured range.
     */
    public static double calculateDiscountBadge(RetailItemCommunication item) {
        // The display info is built lazily, so the first call also stores it on the item.
        if (item.getDisplayPriceInfo() == null) {
            updateDisplayPriceInfo(item);
        }
        DisplayPriceInfo info = item.getDisplayPriceInfo();
        // Needs both a previous and a regular price. In updateDisplayPriceInfo the flag is set
        // only together with the previous price, so with info built there getPreviousRegPrice is
        // non-null past this point.
        if (!info.isDisplayPreviousRegPrice() || info.getRegPrice() == null) {
            return 0;
        }
        float previous = info.getPreviousRegPrice().getPriceValue();
        float current = info.getRegPrice().getPriceValue();
        // A previous price that is not above zero, or no drop, gives no badge: for example 80
        // after 80, or 90 after 80. This also avoids dividing by zero.
        if (previous <= 0 || current >= previous) {
            return 0;
        }
        // Example: a previous price of 100 and a current price of 75 give (100 - 75) * 100 / 100 =
        // 25.
        double discount = (previous - current) * 100.0 / previous;
        AppRemoteConfig config = AppRemoteConfig.getInstance();
        long min = config.getTRO_MINIMUM_PRODUCT_DISCOUNT();
        long max = config.getTRO_MAXIMUM_PRODUCT_DISCOUNT();
        // The minimum always applies, but the maximum only when it is above zero, so a maximum of
        // 0 means no upper bound. With min 10 and max 70, a cut of 25 is kept, while 5 and 80 give
        // 0.
        if (discount < min || (max > 0 && discount > max)) {
            return 0;
        }
        return discount;
    }

    /**
     * Works out from the item's price list which prices and badges it shows, and keeps the result
     * on the item.
     */
    public static void updateDisplayPriceInfo(RetailItemCommunication item) {
        // A new info object is built each time, so flags from an earlier run never carry over.
        DisplayPriceInfo info = new DisplayPriceInfo();
        // The item must carry a price list wrapper with a list; neither is checked for null here.
        List<RetailItemCommPrice> prices = item.getRetailItemCommPriceList().getRetailItemCommPrice();
        for (RetailItemCommPrice price : prices) {
            String type = price.getRetailPriceType();
            PriceGroup group = toPriceGroup(item, price);
            // A later family or previous price overwrites an earlier one of the same type, because
            // these branches do not check for an existing value.
            if (FAMILY_PRICE.equalsIgnoreCase(type)) {
                info.setFamilyPrice(group);
                info.setDisplayFamilyPrice(true);
                // The time frame shows when the family price has an end date; an empty end string
                // means no end date, and the string is read without a null check.
                info.setDisplayTempTimeFrame(!group.getValidToDateTime().isEmpty());
            } else if (PREVIOUS_PRICE.equalsIgnoreCase(type)) {
                info.setPreviousRegPrice(group);
                info.setDisplayPreviousRegPrice(true);
            } else if (REGULAR_PRICE.equalsIgnoreCase(type) && info.getRegPrice() == null) {
                info.setRegPrice(group);
                info.setDisplayRegPrice(true);
                String reason = price.getReasonCode();
                // The reason code picks at most one badge: the new lower price logo, with a time
                // frame when the price has an end date, or the time-restricted offer disclaimer.
                // Other codes add neither.
                if (REASON_NEW_LOWER_PRICE.equalsIgnoreCase(reason)) {
                    info.setDisplayNLPLogo(true);
                    info.setDisplayNLPTimeFrame(!group.getValidToDateTime().isEmpty());
                } else if (REASON_TIME_RESTRICTED_OFFER.equalsIgnoreCase(reason)) {
                    info.setDisplayTroDisclaimer(true);
                }
                // The unit price shows only when there is a comparable unit price, and the food
                // comparison price also needs the item to be food.
                if (price.getComparableUnitPrice() != null) {
                    info.setDisplayUnitPrice(true);
                    info.setDisplayFoodComparisonPrice(isFoodType(item));
                }
            }
        }
        // Computed after the loop because regular and previous prices can come in any order.
        // Example: regular 75 with previous 100 marks a price cut, while 100 with 100 does not.
        if (info.isDisplayPreviousRegPrice() && info.getRegPrice() != null) {
            info.setPriceCut(info.getRegPrice().getPriceValue() < info.getPreviousRegPrice().getPriceValue());
        }
        // Badges that depend on the item rather than on its prices are set once, after the loop.
        info.setDisplayNewLogo(NEWS_TYPE_NEW.equalsIgnoreCase(item.getNewsType()));
        info.setDisplayBTICommunication(item.isBreathTakingItem());
        // GPR shows whenever the criteria list exists, even when it is empty.
        info.setDisplayGPR(item.getGPRCommSelectionCriteriaList() != null);
        item.setDisplayPriceInfo(info);
    }

    /**
     * Keeps both the raw float, used for comparisons, and its formatted text, used for display.
     */
    private static PriceGroup toPriceGroup(RetailItemCommunication item, RetailItemCommPrice price) {
        PriceGroup group = new PriceGroup();
        group.setPriceValue(price.getPrice());
        group.setPrice(getFormattedPrice(price.getPrice(), true));
        // The unit follows the metric setting: for example "m" gives the suffix "/m", and a
        // missing or empty unit gives no suffix.
        String unitText = AppConfigManager.getInstance().isMetric()
                ? item.getPriceUnitTextMetric() : item.getPriceUnitTextImperial();
        group.setPriceSuffix(unitText != null && !unitText.isEmpty() ? "/" + unitText : "");
        ComparableUnitPrice unitPrice = price.getComparableUnitPrice();
        // Without a comparable unit price, the unit fields stay unset on the new group.
        if (unitPrice != null) {
            group.setPriceUnit(getFormattedPrice(unitPrice.getPrice(), true));
            group.setPriceUnitSuffix(unitPrice.getUnitText() != null ? "/" + unitPrice.getUnitText() : "");
        }
        // The dates are copied as given, and updateDisplayPriceInfo reads the end date to decide
        // whether a time frame shows.
        group.setValidFromDateTime(price.getValidFromDateTime());
        group.setValidToDateTime(price.getValidToDateTime());
        return group;
    }
}
