/*
 * Adds three fixed UTM query parameters to a product URL before it is shared. For each parameter
 * it joins with '?' or '&', depending on whether the URL already contains a '?'.
 */
package com.selravik.kompis.base.util;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Locale;

import timber.log.Timber;

public class TrackerUtility {

    private static final String UTM_CAMPAIGN = "utm_campaign";
    private static final String UTM_MEDIUM = "utm_medium";
    private static final String UTM_SOURCE = "utm_source";

    /**
     * Only the value is encoded, as UTF-8 form data, so spaces become '+'; the name is appended as
     * it is. If encoding throws, the URL comes back unchanged.
     */
    private static String addParam(String url, String name, String value) {

        try {
            if (url.contains("?")) {
                url += "&" + name + "=" + URLEncoder.encode(value, "utf-8");
            } else {
                url += "?" + name + "=" + URLEncoder.encode(value, "utf-8");
            }
        } catch (UnsupportedEncodingException e) {
            Timber.e(e);
        }

        return url;

    }

    private static boolean isIkeaDomain(String uriStr) {
        boolean isIkeaDomain = false;

        try {
            URI uri = new URI(uriStr);
            if (uri.getHost().toLowerCase(Locale.US).contains("ikea")) {
                isIkeaDomain = true;
            }

        } catch (Exception e) {
            Timber.e(e, "Unable to check IKEA domain");
        }
        return isIkeaDomain;
    }


    public static String appendTrackingIDToLinkToShareProductURI(String url) {
        // Only the first call can add '?'; the next two then see it and use '&'. So a/p becomes
        // a/p?utm_source=app_pip_share&utm_medium=app&utm_campaign=social_share.
        url = addParam(url, UTM_SOURCE, "app_pip_share");
        url = addParam(url, UTM_MEDIUM, "app");
        url = addParam(url, UTM_CAMPAIGN, "social_share");

        return url;
    }
}
