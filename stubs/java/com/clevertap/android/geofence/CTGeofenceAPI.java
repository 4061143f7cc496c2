// Stand-in for the CleverTap geofence SDK's entry point (com.clevertap.android.geofence), which no registry serves.
package com.clevertap.android.geofence;

import android.content.Context;
import android.location.Location;

import com.clevertap.android.geofence.interfaces.CTGeofenceEventsListener;
import com.clevertap.android.sdk.CleverTapAPI;

/**
 * Geofencing for CleverTap: the stand-in keeps the settings and listeners, reports itself
 * initialised at once, and monitors no geofence.
 */
public final class CTGeofenceAPI {

    /**
     * Told once the geofence API is ready.
     */
    public interface OnGeofenceApiInitializedListener {
        void OnGeofenceApiInitialized();
    }

    /**
     * Told of the locations the geofence API fetches.
     */
    public interface CTLocationUpdatesListener {
        void onLocationUpdates(Location location);
    }

    private static CTGeofenceAPI sInstance;

    private CTGeofenceSettings mSettings;
    private boolean mInitialized;
    private CTLocationUpdatesListener mLocationUpdatesListener;
    private CTGeofenceEventsListener mGeofenceEventsListener;

    private CTGeofenceAPI() {
    }

    public static synchronized CTGeofenceAPI getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new CTGeofenceAPI();
        }
        return sInstance;
    }

    /**
     * Starts no location fetching or geofence monitoring, and the CleverTap instance is ignored;
     * the SDK begins both here.
     */
    public void init(CTGeofenceSettings settings, CleverTapAPI cleverTapAPI) {
        mSettings = settings;
        mInitialized = true;
    }

    public void setOnGeofenceApiInitializedListener(OnGeofenceApiInitializedListener listener) {
        // The listener is not kept, so one set before init is never told; the SDK keeps it and
        // tells it once init is done.
        if (mInitialized && listener != null) {
            listener.OnGeofenceApiInitialized();
        }
    }

    /**
     * Asks for a location now; only valid once initialised.
     */
    public void triggerLocation() {
        if (!mInitialized) {
            throw new IllegalStateException("CTGeofenceAPI is not initialised");
        }
    }

    public void setCtLocationUpdatesListener(CTLocationUpdatesListener listener) {
        mLocationUpdatesListener = listener;
    }

    public void setCtGeofenceEventsListener(CTGeofenceEventsListener listener) {
        mGeofenceEventsListener = listener;
    }

    public CTGeofenceSettings getGeofenceSettings() {
        return mSettings;
    }
}
