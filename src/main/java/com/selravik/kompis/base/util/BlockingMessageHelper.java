/*
 * Shows a dialog that cannot be cancelled over an activity when the kill-switch configuration
 * turns the app off. Its only button calls finishAffinity, which finishes the activity and those
 * below it that share its affinity. Nothing is stored between calls.
 */
package com.selravik.kompis.base.util;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.selravik.kompis.base.R;
import com.selravik.kompis.base.config.model.KillSwitchConfig;

/**
 * Blocks the app while the configuration switches it off for the country: a message that cannot
 * be dismissed, whose only button closes the app.
 */
public final class BlockingMessageHelper {

    private BlockingMessageHelper() {
    }

    /**
     * Shows the blocking message over the activity when the kill switches turn the app off; does
     * nothing otherwise. The configuration's message is shown, or the app's own when it has none.
     */
    public static void disablementCheck(Activity activity, KillSwitchConfig killSwitchConfig) {
        // A finishing activity is skipped so that no window is put over one being torn down. An
        // enabled app returns before the message is read.
        if (killSwitchConfig.isAppEnabled() || activity.isFinishing()) {
            return;
        }
        String message = killSwitchConfig.getBlockingMessage();
        new AlertDialog.Builder(activity)
                .setTitle(R.string.app_disabled_title)
                .setMessage(TextUtils.isEmpty(message) ? activity.getString(R.string.app_disabled_message) : message)
                .setCancelable(false)
                .setPositiveButton(R.string.close, (dialog, which) -> activity.finishAffinity())
                .show();
    }
}
