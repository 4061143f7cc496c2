package com.selravik.kompis.lanleza.ui.locationpermission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import androidx.core.content.ContextCompat

object LocationPermissionChecker {

    /**
     * Checks if the foreground and background (if required) location permissions are granted for the given context.
     *
     * @param context The application context.
     * @return `true` if both foreground (always) and background (on Android Q and above) location permissions are granted; `false` otherwise.
     */
    fun checkIfForegroundAndBackgroundLocationGranted(context: Context): Boolean {
        // Only fine location counts, so a coarse-only grant returns false.
        val isForegroundLocationGranted = ContextCompat.checkSelfPermission(
            context, Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
        // Below Q there is no separate background permission and the foreground grant covers it,
        // so this stays true there.
        var isBackgroundLocationGranted = true
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            isBackgroundLocationGranted = ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_BACKGROUND_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        }
        return isForegroundLocationGranted && isBackgroundLocationGranted
    }

    /**
     * Checks the status of the location service by verifying if either GPS or network location provider is enabled.
     *
     * @param context The context used to access the system location service.
     * @return `true` if either GPS or network location provider is enabled; `false` otherwise.
     */
    fun checkLocationServiceStatus(context: Context): Boolean {
        val locationManager: LocationManager =
            context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Either provider is enough. A device with only one of GPS or network location enabled
        // still passes.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager
            .isProviderEnabled(
                LocationManager.NETWORK_PROVIDER
            )
    }
}
