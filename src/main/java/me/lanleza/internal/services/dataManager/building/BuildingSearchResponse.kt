/*
 * Holds one decoded building search record and turns it into a BuildingSearchResult, passing both
 * origins through toWorldCoordinate.
 */
package me.lanleza.internal.services.dataManager.building

import kotlinx.serialization.Serializable

/**
 * Only clientBuildingId has a default, so it is the one property the input may omit.
 */
@Serializable
internal data class BuildingSearchResponse(
    val buildingId: String,
    val buildingName: String,
    val buildingToEnuRotation: Double?,
    val buildingOrigin: WorldCoordinateResponse,
    val geofenceOrigin: WorldCoordinateResponse,
    val geofenceRadius: Float?,
    val primaryFloorId: String,
    val clientBuildingId: String? = null,
    val displayName: String
) {
    /**
     * A null rotation or radius becomes zero (a null geofenceRadius gives 0.0f), so the result has
     * no nulls there, while clientBuildingId stays nullable.
     */
    fun toBuildingSearchResult() = BuildingSearchResult(
        buildingId = buildingId,
        buildingName = buildingName,
        buildingToEnuRotation = buildingToEnuRotation ?: 0.0,
        buildingOrigin = buildingOrigin.toWorldCoordinate(),
        geofenceOrigin = geofenceOrigin.toWorldCoordinate(),
        geofenceRadius = geofenceRadius ?: 0.0f,
        primaryFloorId = primaryFloorId,
        clientBuildingId = clientBuildingId,
        displayName = displayName
    )
}
