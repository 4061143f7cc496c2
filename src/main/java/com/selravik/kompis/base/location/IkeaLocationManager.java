/*
 * Keeps the last location handed in and passes each one to the registered callbacks, adding an
 * enter-store event when the user moves into the favourite store. Only the location itself is
 * guarded by the instance lock. The callbacks run on the thread that calls setCurrentLocation.
 */
package com.selravik.kompis.base.location;

import android.location.Location;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.model.stores.StoreRef;
import com.selravik.kompis.base.util.LocationUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's last known location, which the screens that track it hand in, and the listeners
 * that are told when it changes.
 */
public final class IkeaLocationManager {

    /**
     * Told when the user's location changes, and when it comes within reach of the favourite
     * store.
     */
    public interface LocationCallback {
        void onLocationChanged(Location location);

        void onEnteredStore(StoreRef store);
    }

    private static final IkeaLocationManager INSTANCE = new IkeaLocationManager();

    private final List<LocationCallback> mCallbacks = new ArrayList<>();
    private Location mCurrentLocation;
    private boolean mInStore;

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
        StoreRef favStore = AppConfigManager.getInstance().getFavStore();
        boolean inStore = favStore != null && LocationUtil.isInStore(null, favStore);
        // Only a change from outside to inside counts, so onEnteredStore fires once per visit.
        // With no favourite store, inStore is false, so the next visit counts again.
        boolean entered = inStore && !mInStore;
        mInStore = inStore;
        // Iterating over a copy lets a callback register or unregister during dispatch; each
        // callback gets onLocationChanged before onEnteredStore.
        for (LocationCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onLocationChanged(location);
            if (entered) {
                callback.onEnteredStore(favStore);
            }
        }
    }

    public void registerCallback(LocationCallback callback) {
        // A duplicate, judged by equals, is ignored, so each callback is told once per change.
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
    }

    public void unregisterCallback(LocationCallback callback) {
        mCallbacks.remove(callback);
    }
}
