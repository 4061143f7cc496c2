/*
 * Picks one of two offline messages, depending on whether old content stays on screen, and shows
 * it through UiUtil2's custom toast.
 */
package com.selravik.kompis.base.util;

import android.content.Context;

import com.selravik.kompis.base.R;

/**
 * Tells the user that there is no network.
 */
public final class ConnectionUIUtil {

    private ConnectionUIUtil() {
    }

    /**
     * @param showingSavedContent whether the screen still shows what it had, so the user is told
     *                            that it may be out of date
     */
    public static void showNetworkToast(Context context, boolean showingSavedContent) {
        UiUtil2.showCustomToast(showingSavedContent ? R.string.offline_showing_saved_content
                : R.string.you_are_offline, context);
    }
}
