/*
 * Checks whether Google Play services can be used and hands out a client builder only then; both
 * methods are static and ask GoogleApiAvailability each time, with nothing cached.
 */
package com.selravik.kompis.base.googleplaycompability;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Google Play services on the device.
 */
public final class GoogleApiUtil {

    private GoogleApiUtil() {
    }

    /**
     * Whether Play services are installed and up to date.
     */
    public static boolean isGooglePlayAvailable(Context context) {
        return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS;
    }

    /**
     * A client builder for the context, or null when Play services can't be used.
     */
    public static GoogleApiClient.Builder getGoogleApiClient(Context context) {
        // Callers must check for null: any result other than SUCCESS, such as a missing or
        // outdated install, gives null.
        return isGooglePlayAvailable(context) ? new GoogleApiClient.Builder(context) : null;
    }
}
