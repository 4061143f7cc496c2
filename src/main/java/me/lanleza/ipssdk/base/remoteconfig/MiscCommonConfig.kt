/*
 * An immutable holder for a geolocation accuracy threshold in meters.
 */
package me.lanleza.ipssdk.base.remoteconfig

data class MiscCommonConfig(
    val geoAcceptedAccuracyMeters: Int
)
