/*
 * Writes Crashlytics breadcrumb logs that begin with the current retail and language codes, and
 * records throwables as non-fatal exceptions. logEvent() builds its message with
 * getEventMessage(), which reads both codes from AppConfigManager.
 */
package com.selravik.kompis.base.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.selravik.kompis.base.AppConfigManager;

import java.util.Locale;

/**
 * This is a utility class for Crashlytics analytics.
 */

public class DeveloperAnalyticsUtil {

    /**
     * Five slots, for the build-name form. FORMAT_MESSAGE_JOB_ID below drops the build name and
     * leaves four.
     */
    private static final String FORMAT_MESSAGE = "[%s:%s:%s@%s] %s";
    private static final String FORMAT_MESSAGE_JOB_ID = "[%s:%s@%s] %s";
    private static final String NA = "NA";

    private DeveloperAnalyticsUtil() {
    }

    public static void logEvent(String msg) {
        // Always passes false, so the short format is used. Retail "QA", language "en" and message
        // "x" give "[QA:en@prodQatar] x".
        msg = getEventMessage(msg, false);
        FirebaseCrashlytics.getInstance().log(msg);
    }


    public static void logException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    private static String getEventMessage(String msg, boolean useBuildName) {
        AppConfigManager configManager = AppConfigManager.getInstance();
        // If the config returns null for a code, the prefix shows "NA" in its place.
        String retailCode = NA, languageCode = NA;
        if (configManager.getRetailCode() != null) {
            retailCode = configManager.getRetailCode();
        }
        if (configManager.getLanguageCode() != null) {
            languageCode = configManager.getLanguageCode();
        }

        if (useBuildName) {
            return String.format(Locale.ENGLISH, FORMAT_MESSAGE, retailCode, languageCode, "Developer build",
                    "prodQatar", msg);
        }
        return String.format(Locale.ENGLISH, FORMAT_MESSAGE_JOB_ID, retailCode, languageCode, "prodQatar", msg);
    }
}
