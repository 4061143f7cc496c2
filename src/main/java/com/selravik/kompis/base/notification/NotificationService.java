/*
 * An eagerly built singleton with no state of its own; each call opens the private preferences
 * file by name, so any Context of the app reaches the same value.
 */
package com.selravik.kompis.base.notification;

import android.content.Context;

/**
 * What the user did with the app's notifications, kept in the preferences.
 */
public final class NotificationService {

    private static final String PREFERENCES = "notificationpref";
    private static final String KEY_CLOSEST_STORE_DISMISSED = "closest_store_notification_dismissed";

    private static final NotificationService INSTANCE = new NotificationService();

    private NotificationService() {
    }

    public static NotificationService getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the user dismissed the notification about the closest store; the splash screen
     * clears it on every start.
     */
    public void setClosestStoreNotificationDismissed(Context context, boolean dismissed) {
        // apply writes to disk in the background and returns at once; readers of this preferences
        // file see the new value right away.
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_CLOSEST_STORE_DISMISSED, dismissed).apply();
    }
}
