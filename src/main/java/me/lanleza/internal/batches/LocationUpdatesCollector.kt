/*
 * Feeds the service's location updates, throttled, into the service itself under one fixed session
 * key. collectLocations suspends while the flow is collected, and each value that passes the
 * throttle goes to handleLocation.
 */
package me.lanleza.internal.batches

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.FlowCollector
import me.lanleza.internal.infra.locationManager.SystemLocation
import me.lanleza.internal.infra.utils.core.coroutines.sampleWithFirst

internal class LocationUpdatesCollector(
    private val service: BuildingCategoriesService,
    private val sessionKey: String,
) {
    suspend fun collectLocations() {
        // The throttle is configured in seconds and converted to milliseconds before being passed
        // to sampleWithFirst, so a setting of 2 gives a 2000 ms window.
        service.locationSource.locationUpdates.sampleWithFirst(
            (service.throttleConfig.locationThrottlingDurationSeconds * TimeUnit.SECONDS.toMillis(1)).toLong()
        )
            .collect(LocationUpdateHandler(service, sessionKey))
    }

    class LocationUpdateHandler(
        private val service: BuildingCategoriesService,
        private val sessionKey: String,
    ) : FlowCollector<SystemLocation> {
        /**
         * Every value is forwarded under the session key given at construction, so all fixes from
         * one collector share that key.
         */
        override suspend fun emit(value: SystemLocation) {
            service.handleLocation(sessionKey, value)
        }
    }
}
