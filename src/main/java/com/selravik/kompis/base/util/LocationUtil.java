/*
 * Answers location questions from system services and from the last location held by
 * IkeaLocationManager: whether location and the store Wi-Fi are on, whether the user is near a
 * store, and how far away a store is. toLocation turns store coordinates into Location objects so
 * that distanceTo can measure in metres. The class also builds the popup that leads to location
 * settings; the caller shows it and can call showLocationSettings from the primary button.
 */
package com.selravik.kompis.base.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;

import com.selravik.kompis.base.AppConfigManager;
import com.selravik.kompis.base.R;
import com.selravik.kompis.base.location.IkeaLocationManager;
import com.selravik.kompis.base.model.stores.StoreLocation;
import com.selravik.kompis.base.model.stores.StoreRef;

/**
 * Where the user is compared with the stores, from the last known location.
 */
public final class LocationUtil {

    /**
     * Within this distance of a store the user counts as being in it.
     */
    private static final float IN_STORE_RADIUS_METERS = 200f;

    private LocationUtil() {
    }

    public static boolean isLocationEnabled(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return manager != null && manager.isLocationEnabled();
    }

    /**
     * Whether the device is on the stores' guest Wi-Fi, known by its network name.
     */
    public static boolean isConnectedToIkeaWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = connectivityManager != null
                ? connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork()) : null;
        // Checked first, so a cellular or unknown network returns false before any Wi-Fi info is
        // read.
        if (capabilities == null || !capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return false;
        }
        // Fetched from the application context, because a WifiManager taken from an activity
        // context can leak that activity on older Android.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifiManager != null ? wifiManager.getConnectionInfo() : null;
        // getSSID() wraps a UTF-8 name in double quotes, so the quotes are removed before the
        // case-insensitive comparison with the plain resource string. Without location permission
        // the SSID is reported as unknown, and the check fails.
        return info != null && info.getSSID() != null
                && info.getSSID().replace("\"", "").equalsIgnoreCase(context.getString(R.string.store_wifi_name));
    }

    /**
     * Whether the user is at the favourite store.
     */
    public static boolean isInStore(Context context) {
        StoreRef favStore = AppConfigManager.getInstance().getFavStore();
        // With no favourite store the answer is false; otherwise the two-argument check decides.
        return favStore != null && isInStore(context, favStore);
    }

    /**
     * Whether the last known location is within reach of the store.
     */
    public static boolean isInStore(Context context, StoreRef store) {
        Location storeLocation = toLocation(store);
        Location current = IkeaLocationManager.getInstance().getCurrentLocation();
        // Example: a last location 150 m from the store gives true and 250 m gives false; a
        // missing store position or no fix gives false.
        return storeLocation != null && current != null && current.distanceTo(storeLocation) <= IN_STORE_RADIUS_METERS;
    }

    /**
     * Distance from the last known location to the store in km; Double.MAX_VALUE when either is
     * not known, so such stores sort last.
     */
    public static Double calculateStoreDistance(StoreRef store) {
        Location storeLocation = toLocation(store);
        Location current = IkeaLocationManager.getInstance().getCurrentLocation();
        if (storeLocation == null || current == null) {
            return Double.MAX_VALUE;
        }
        // distanceTo returns metres as a float, so 1500 m becomes 1.5 km.
        return current.distanceTo(storeLocation) / 1000.0;
    }

    private static Location toLocation(StoreRef store) {
        StoreLocation storeLocation = store != null ? store.getStoreLocation() : null;
        if (storeLocation == null) {
            return null;
        }
        // The provider name is only a label; distanceTo uses only the latitude and longitude.
        Location location = new Location("store");
        location.setLatitude(storeLocation.getLat());
        location.setLongitude(storeLocation.getLong());
        return location;
    }

    /**
     * Builds the dialog that asks the user to switch location services on; the caller shows it.
     */
    public static CustomPopUp showLocationDisabledDialog(Context context, CustomPopUp.CustomPopupClickListener listener) {
        // Settings is the primary button and Cancel the secondary one, so onPrimaryBtnClick is
        // where the caller opens the settings.
        return new CustomPopUp.CustomPopUpBuilder(context, context.getString(R.string.settings),
                context.getString(R.string.location_services_disabled))
                .setBodyText(context.getString(R.string.location_services_disabled_message))
                .setSecondaryButtonText(context.getString(R.string.cancel))
                .setListener(listener)
                .build();
    }

    public static void showLocationSettings(Activity activity) {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }
}
