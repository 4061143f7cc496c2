/*
 * Extends Timber's debug tree, which tags each log with the calling class, and offers a factory
 * for the crash reporting tree; each call to crashReportingTree builds a new instance.
 */
package com.selravik.kompis.base.log;

import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * The app's log tree: logs to the device log, tagged with the calling class. The tree that also
 * hands the logs to crash reporting is made by crashReportingTree.
 */
public class DebugTreeBase extends Timber.DebugTree {

    /**
     * The tree that adds the important logs to crash reports.
     */
    public static Timber.Tree crashReportingTree() {
        return new CrashlyticsTree();
    }

    /**
     * Adds a non-empty message to the next crash report.
     */
    protected void validateMessage(String message) {
        // Null and empty messages are dropped.
        if (!TextUtils.isEmpty(message)) {
            FirebaseCrashlytics.getInstance().log(message);
        }
    }
}
