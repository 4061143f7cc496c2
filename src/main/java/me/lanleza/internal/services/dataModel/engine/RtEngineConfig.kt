/*
 * Serializable settings: an axis-flip flag and calibration expiry in seconds.
 */
package me.lanleza.internal.services.dataModel.engine

import kotlinx.serialization.Serializable

@Serializable
internal data class RtEngineConfig(
    val flipAxes: Boolean,
    val calibrationExpirationTimeSeconds: Double
)
