package com.selravik.kompis.base.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.util.UiUtil2;

/**
 * This class used for tracking product search analytics.
 */
public class SearchAnalytics {

    /**
     * Values for searchType. ACTION_SEARCH is sent as "hard_search".
     */
    public static final String AUTOCOMPLETE_SEARCH = "autocomplete_search";
    public static final String HISTORICAL_SEARCH = "historical_searches";
    public static final String ACTION_SEARCH = "hard_search";

    /**
     * This event happens when a search happens within the app.
     *
     * @param searchTerm                  fetched values from search chest list.
     * @param searchType                  search types like autocomplete search, historical search, action search.
     * @param numberOfInternalSearches    the actual number of internal searches gives the as result.
     * @param internalSearchHitsPerSearch the number of hits per search.
     */
    public static void trackSearch(String searchTerm, String searchType, int numberOfInternalSearches, int internalSearchHitsPerSearch) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm);
        bundle.putString(Param.SEARCH_TYPE, searchType);
        // Counts go as ints, so CleverTap receives them as numbers rather than strings.
        bundle.putInt("number_of_internal_searches", numberOfInternalSearches);
        bundle.putInt("internal_search_hits", internalSearchHitsPerSearch);
        FirebaseAnalyticsController.getInstance().firebaseTrack(FirebaseAnalytics.Event.SEARCH, bundle);
        //CleverTap event push
        CleverTapManager.pushEvent(FirebaseAnalytics.Event.SEARCH, UiUtil2.bundleToMap(bundle));
    }


    /**
     * This event happens when a content of app is selected.
     *
     * @param contentType - specific content selected.
     * @param itemId      item sku.
     */
    public static void trackContent(String contentType, String itemId) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        bundle.putString(FirebaseAnalytics.Param.ITEM_ID, itemId);
        FirebaseAnalyticsController.getInstance().firebaseTrack(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        //CleverTap event push
        CleverTapManager.pushEvent(FirebaseAnalytics.Event.SELECT_CONTENT, UiUtil2.bundleToMap(bundle));
    }

    /**
     * This event happens when a search results are viewed.
     *
     * @param searchTerm fetched values from search chest list.
     * @param searchType search types like autocomplete search, historical search, action search.
     */
    public static void trackViewSearchResults(String searchTerm, String searchType) {
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.SEARCH_TERM, searchTerm);
        // Same custom key as trackSearch, so both events can be filtered by search type together.
        bundle.putString(Param.SEARCH_TYPE, searchType);
        FirebaseAnalyticsController.getInstance().firebaseTrack(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, bundle);
        //CleverTap event push
        CleverTapManager.pushEvent(FirebaseAnalytics.Event.VIEW_SEARCH_RESULTS, UiUtil2.bundleToMap(bundle));
    }

    /**
     * Package-private, so SEARCH_TYPE is only usable inside this package.
     */
    static final class Param {

        public static final String SEARCH_TYPE = "search_type";

    }

}
