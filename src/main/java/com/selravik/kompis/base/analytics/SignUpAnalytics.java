package com.selravik.kompis.base.analytics;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.util.UiUtil2;

/**
 * This is a utility class for Analytics (CleverTap and Firebase).
 */
public class SignUpAnalytics {

    /**
     * This event is for determining the kind of sign_up.
     *
     * @param loginType value: email or phone number.
     */
    public static void trackSignUp(final String loginType) {
        // Same event name and key as LoginAnalytics.signupType, so callers of either end up in one
        // event.
        Bundle bundle = new Bundle();
        bundle.putString("method", loginType);
        FirebaseAnalyticsController.getInstance().firebaseTrack(FirebaseAnalytics.Event.SIGN_UP, bundle);
        CleverTapManager.pushEvent(FirebaseAnalytics.Event.SIGN_UP, UiUtil2.bundleToMap(bundle));
    }
}
