/*
 * Throttles the location provider's update stream by an interval taken from settings and hands
 * each sampled update, tagged with this collector's key, to the manager.
 */
package me.lanleza.internal.batches

import java.util.concurrent.TimeUnit
import me.lanleza.internal.infra.utils.core.coroutines.sampleWithFirst

private class LocationUpdateCollector(
    private val manager: LocationManager2,
    private val key: String
) {
    suspend fun start() {
        // The setting is in seconds and may be fractional, so 1.5 becomes 1500 ms; anything below
        // a millisecond is truncated by toLong.
        val throttleMillis = (manager.settings.locationThrottlingDurationSeconds * TimeUnit.SECONDS.toMillis(1).toDouble()).toLong()
        manager.locationProvider
            .locationUpdates
            .sampleWithFirst(throttleMillis)
            .collect { manager.processLocation(key, it) }
    }
}
