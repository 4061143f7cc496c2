// Stand-ins for the indoor-positioning SDK's mapping data of a building and its floor maps.
package me.lanleza.positioningengine.ondevice.mappingData

import me.lanleza.internal.services.dataManager.mapGrid.MapGridRecord

object MappingData {
    data class Building(val buildingInfo: BuildingInfo) {
        data class BuildingInfo(val buildingId: String, val floors: List<Floor>) {
            data class Floor(val floorId: String, val defaultMapId: String, val floorIndex: Int)
        }
    }

    data class MapGrid(val record: MapGridRecord)

    data class Map(val mapGrid: MapGrid)
}
