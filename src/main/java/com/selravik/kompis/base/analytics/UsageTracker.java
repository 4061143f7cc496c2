package com.selravik.kompis.base.analytics;

import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

/**
 * Tracks what the user does in the app through Analytics, and tags the links that leave the app
 * with the app's tracking id so that the web pages can tell where the visit came from.
 */
public final class UsageTracker {

    private static final UsageTracker INSTANCE = new UsageTracker();

    static final String TRACKING_ID_PARAMETER = "itm_campaign";
    static final String TRACKING_ID = "shopping_app";
    static final String EXIT_APP_EVENT = "exit_app";
    static final String EXIT_LINK_PARAMETER = "exit_link";
    static final String EXIT_URL_PARAMETER = "exit_url";
    static final String SCREEN_PARAMETER = "screen";

    /**
     * The screens a link can leave the app from.
     */
    public enum ScreenType {
        LOGIN, PIP, INFORMATION, SIGN_UP_FAMILY
    }

    private UsageTracker() {
    }

    public static UsageTracker i() {
        return INSTANCE;
    }

    private static String appendTrackingId(String uri) {
        return Uri.parse(uri).buildUpon().appendQueryParameter(TRACKING_ID_PARAMETER, TRACKING_ID).build().toString();
    }

    public String appendTrackingIdToFamilyUri(String uri) {
        return appendTrackingId(uri);
    }

    /**
     * Tracks that the user left the app through the named link.
     */
    public void trackExitApp(String linkName, String uri, ScreenType screenType) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put(Analytics.GeneralParameter.Key.PAGE_NAME, EXIT_APP_EVENT);
        parameters.put(EXIT_LINK_PARAMETER, linkName);
        parameters.put(EXIT_URL_PARAMETER, uri);
        parameters.put(SCREEN_PARAMETER, screenType.name().toLowerCase(java.util.Locale.US));
        Analytics.tealiumTrackEvent(parameters);
    }
}
