/*
 * Describes a floor transition as a map holding the target floor's id, its index as a Double, its
 * default map id and the on-device engine type.
 */
package me.lanleza.positioningengine.ofs

import me.lanleza.positioningengine.ondevice.mappingData.MappingData

internal class FloorTransitionInfo(
    private val floor: MappingData.Building.BuildingInfo.Floor
) : () -> Map<String, Any> {
    override fun invoke(): Map<String, Any> {
        return mapOf(
            "newFloorId" to floor.floorId,
            "newFloorOrder" to floor.floorIndex.toDouble(),
            "newMapId" to floor.defaultMapId,
            "engineType" to EngineType.ON_DEVICE.value
        )
    }
}
