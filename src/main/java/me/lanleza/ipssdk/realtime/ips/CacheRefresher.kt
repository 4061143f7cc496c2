/*
 * Clears cached repository, engine and proximity data, then refreshes the remote config for the
 * current user and, on success, hands its new settings to positioning, navigation and the engine.
 * Expired navigation and engine data is purged last, whatever the refresh outcome.
 */
package me.lanleza.ipssdk.realtime.ips

import me.lanleza.internal.infra.utils.core.Outcome

private suspend fun runCacheRefresh() {
    // With no current user the function returns before clearing anything.
    val user = CoreLogic.currentUser ?: return
    CoreLogic.logger().i(CoreLogic.TAG, "Refreshing caches")
    CoreLogic.mapRepository.cleanCache()
    CoreLogic.engineManager().cleanInMemoryData()
    CoreLogic.obstaclesPolygonsFinderRepository.cleanCache()
    CoreLogic.buildingRepository.cleanCache()
    CoreLogic.buildingRepository.cleanInMemoryCache()
    CoreLogic.floorTransitionsRepository.cleanCache()
    CoreLogic.regionRepository.cleanCache()
    CoreLogic.coordinateConverterRepository.cleanCache()
    CoreLogic.plaiRepository.cleanData()
    Proximity.clearCache()
    // A failed refresh is only logged; the settings below are pushed only when the refresh
    // succeeds.
    when (val refreshConfigResult = CoreLogic.remoteConfigManager().refresh(user)) {
        is Outcome.Success -> {
            CoreLogic.logger().i(
                CoreLogic.TAG,
                "Refreshed config"
            )
            Positioning.onNewConfig(CoreLogic.remoteConfigManager().realTimeConfig.positioning)
            CoreLogic.navigationManager.onNewConfig(CoreLogic.remoteConfigManager().realTimeConfig.navigationConfig)
            CoreLogic.engineManager().configure(
                CoreLogic.remoteConfigManager().realTimeConfig.misc.deviceDataFetchTimeoutSeconds,
                refreshConfigResult.value.enableLocationReporting,
            )
        }

        is Outcome.Failure -> {
            CoreLogic.logger().e(
                CoreLogic.TAG,
                "Failed to refresh config",
                mapOf(
                    "errorMessage" to refreshConfigResult.value.message
                )
            )
        }
    }
    // Runs after either outcome, using whatever expiration days realTimeConfig holds at that
    // point.
    CoreLogic.navigationManager.clearExpiredData(CoreLogic.remoteConfigManager().realTimeConfig.misc.dataExpirationTimeDays)
    CoreLogic.engineManager().clearExpiredData(CoreLogic.remoteConfigManager().realTimeConfig.misc.dataExpirationTimeDays)
}
