package com.selravik.kompis.base.analytics;

import android.os.Bundle;

import com.selravik.kompis.base.CleverTapManager;
import com.selravik.kompis.base.util.UiUtil2;

/**
 * This is a utility class for Firebase and CleverTap analytics.
 */
public class LoginAnalytics {

    /**
     * Sets the given user id as property of user.
     *
     * @param userId the user id.
     */
    public static void setUserIdProperty(final String userId) {
        // Only the user id is set on the builder; other properties are left as the builder
        // defaults.
        FirebaseAnalyticsController.Builder builder = new FirebaseAnalyticsController.Builder();
        builder.setUserId(userId);
        FirebaseAnalyticsController.getInstance().setUserProperties(builder.build());
    }

    /**
     * This event is for determining the kind of login.
     *
     * @param loginType the method which user used for login.
     *                  Values:
     *                  - "email" (value: "email address")
     *                  - "phone" (value: "phone number")
     *
     *                  See {@link LoginAnalytics.Auth.Value}
     */
    public static void loginType(final String loginType) {
        // Sends the same "login" event and "method" key as trackLogin, so both feed one Firebase
        // and CleverTap event.
        String eventType = "login";
        Bundle bundle = new Bundle();
        bundle.putString("method", loginType);
        FirebaseAnalyticsController.getInstance().firebaseTrack(eventType, bundle);
        CleverTapManager.pushEvent("login", UiUtil2.bundleToMap(bundle));
    }


    /**
     * This event is for determining the kind of sign-up.
     *
     * @param loginType the method which user used for signup.
     */
    public static void signupType(final String loginType) {
        // Same event name and key as SignUpAnalytics.trackSignUp, because
        // FirebaseAnalytics.Event.SIGN_UP is "sign_up".
        String eventType = "sign_up";
        Bundle bundle = new Bundle();
        bundle.putString("method", loginType);
        FirebaseAnalyticsController.getInstance().firebaseTrack(eventType, bundle);
        CleverTapManager.pushEvent(eventType, UiUtil2.bundleToMap(bundle));
    }

    /**
     * This event is for determining the kind of login.
     *
     * @param method the method which user used for login.
     */
    public static void trackLogin(final String method) {
        Bundle bundle = new Bundle();
        bundle.putString("method", method);
        FirebaseAnalyticsController.getInstance().firebaseTrack("login", bundle);
        CleverTapManager.pushEvent("login", UiUtil2.bundleToMap(bundle));
    }

    /**
     * This is for determining the kind of login
     */
    public static final class Auth {

        /**
         * Possible values:
         * - {@value Value.EMAIL}
         * - {@value Value.PHONE}
         */
        public final static class Value {

            /**
             * These are parameter values sent as "method", not keys. UNKNOWN is not listed in the
             * javadoc above.
             */
            public final static String EMAIL = "email address";
            public final static String PHONE = "phone number";
            public final static String UNKNOWN = "UnKnown";

        }
    }

}
