/*
 * Decides whether a device location lies inside a building's positioning polygon.
 * resolveGeofenceStatus fetches the building from the injected BuildingRepository, converts it to
 * a GeofenceBuilding and pairs it with the status that computeStatus returns. computeStatus picks
 * a single polygon, tests the location against it and stamps the result with the current time from
 * the injected TimeProvider.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.di.di
import me.lanleza.internal.infra.locationManager.SystemLocation
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.infra.utils.core.time.TimeProvider
import me.lanleza.internal.services.dataManager.building.BuildingRepository
import me.lanleza.internal.services.dataManager.building.PolygonalExternalRegionPlacement
import me.lanleza.internal.services.dataManager.common.toWorldCoordinate
import me.lanleza.internal.services.geofence.models.BuildingGeofenceStatus
import me.lanleza.internal.services.geofence.models.GeofenceBuilding
import me.lanleza.internal.services.geofence.models.toGeofenceBuilding

class BuildingGeofenceResolver : BuildingCategoriesRepository {
    private val timeProvider by di.inject(TimeProvider::class)
    private val buildingRepository by di.inject(BuildingRepository::class)

    /**
     * The returned pair keeps the converted building next to its status, so callers get both from
     * one fetch.
     */
    override suspend fun resolveGeofenceStatus(
        buildingId: String,
        location: SystemLocation
    ): Outcome<Pair<GeofenceBuilding, BuildingGeofenceStatus>, LanlezaError> =
        buildingRepository.fetchBuilding(buildingId)
            .map{it.toGeofenceBuilding()}
            .map{building -> building to computeStatus(building, location)}


    override fun computeStatus(
        building: GeofenceBuilding,
        location: SystemLocation
    ): BuildingGeofenceStatus {
        // First polygonal placement of each external region, if any.
        val polygonPlacementFeatures = building.externalRegions?.mapNotNull {
            it.placements.filterIsInstance<PolygonalExternalRegionPlacement>().firstOrNull()
        }

        // Only the first polygon whose features allow starting positioning is used. If
        // externalRegions is null or no polygon qualifies, the result is Undefined and the
        // location is never tested.
        val positioningPlacementFeatures =
            polygonPlacementFeatures?.firstOrNull { it.placementFeatures.canStartPositioning }
                ?: return BuildingGeofenceStatus.Undefined(timeProvider.getCurrentTimeMillis())

        // The fix's horizontal accuracy is passed with the polygon vertices to the intersection
        // check, and the check's result alone picks Inside or Outside.
        return if (location.toWorldCoordinate().doesIntersectWithPolygon(
                positioningPlacementFeatures.placementVertices, location.horizontalAccuracy
            )
        ) {
            BuildingGeofenceStatus.Inside(timeProvider.getCurrentTimeMillis(), location)
        } else {
            BuildingGeofenceStatus.Outside(timeProvider.getCurrentTimeMillis(), location)
        }
    }
}
