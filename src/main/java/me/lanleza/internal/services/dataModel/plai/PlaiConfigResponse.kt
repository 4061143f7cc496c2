/*
 * Holds configuration read through kotlinx.serialization, with every field falling back to its
 * default when absent, and converts it to a PlaiConfig; hour and minute durations are scaled while
 * the cache-days value passes through unchanged.
 */
package me.lanleza.internal.services.dataModel.plai

import java.util.concurrent.TimeUnit
import kotlinx.serialization.Serializable

/**
 * The defaults give 48 × 3,600,000 = 172,800,000 ms and 45 × 60,000 = 2,700,000 ms. Int times Long
 * yields Long, so the hour product cannot overflow Int. Arguments are positional, so their order
 * must track PlaiConfig's parameters.
 */
@Serializable
class PlaiConfigResponse(
    val shouldPreloadPLAI: Boolean = false,
    val plaiInfoCacheExpirationDays: Int = 7,
    val plaiInfoExpirationTimeHours: Int = 48,
    val allowOutdatedPLAIDInfo: Boolean = true,
    val minimumAcceptableConfidence: Double = 0.0,
    val downloadLinkExpirationTimeMinutes: Long = 45L,
    val allowSnappingToLayout: Boolean = true,
    val snappingMaxDistance: Double = 0.5
) {
    // Expiration times are handed to PlaiConfig in milliseconds.
    fun toPlaiConfig() = PlaiConfig(
        shouldPreloadPLAI,
        minimumAcceptableConfidence,
        plaiInfoExpirationTimeHours * TimeUnit.HOURS.toMillis(1),
        allowOutdatedPLAIDInfo,
        plaiInfoCacheExpirationDays,
        downloadLinkExpirationTimeMinutes * TimeUnit.MINUTES.toMillis(1),
        allowSnappingToLayout,
        snappingMaxDistance
    )
}
