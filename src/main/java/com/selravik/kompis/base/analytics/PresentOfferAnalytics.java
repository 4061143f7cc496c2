package com.selravik.kompis.base.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * This is a utility class for Firebase Analytics.
 */
public class PresentOfferAnalytics {

    /**
     * Custom event name, sent to Firebase only; no CleverTap or Adobe push.
     */
    public static final String PRESENT_OFFER = "present_offer";

    /**
     * Tracks the present offer event for the given item.
     * @param itemId item SKU.
     * @param itemName item name.
     */
    public static void trackPresentOffer(String itemId, String itemName) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, itemName);
        FirebaseAnalyticsController.getInstance().firebaseTrack(PRESENT_OFFER, bundle);
    }
}
