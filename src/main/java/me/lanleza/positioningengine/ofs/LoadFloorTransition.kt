/*
 * Performs one floor transition: it fetches map data for a building, floor and map id, then hands
 * the data to the on-device engine. A failed fetch is logged and reported through
 * handleTransitionError. A successful fetch is applied only when the engine state is okay and a
 * floor engine exists.
 */
package me.lanleza.positioningengine.ofs

import kotlinx.coroutines.CoroutineScope
import me.lanleza.internal.infra.utils.core.Outcome

internal class LoadFloorTransition(
    private val onDeviceEngine: OnDeviceEngine,
    private val buildingId: String,
    private val floorId: String,
    private val mapId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val mappingDataProvider = onDeviceEngine.mappingDataProvider()
        when (val mapData = mappingDataProvider.getMapData(buildingId, floorId, mapId)) {
            is Outcome.Failure -> {
                onDeviceEngine.logger().e(
                    "OnDeviceEngine", "Failed to load floor data for transition.",
                    mapOf(
                        "errorMessage" to mapData.value.message,
                        "buildingId" to buildingId, "floorId" to floorId, "mapId" to mapId
                    )
                )
                onDeviceEngine.handleTransitionError(mapData.value)
            }

            is Outcome.Success -> {
                onDeviceEngine.logger().d(
                    "OnDeviceEngine", "Finished floor transition loading",
                    mapOf("buildingId" to buildingId, "floorId" to floorId, "mapId" to mapId)
                )
                // Leaves without finishing the load when the engine is not okay
                if (!onDeviceEngine.engineState().isEngineOkay()) {
                    onDeviceEngine.errorLogger().e(
                        "OnDeviceEngine", "initiateTransition: engine is not okay! Doing nothing."
                    )
                    // This return also skips finishLoad below, unlike every other path.
                    return
                }
                // With no floor engine, the loaded data is only logged and then dropped, and
                // finishTransition is not called.
                val engine = onDeviceEngine.floorEngine()
                if (engine == null) { // engine missing
                    onDeviceEngine.logger().e(
                        "OnDeviceEngine", "Finished floor data loading but no engine",
                        mapOf("buildingId" to buildingId, "floorId" to floorId, "mapId" to mapId)
                    )
                } else { // good to start transition
                    onDeviceEngine.logger().i(
                        "OnDeviceEngine", "Finished floor transition",
                        mapOf("buildingId" to buildingId, "floorId" to floorId, "mapId" to mapId)
                    )
                    // Loads the data into the floor engine first, then reports the same data to
                    // finishTransition.
                    engine.load(mapData.value)
                    onDeviceEngine.finishTransition(mapData.value)
                }
            }
        }
        // Runs after a failure, after a missing engine and after a completed transition, so each
        // of those paths ends the load.
        onDeviceEngine.finishLoad()
    }
}
