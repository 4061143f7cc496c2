/*
 * Checks the active network's capabilities for internet access; any missing piece along the way,
 * from the context to the capabilities, gives false.
 */
package com.selravik.kompis.base.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Whether the device can reach the internet.
 */
public final class ConnectivityUtil {

    private ConnectivityUtil() {
    }

    /**
     * Whether the active network offers internet; false without a context.
     */
    public static boolean isConnectionAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        // NET_CAPABILITY_INTERNET means the network is set up to reach the internet, not that
        // access was validated, so a captive-portal Wi-Fi still passes.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
