/*
 * Builds a diagnostic map for a building that has no map ids: its building id, a fixed error
 * message, and the initial map ids joined by commas.
 */
package me.lanleza.positioningengine.ofs

import me.lanleza.positioningengine.common.PositioningEngineState
import me.lanleza.positioningengine.ondevice.mappingData.MappingData

internal class BuildingMapIdsInfo(
    private val building: MappingData.Building,
    private val state: PositioningEngineState,
    floorId: String
) : () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> {
        // Requires a Positioning state, because any other state makes the cast throw.
        return mapOf(
            "buildingId" to building.buildingInfo.buildingId,
            "mapIds" to (state as PositioningEngineState.Positioning).context.initialMapIds.joinToString(","),
            "errorMessage" to "Building doesn't contain mapIds"
        )
    }
}
