/*
 * Passes log lines on to crash reporting. isLoggable admits only DEBUG priority or higher with a
 * non-empty tag that lacks "AnalyticsThread". Messages without a tag go straight to the
 * FirebaseCrashlytics log, and tagged ones are cut to a fixed length before validateMessage.
 */
package com.selravik.kompis.base.log;

import android.text.TextUtils;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * A tree which logs important information for crash reporting.
 */
class CrashlyticsTree extends DebugTreeBase {

    private static final int MESSAGE_MAX_LENGTH = 400;

    @Override
    protected void log(final int priority, final String tag, final String message, final Throwable t) {
        if (TextUtils.isEmpty(tag)) {
            FirebaseCrashlytics.getInstance().log(message);
        } else {
            // A 1000-character message keeps only characters 0 through 399; one of 400 or fewer
            // passes through unchanged.
            String mLogMessage = (message.length() > MESSAGE_MAX_LENGTH) ? message.substring(0, MESSAGE_MAX_LENGTH) : message;
            validateMessage(mLogMessage);
        }
    }

    @Override
    protected boolean isLoggable(final String tag, final int priority) {
        return priority >= Log.DEBUG && validateTag(tag);
    }

    private boolean validateTag(String tag) {
        // Rejects null or empty tags as well as any tag containing the substring.
        return !TextUtils.isEmpty(tag) && !tag.contains("AnalyticsThread");
    }
}
