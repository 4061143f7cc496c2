/*
 * Maps the app's sensors to the SDK's integer codes and back. from scans the entries in order, so
 * from(2) gives MAGNETOMETER and from(7) gives null.
 */
package com.selravik.kompis.lanleza.managers

/**
 * A sensor that positioning needs, by the positioning SDK's sensor code.
 */
enum class AppSensor(val sdkCode: Int) {
    ACCELEROMETER(0),
    GYROSCOPE(1),
    MAGNETOMETER(2),
    BAROMETER(3);

    companion object {
        /**
         * Null for a code the app does not know.
         */
        fun from(sdkCode: Int): AppSensor? = entries.firstOrNull { it.sdkCode == sdkCode }
    }
}
