package com.selravik.kompis.base.util;

import android.app.Activity;

import androidx.appcompat.app.AlertDialog;

import com.selravik.kompis.base.R;
import com.selravik.kompis.base.config.model.KillSwitchConfig;

/**
 * Tells the user, once a run of the app, which services the country's kill switch has turned
 * off.
 */
public final class BlockingMessageHelper {

    private static boolean sLoginMessageShown;

    private BlockingMessageHelper() {
    }

    /**
     * Shows a message when the kill switch turns the sign-in off; nothing when all is on or the
     * message was shown already.
     */
    public static void disablementCheck(final Activity activity, final KillSwitchConfig config) {
        if (config == null || config.isLoginEnabled() || sLoginMessageShown
                || activity == null || activity.isFinishing()) {
            return;
        }
        sLoginMessageShown = true;
        new AlertDialog.Builder(activity)
                .setMessage(R.string.login_disabled_message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
