// Stand-ins for the indoor-positioning SDK's building models and server responses.
package me.lanleza.internal.services.dataManager.building

import kotlinx.serialization.Serializable
import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.services.dataManager.common.IndoorCoordinate
import me.lanleza.internal.services.dataManager.common.WorldCoordinate

@JvmInline
value class BuildingId(val value: String)

val String.asBuildingId get() = BuildingId(this)

@JvmInline
value class BuildingClientId(val value: String)

/** One page of a building search, by its number. */
data class BuildingSearchPage(val page: Int)

data class BuildingSearchResult(
    val buildingId: String,
    val buildingName: String,
    val buildingToEnuRotation: Double,
    val buildingOrigin: WorldCoordinate,
    val geofenceOrigin: WorldCoordinate,
    val geofenceRadius: Float,
    val primaryFloorId: String,
    val clientBuildingId: String?,
    val displayName: String,
) {
    val id get() = buildingId
}

@Serializable
internal data class BuildingClientIdResponse(val clientBuildingId: String)

@Serializable
internal data class WorldCoordinateResponse(val latitude: Double, val longitude: Double) {
    fun toWorldCoordinate() = WorldCoordinate(latitude, longitude)
}

@Serializable
data class MapData(val id: String, val name: String? = null)

@Serializable
data class PlacementFeatures(val canStartPositioning: Boolean = false)

@Serializable
sealed class ExternalRegionPlacement

@Serializable
data class PolygonalExternalRegionPlacement(
    val placementFeatures: PlacementFeatures,
    val placementVertices: List<WorldCoordinate>,
) : ExternalRegionPlacement()

@Serializable
data class ExternalRegion(
    val id: String,
    val buildingId: String,
    val entrances: List<Entrance>,
    val placements: List<ExternalRegionPlacement>,
)

@Serializable
internal data class EntranceResponse(
    val id: String,
    val description: String = "",
    val isMain: Boolean = false,
    val x: Double,
    val y: Double,
) {
    fun toEntrance() = Entrance(id, description, isMain, x, y)
}

@Serializable
internal data class KioskResponse(val id: String, val name: String, val x: Double, val y: Double, val radius: Double) {
    fun toKiosk() = Kiosk(id, name, IndoorCoordinate(x, y), radius)
}

@Serializable
internal data class FloorResponse(
    val id: String,
    val name: String,
    val shortName: String,
    val order: Int,
    val maps: List<MapData>,
    val defaultMapId: String,
    val height: Double = 0.0,
    val entranceIds: List<String> = emptyList(),
    val kioskId: String? = null,
) {
    fun toFloor(entrances: List<Entrance>, kiosks: List<Kiosk>) = Floor(
        id, name, shortName, order, maps, maps.first { it.id == defaultMapId },
        entrances.filter { it.id in entranceIds }, height, kiosks.firstOrNull { it.id == kioskId },
    )
}

@Serializable
internal data class ExternalRegionResponse(
    val id: String,
    val entranceIds: List<String> = emptyList(),
    val polygons: List<List<WorldCoordinateResponse>> = emptyList(),
    val canStartPositioning: Boolean = false,
) {
    fun toExternalRegion(buildingId: String, entrances: List<Entrance>) = ExternalRegion(
        id, buildingId, entrances.filter { it.id in entranceIds },
        polygons.map { polygon -> PolygonalExternalRegionPlacement(PlacementFeatures(canStartPositioning), polygon.map { it.toWorldCoordinate() }) },
    )
}

/** The SDK's source of buildings. */
interface BuildingRepository : DiProvidable {
    suspend fun fetchBuilding(buildingId: String): Outcome<Building, LanlezaError>
}
