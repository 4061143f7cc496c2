/*
 * Loads each floor's map data for a building into the positioning engine, then reports whether the
 * whole load succeeded. populateMaps goes through the floors in order and asks the engine's map
 * data provider for each floor's default map. Each map that loads goes first to the engine's core
 * and then to applyMap. The per-floor outcomes are merged with combine. A success triggers
 * completion logging and load-duration analytics; a failure hands the error to the engine's
 * handleFetchFailure.
 */
package me.lanleza.positioningengine.ofs

import kotlin.math.absoluteValue

import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.infra.utils.core.combine
import me.lanleza.positioningengine.ondevice.mappingData.MappingData

private const val TAG = "OnDeviceEngine"

internal class PopulateMapsCoroutine(
    private val engine: OnDeviceEngine,
    private val startTimeMillis: Long,
    private val floors: List<MappingData.Building.BuildingInfo.Floor>,
    private val building: MappingData.Building
) {
    suspend fun populateMaps() {
        engine.logger.d(TAG, "populateMaps() called with: startTimeMillis = $startTimeMillis")
        // Floors are fetched one after another; each map is applied as soon as it arrives
        floors.map {
            // The suspending call inside map makes the floor requests run one at a time. A failed
            // floor does not stop the later floors from being requested.
            val outcome = engine.mapDataProvider.getMapData(
                building.buildingInfo.buildingId,
                it.floorId,
                it.defaultMapId
            )
            if (outcome is Outcome.Success) {
                val map = outcome.value
                engine.dataLogger.d(TAG, "Got positioning data") {
                    mapOf(
                        "buildingId" to building.buildingInfo.buildingId,
                        "mapId" to map.mapGrid.record.mapId,
                        "mapGridVersion" to map.mapGrid.record.mapVersion,
                        "mapGridMajorVersion" to
                                map.mapGrid.record.majorVersion,
                        "mapGridCreatedBy" to map.mapGrid.record.createdBy
                    )
                }
                // The safe call skips the core step when the engine has no core, but applyMap
                // still runs for the map.
                engine.core?.processMapData(map)
                engine.applyMap(
                    map
                )
            }
            // Every outcome, success or failure, is returned so combine sees all floors. Maps from
            // successful floors have already been applied before any failure is reported.
            outcome
        }
            .let {
                it.combine()
            }.onSuccess {
                engine.logger.d(TAG, "populateMaps: finished fetching data")
                engine.dataLogger.i(TAG, "Finished fetching positioning data")
                engine.analytics.i(
                    TAG,
                    "loadBuildingAndMapData",
                    duration = TimeUtils.milliseconds(
                        engine.startTime.timeIntervalSinceNow(startTimeMillis)
                    ).absoluteValue
                ) {
                    mapOf("buildingId" to building.buildingInfo.buildingId)
                }
            }
            .onFailure {
                engine.logger.e(TAG, "populateMaps: failed to fetch data: $it")
                engine.dataLogger.e(TAG, "Failed to fetch positioning data") {
                    mapOf(
                        "errorMessage" to it.message,
                        "buildingId" to building.buildingInfo.buildingId
                    )
                }
                engine.handleFetchFailure(it)
            }
    }
}
