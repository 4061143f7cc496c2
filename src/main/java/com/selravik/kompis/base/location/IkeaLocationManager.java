package com.selravik.kompis.base.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's last known location, which the screens that track it hand in, and the listeners
 * that are told when it changes.
 */
public final class IkeaLocationManager {

    /**
     * Told when the user's location changes.
     */
    public interface LocationCallback {
        void onLocationChanged(Location location);
    }

    private static final IkeaLocationManager INSTANCE = new IkeaLocationManager();

    private final List<LocationCallback> mCallbacks = new ArrayList<>();
    private Location mCurrentLocation;

    private IkeaLocationManager() {
    }

    public static IkeaLocationManager getInstance() {
        return INSTANCE;
    }

    public synchronized Location getCurrentLocation() {
        return mCurrentLocation;
    }

    public void setCurrentLocation(Location location) {
        synchronized (this) {
            mCurrentLocation = location;
        }
        for (LocationCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onLocationChanged(location);
        }
    }

    public void registerCallback(LocationCallback callback) {
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void unregisterCallback(LocationCallback callback) {
        mCallbacks.remove(callback);
    }
}
