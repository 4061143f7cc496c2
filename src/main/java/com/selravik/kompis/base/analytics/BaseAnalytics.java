/*
 * Sends search events to both Firebase, through Analytics.firebaseTrack, and CleverTap. Each event
 * carries a bundle with one entry: the phrase under the key "search_term". The two public methods
 * build the same bundle and differ only in the event name they report.
 */
package com.selravik.kompis.base.analytics;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.util.UiUtil2;

/**
 * Handles all the incoming events from base logic
 */
public final class BaseAnalytics {

    /**
     * Only static methods are used, so no instance is ever created.
     */
    private BaseAnalytics() {
        // utility class should not have public constructor
    }

    public static void trackSearchPhrase(final @NonNull String phrase) {
        Bundle bundle = new Bundle();
        bundle.putString(Search.Parameter.PHRASE, phrase);
        Analytics.firebaseTrack(Search.Event.SEARCH, bundle);
        // CleverTap gets the same key and value as Firebase, converted from the bundle to a map.
        CleverTapManager.pushEvent(Search.Event.SEARCH, UiUtil2.bundleToMap(bundle));
    }

    public static void trackSearchViewResults(final @NonNull String phrase) {
        Bundle bundle = new Bundle();
        bundle.putString(Search.Parameter.PHRASE, phrase);
        Analytics.firebaseTrack(Search.Event.SEARCH_VIEW_RESULT, bundle);
        CleverTapManager.pushEvent(Search.Event.SEARCH_VIEW_RESULT, UiUtil2.bundleToMap(bundle));
    }

    //region Nested classes

    private final static class Search {
        final static class Event {
            final static String SEARCH = "search";
            final static String SEARCH_VIEW_RESULT = "search_view_result";
        }

        final static class Parameter {
            static final String PHRASE = "search_term";
        }
    }

    //endregion
}
