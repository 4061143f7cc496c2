/*
 * Serializable building record that converts points between world coordinates and its own indoor
 * frame, using buildingOrigin and rotationToEnu for both directions. It also finds floors in the
 * floors list by id or by order.
 */
package me.lanleza.internal.services.dataManager.building

import kotlinx.serialization.Serializable
import me.lanleza.internal.services.dataManager.common.IndoorCoordinate
import me.lanleza.internal.services.dataManager.common.WorldCoordinate
import me.lanleza.internal.services.dataManager.utils.convertBuildingCoordinateToGlobal
import me.lanleza.internal.services.dataManager.utils.convertGlobalCoordinateToBuilding

@Serializable
data class Building(
    val id: String,
    val name: String,
    val spaceId: String,
    val buildingOrigin: WorldCoordinate,
    val geofenceOrigin: WorldCoordinate,
    val geofenceRadiusMeters: Double,
    val rotationToEnu: Double,
    val primaryFloor: Floor,
    val floors: List<Floor>,
    val externalRegions: List<ExternalRegion>,
    val isFloorDetectionSupported: Boolean,
    val strictModeEnabled: Boolean,
    val clientBuildingId: String? = null,
    val displayName: String,
    val gpsFusion: Boolean
) {

    fun convertToGlobal(indoorCoordinate: IndoorCoordinate): WorldCoordinate {
        return convertBuildingCoordinateToGlobal(indoorCoordinate, buildingOrigin, rotationToEnu)
    }

    fun convertToGlobal(x: Double, y: Double): WorldCoordinate {
        // Builds an indoor point with third component 0.0 and hands it to the overload above.
        return convertToGlobal(IndoorCoordinate(x, y, 0.0))
    }

    fun convertToIndoor(coordinate: WorldCoordinate) = convertGlobalCoordinateToBuilding(coordinate, buildingOrigin, rotationToEnu)

    /**
     * Returns null when no floor matches; if several share an id, the first in list order wins.
     */
    fun getFloor(id: String) = floors.firstOrNull { it.id == id }

    /**
     * Same lookup rule by order: null on no match, first match on duplicates.
     */
    fun getFloor(order: Int) = floors.firstOrNull { it.order == order }

    // Buildings are identified by id only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Building) return false

        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        // Hashes only id, matching equals, so instances that compare equal always land in the same
        // hash bucket.
        return id.hashCode()
    }
}
