/*
 * Converts a deserialized building payload into a domain Building for a given space. Entrances and
 * kiosks are converted first, and those same lists are passed to every floor and external region
 * conversion. The primary floor is then resolved by id, and absent optional values become empty
 * lists or zero.
 */
package me.lanleza.internal.services.dataManager.building

import kotlinx.serialization.Serializable

@Serializable
internal data class BuildingResponse(
    val buildingId: String,
    val buildingName: String,
    val buildingToEnuRotation: Double?,
    val buildingOrigin: WorldCoordinateResponse,
    val geofenceOrigin: WorldCoordinateResponse,
    val geofenceRadius: Float?,
    val primaryFloorId: String,
    val floors: List<FloorResponse> = emptyList(),
    val entrances: List<EntranceResponse>? = emptyList(),
    val externalRegions: List<ExternalRegionResponse>? = emptyList(),
    val autoFloorDetection: Boolean,
    val strictModeEnabled: Boolean,
    val clientBuildingId: String? = null,
    val displayName: String,
    val gpsFusion: Boolean,
    val kiosks: List<KioskResponse>? = null,
) {
    fun toBuilding(spaceId: String): Building {

        // Null entrance or kiosk lists become empty lists, so the floor and region conversions
        // always receive non-null lists.
        val entrances = entrances?.map { it.toEntrance() } ?: emptyList()
        val kiosks = kiosks?.map { it.toKiosk() } ?: emptyList()

        val floors = floors.map { it.toFloor(entrances, kiosks) }
        // If no converted floor has primaryFloorId, including when floors is empty, the whole
        // conversion throws NoSuchElementException.
        val primaryFloor: Floor = floors.firstOrNull { it.id == primaryFloorId }
            ?: throw(NoSuchElementException("missing primary floor"))

        val externalRegions =
            externalRegions?.map { it.toExternalRegion(buildingId, entrances) } ?: emptyList()

        return Building(
            id = buildingId,
            name = buildingName,
            spaceId = spaceId,
            buildingOrigin = buildingOrigin.toWorldCoordinate(),
            geofenceOrigin = geofenceOrigin.toWorldCoordinate(),
            geofenceRadiusMeters = geofenceRadius?.toDouble() ?: 0.0,
            rotationToEnu = buildingToEnuRotation ?: 0.0,
            primaryFloor = primaryFloor,
            floors = floors,
            externalRegions = externalRegions,
            isFloorDetectionSupported = autoFloorDetection,
            strictModeEnabled = strictModeEnabled,
            clientBuildingId = clientBuildingId,
            displayName = displayName,
            gpsFusion = gpsFusion
        )
    }
}
