// Stand-in for the indoor-positioning SDK's building as its geofence sees it.
package me.lanleza.internal.services.geofence.models

import me.lanleza.internal.services.dataManager.building.Building
import me.lanleza.internal.services.dataManager.building.BuildingSearchResult
import me.lanleza.internal.services.dataManager.building.ExternalRegion
import me.lanleza.internal.services.dataManager.common.WorldCoordinate

data class GeofenceBuilding(
    val buildingId: String,
    val origin: WorldCoordinate,
    val radiusMeters: Double,
    val externalRegions: List<ExternalRegion>?,
)

fun BuildingSearchResult.toGeofenceBuilding() = GeofenceBuilding(buildingId, geofenceOrigin, geofenceRadius.toDouble(), null)

fun Building.toGeofenceBuilding() = GeofenceBuilding(id, geofenceOrigin, geofenceRadiusMeters, externalRegions)
