/*
 * Sends two tap events by name through one helper. Each call reports to both trackers.
 */
package com.selravik.kompis.analytics;

import android.os.Bundle;

import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.analytics.Analytics;

/**
 * Events of the app's own screens: taps on the search field and on the scanner button.
 */
public final class AppAnalytics {

    private static final String SEARCH_FIELD_CLICKED = "search_field_clicked";
    private static final String SCANNER_BUTTON_CLICKED = "scanner_button_clicked";

    private AppAnalytics() {
    }

    public static void searchFieldClicked() {
        track(SEARCH_FIELD_CLICKED);
    }

    public static void scannerButtonClicked() {
        track(SCANNER_BUTTON_CLICKED);
    }

    /**
     * The same name goes to Analytics.firebaseTrack and CleverTapManager.pushEvent. The Firebase
     * bundle is always new and empty, so these events carry no parameters.
     */
    private static void track(final String event) {
        Analytics.firebaseTrack(event, new Bundle());
        CleverTapManager.pushEvent(event);
    }
}
