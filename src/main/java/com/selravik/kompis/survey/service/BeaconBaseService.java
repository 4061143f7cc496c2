/*
 * Gives beacon services one way to reach the Nearby messages client, gated on the fine location
 * permission. Work arrives through the JobIntentService queue, and callers get null, not a client,
 * while the permission is missing.
 */
package com.selravik.kompis.survey.service;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.annotation.Nullable;
import androidx.core.app.JobIntentService;
import androidx.core.content.ContextCompat;

import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.messages.MessagesClient;

import timber.log.Timber;

/**
 * Base of the beacon services: work is enqueued as a JobIntentService and reaches Nearby through
 * getNearbyMessageClient.
 */
public abstract class BeaconBaseService extends JobIntentService {

    /**
     * Returns the Nearby messages client, or null when beacons can't be scanned because the
     * location permission is not granted.
     */
    @Nullable
    protected MessagesClient getNearbyMessageClient() {
        // The check runs on every call because the permission can be revoked while the service
        // lives.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            Timber.d("Location permission is not granted, no beacon scan.");
            return null;
        }
        // The application context is used, so the client does not hold the service instance.
        return Nearby.getMessagesClient(getApplicationContext());
    }
}
