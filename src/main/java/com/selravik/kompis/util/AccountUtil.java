/*
 * Handles account screen actions. It picks which sign-up fragment to show from a configuration
 * flag and logs the matching view event. It opens the configured password-recovery page in a
 * custom tab with a tracking ID appended. It also sends the user to the system notification
 * settings for the app. Shared state is read only through the AppConfigManager and UsageTracker
 * singletons, so the results depend on their state at call time.
 */
package com.selravik.kompis.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.analytics.UsageTracker;
import com.selravik.kompis.base.api.ApiHelper;
import com.selravik.kompis.base.fragments.ContentFragment;
import com.selravik.kompis.base.util.ChromeCustomTabsHelper;
import com.selravik.kompis.user.SignUpFormFragment;
import com.selravik.kompis.user.SignUpFragment;

import timber.log.Timber;

public final class AccountUtil {

    private AccountUtil() {

    }

    public static ContentFragment getSignUpFragment(ApiHelper.AccountActivityApi.OriginEnum orgin) {

        ContentFragment frg;
        // The flag decides both the fragment class and the analytics event, so the two stay
        // paired; the origin is passed unchanged to either factory.
        if (AppConfigManager.getInstance()
                .isNativeFamilyCardOrNonNativeSignUp()) {

            frg = SignUpFragment.newInstance(orgin);
            UsageTracker.i()
                    .viewSignUp();
        } else {

            frg = SignUpFormFragment.newInstance(orgin);
            UsageTracker.i()
                    .viewNativeSignUp();
        }

        return frg;
    }

    public static void handlePasswordRecovery(Context mContext, boolean forTempPassword) {
        String passwordRecoveryUri = AppConfigManager.getInstance()
                .getPasswordRecoveryUri();
        // Without a configured URI, nothing is opened or tracked; the method only logs and
        // returns.
        if (passwordRecoveryUri == null) {
            Timber.e("Unable to handle password recovery, passwordRecoveryUri is null");
            return;
        }

        String finalPasswordRecoveryUri;
        // Temporary-password and forgotten-password flows append the tracking ID through different
        // tracker methods, so the same base URI yields different final links.
        if (forTempPassword) {
            finalPasswordRecoveryUri = UsageTracker.i()
                    .appendTrackingIdToResetTempPasswordRecoveryUri(passwordRecoveryUri);
        } else {
            finalPasswordRecoveryUri = UsageTracker.i()
                    .appendTrackingIdToForgotPasswordUri(passwordRecoveryUri);
        }

        Timber.d("Password recovery uri: %s", finalPasswordRecoveryUri);
        ChromeCustomTabsHelper.openUrl(mContext, finalPasswordRecoveryUri);

        // This is recorded after the tab is asked to open, against the login screen and with the
        // final tracked URI.
        UsageTracker.i()
                .trackExitApp("password_reset", finalPasswordRecoveryUri,
                        UsageTracker.ScreenType.LOGIN);
    }

    public static void openAndroidNotificationSettings(Activity activity) {

        Intent intent = new Intent();
        // N_MR1 is API 25, so the first branch runs on API 26 and later and uses the platform
        // package extra. Older releases get the same action, with the package and uid passed under
        // plain string keys.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, "com.selravik.qatar.store");
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", "com.selravik.qatar.store");
            intent.putExtra("app_uid", activity.getApplicationContext()
                    .getApplicationInfo().uid);
        }
        activity.startActivity(intent);
    }
}
