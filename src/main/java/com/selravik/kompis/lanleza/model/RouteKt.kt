/*
 * Converts an SDK route into the app's Route, splitting its coordinates and floor transitions at
 * one waypoint's index on the route.
 */
package com.selravik.kompis.lanleza.model

import me.lanleza.ipssdk.api.models.IPSRoute
import me.lanleza.ipssdk.api.models.IPSRouteFloorTransition

internal fun IPSRoute.toRoute(): Route {
    val firstOccurrenceIndex = getIndexOnRoute(waypoints[0])
        .run {
            // If the first waypoint sits at index 0 and a second waypoint exists, the second
            // waypoint's index becomes the split point instead.
            if (this == 0 && waypoints.size > 1) getIndexOnRoute(waypoints[1])
            else this
        }
    val floorTransitionsFromFirstWaypoint = mutableListOf<FloorTransition>()
    val floorTransitionsToFirstWaypoint = mutableListOf<FloorTransition>()
    // Transitions whose index is before the split go to the "to" list; one exactly at the split
    // index goes to the "from" list.
    this.floorTransitions.forEach { ft ->
        if (ft.indexOnRoute < firstOccurrenceIndex) floorTransitionsToFirstWaypoint.add(ft.toFloorTransition())
        else floorTransitionsFromFirstWaypoint.add(ft.toFloorTransition())
    }
    // Both coordinate sublists include the split point: with split index 3 and 10 coordinates, one
    // gets indices 0 to 3 and the other 3 to 9.
    return Route(
        coordinatesToFirstWaypoint = routeCoordinates.subList(0, firstOccurrenceIndex + 1)
            .map { it.toIkeaCoordinateInBuilding() },
        coordinatesFromFirstWaypoint = routeCoordinates.subList(firstOccurrenceIndex, routeCoordinates.size)
            .map { it.toIkeaCoordinateInBuilding() },
        waypoints = this.waypoints.map { it.toWayPoint() },
        floorTransitionsToFirstWaypoint = floorTransitionsToFirstWaypoint,
        floorTransitionsFromFirstWaypoint = floorTransitionsFromFirstWaypoint,
    )
}

internal fun IPSRouteFloorTransition.toFloorTransition() = FloorTransition(
    id = id,
    coordinate = toIkeaCoordinate(),
    type = FloorTransition.Type.from(type),
    floorOrder = floorOrder,
    destFloorOrder = destinationFloorOrder,
)
