/*
 * Implements the SDK's IPSWaypoint interface over the app's waypoint fields and coordinate.
 */
package com.selravik.kompis.lanleza.model

import me.lanleza.ipssdk.api.models.IPSWaypoint

public data class WayPoint(
    private val id: String,
    val coordinate: IkeaCoordinate,
    private val buildingId: String,
    private val floorOrder: Int,
) : IPSWaypoint {
    override fun getX(): Double = coordinate.x.value

    override fun getY(): Double = coordinate.y.value

    /**
     * The z value is always 0.0; only x and y come from the coordinate.
     */
    override fun getZ(): Double = 0.0

    override fun getId(): String = id

    override fun getBuildingId(): String = buildingId

    override fun getFloorOrder(): Int = floorOrder
}
