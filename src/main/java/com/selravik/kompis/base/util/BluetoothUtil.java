/*
 * Asks the system BluetoothManager for its adapter; any missing step makes the answer false.
 */
package com.selravik.kompis.base.util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;

/**
 * Bluetooth state.
 */
public final class BluetoothUtil {

    private BluetoothUtil() {
    }

    /**
     * Whether the device has Bluetooth and it is switched on.
     */
    public static boolean isBluetoothEnabled(Context context) {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        // A device without Bluetooth hardware gives no adapter, which ends as false on the next
        // line.
        BluetoothAdapter adapter = manager != null ? manager.getAdapter() : null;
        return adapter != null && adapter.isEnabled();
    }
}
