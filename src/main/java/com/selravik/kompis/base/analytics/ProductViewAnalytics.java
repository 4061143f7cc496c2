package com.selravik.kompis.base.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.aep.AdobeEventLogger;
import com.selravik.kompis.base.user.service.SsoService;
import com.selravik.kompis.base.util.UiUtil2;

import java.util.Map;

import timber.log.Timber;

/**
 * Analytics utility class for Firebase, CleverTap and Adobe Analytics.
 */
public class ProductViewAnalytics {

    public static final String ITEM_LOCATION_ID = "item_location_id";
    public static final String ITEM_DESCRIPTION = "item_description";

    /**
     * This event is triggered when a user views a product.
     * @param itemName item name.
     * @param itemBrand item brand.
     * @param currency currency (specific user's customers currency).
     * @param itemQuantity numeric quantity of ordered item.
     * @param priceValue item price.
     * @param itemVariant item variant.
     * @param itemCategory item category.
     * @param itemID item SKU.
     * @param itemLocationID itemLocationId.
     * @param itemDescription item description.
     */
    public static void trackViewItem(String itemName, String itemBrand, String currency, int itemQuantity, float priceValue, String itemVariant, String itemCategory, String itemID, String itemLocationID,  String itemDescription) {
        // currency and itemQuantity reach only Adobe; the Firebase and CleverTap bundle does not
        // carry them.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, itemBrand);
        bundle.putString(FirebaseAnalytics.Param.ITEM_VARIANT, itemVariant);
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemID);
        bundle.putString(ITEM_LOCATION_ID, itemLocationID);
        // Widening a float shows its binary error, so 19.99f is sent as 19.989999771118164.
        bundle.putDouble(FirebaseAnalytics.Param.PRICE, (double) priceValue);
        bundle.putString(ITEM_DESCRIPTION, itemDescription);
        FirebaseAnalyticsController.getInstance().firebaseTrack(FirebaseAnalytics.Event.VIEW_ITEM, bundle);
        //CleverTap event push
        CleverTapManager.pushEvent(FirebaseAnalytics.Event.VIEW_ITEM, UiUtil2.bundleToMap(bundle));
        // Adobe failures are caught here, after Firebase and CleverTap have been sent, so they
        // never block those two.
        try {
            Map<String, Object> itemDetails = AdobeEventLogger.getAppProductItem(currency, itemBrand, itemLocationID, itemName, priceValue, itemQuantity, itemVariant, itemCategory, itemID);
            Map<String, Object> userDetails = AdobeEventLogger.getUserDetails(SsoService.getInstance().getUser());
            Map<String, Object> event = AdobeEventLogger.getAlfuttaimObject(null, AdobeEventLogger.getIdentification(), itemDetails, userDetails, null);
            AdobeEventLogger.pushAdobeEvent(FirebaseAnalytics.Event.VIEW_ITEM, event);
        } catch (Throwable t) {
            Timber.log(1, t);
        }

    }
    /**
     * This event is triggered when a user views a Product or Service list.
     * @param itemCategory item category.
     */
    public static void trackViewItemList(String itemCategory) {
        // No CleverTap push for list views.
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, itemCategory);
        FirebaseAnalyticsController.getInstance().firebaseTrack(FirebaseAnalytics.Event.VIEW_ITEM_LIST, bundle);
        try {
            // Adobe gets only the category; price and quantity go as 0.
            Map<String, Object> itemDetails = AdobeEventLogger.getAppProductItem(null,null,null,null,0,0,null,itemCategory,null);
            Map<String, Object> userDetails = AdobeEventLogger.getUserDetails(SsoService.getInstance().getUser());
            Map<String, Object> event = AdobeEventLogger.getAlfuttaimObject(null, AdobeEventLogger.getIdentification(), itemDetails, userDetails, null);
            AdobeEventLogger.pushAdobeEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST, event);
        } catch (Throwable t) {
            Timber.log(1, t);
        }
    }

}
