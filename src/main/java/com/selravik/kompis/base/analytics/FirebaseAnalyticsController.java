/*
 * Sends events and user properties to Firebase Analytics through one shared instance. initialize
 * stores the application context, and every send checks it first: without it, the call is logged
 * and dropped rather than queued. User properties are built with the Builder into an unchangeable
 * UserProperties, and only the fields that were given are sent.
 */
package com.selravik.kompis.base.analytics;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import timber.log.Timber;

/**
 * Sends events and user properties to Firebase Analytics. initialize must run before events are
 * sent; until then they are only logged.
 */
public final class FirebaseAnalyticsController {

    static final String PROPERTY_COUNTRY = "country";
    static final String PROPERTY_LANGUAGE = "language";
    static final String PROPERTY_STORE = "store";

    private static final FirebaseAnalyticsController INSTANCE = new FirebaseAnalyticsController();
    /**
     * Null until initialize runs; this is the only state the sends check.
     */
    private static Context sContext;

    private FirebaseAnalyticsController() {
    }

    public static FirebaseAnalyticsController getInstance() {
        return INSTANCE;
    }

    public static void initialize(Context context) {
        // It may be called again; the last context given is the one used.
        sContext = context.getApplicationContext();
    }

    public void firebaseTrack(String event, Bundle parameters) {
        if (sContext == null) {
            Timber.w("Firebase analytics not initialised, event dropped: %s", event);
            return;
        }
        // The library's getInstance is looked up on every call rather than being kept here.
        FirebaseAnalytics.getInstance(sContext).logEvent(event, parameters);
    }

    /**
     * Sets the properties the builder was given; the others keep their values.
     */
    public void setUserProperties(UserProperties properties) {
        if (sContext == null) {
            Timber.w("Firebase analytics not initialised, user properties dropped");
            return;
        }
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(sContext);
        // Each field is sent only when it is non-null. Example: a builder given only
        // setStore("123") changes the store property and leaves the user id, country and language
        // as they were; a property cannot be cleared this way.
        if (properties.mUserId != null) {
            analytics.setUserId(properties.mUserId);
        }
        if (properties.mCountry != null) {
            analytics.setUserProperty(PROPERTY_COUNTRY, properties.mCountry);
        }
        if (properties.mLanguage != null) {
            analytics.setUserProperty(PROPERTY_LANGUAGE, properties.mLanguage);
        }
        if (properties.mStore != null) {
            analytics.setUserProperty(PROPERTY_STORE, properties.mStore);
        }
    }

    /**
     * User properties to set; null ones are left as they are.
     */
    public static final class UserProperties {
        private final String mUserId;
        private final String mCountry;
        private final String mLanguage;
        private final String mStore;

        /**
         * The values are copied out of the builder, so changing the builder later does not change
         * an object that was already built.
         */
        private UserProperties(Builder builder) {
            mUserId = builder.mUserId;
            mCountry = builder.mCountry;
            mLanguage = builder.mLanguage;
            mStore = builder.mStore;
        }
    }

    public static final class Builder {
        private String mUserId;
        private String mCountry;
        private String mLanguage;
        private String mStore;

        public Builder setUserId(String userId) {
            mUserId = userId;
            return this;
        }

        public Builder setCountry(String country) {
            mCountry = country;
            return this;
        }

        public Builder setLanguage(String language) {
            mLanguage = language;
            return this;
        }

        public Builder setStore(String store) {
            mStore = store;
            return this;
        }

        public UserProperties build() {
            return new UserProperties(this);
        }
    }
}
