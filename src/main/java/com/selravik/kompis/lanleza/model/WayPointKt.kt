/*
 * Builds the app's WayPoint from an SDK waypoint, converting its position.
 */
package com.selravik.kompis.lanleza.model

import me.lanleza.ipssdk.api.models.IPSWaypoint

internal fun IPSWaypoint.toWayPoint() = WayPoint(
    id = id,
    coordinate = toIkeaCoordinate(),
    buildingId = buildingId,
    floorOrder = floorOrder,
)
