/*
 * A WorkManager job that checks location permission and, if either kind is granted, blocks until
 * the fused provider returns its last known location. It then stores that location in the shared
 * location manager. A missing permission or a missing fix still counts as success; only an
 * exception while waiting makes the job fail.
 */
package com.selravik.kompis.awareness.notifications;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Tasks;
import com.selravik.kompis.base.location.IkeaLocationManager;

import timber.log.Timber;

/**
 * Background job run as the main screen opens: takes the phone's last known location, when the
 * user allows it, and hands it to the location manager, so the screens that know where the
 * stores are can tell whether the user is in or near one.
 */
public class FencesServiceWorkManager extends Worker {

    public FencesServiceWorkManager(@NonNull final Context context, @NonNull final WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        // Either fine or coarse permission is enough; the job stops only when both are denied.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            Timber.d("No location permission, no store awareness");
            // Success rather than failure, so a denied permission is simply a finished job.
            return Result.success();
        }
        try {
            // Tasks.await blocks; that is acceptable here because doWork runs on a background
            // thread, not the main thread.
            Location location = Tasks.await(LocationServices.getFusedLocationProviderClient(context).getLastLocation());
            // The last location is null when the provider has no fix, and then the previously
            // stored location is left as it is.
            if (location != null) {
                IkeaLocationManager.getInstance().setCurrentLocation(location);
            }
            return Result.success();
        } catch (Exception e) {
            Timber.w(e, "Unable to get the last location");
            return Result.failure();
        }
    }
}
