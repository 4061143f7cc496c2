/*
 * Opens a URL with a plain ACTION_VIEW intent in whatever app handles it, guarding against a
 * missing context, an empty URL and a device with no such app.
 */
package com.selravik.kompis.base.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import timber.log.Timber;

/**
 * Opens web pages outside the app, in the browser.
 */
public class ChromeCustomTabsHelper {

    /**
     * Opens the address in the browser; an empty address or a device without a browser is only
     * logged.
     */
    public static void openUrl(Context context, String url) {
        if (context == null || TextUtils.isEmpty(url)) {
            Timber.w("Nothing to open: %s", url);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Starting an activity from a context that is not an activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Timber.w(e, "No browser to open %s", url);
        }
    }

    /**
     * Called when the activity starts; the browser is started per page, so nothing is bound.
     */
    public void bindCustomTabsService(Activity activity) {
    }

    /**
     * Counterpart of bindCustomTabsService; with nothing bound there is nothing to release.
     */
    public void unbindCustomTabsService(Activity activity) {
    }
}
