package com.selravik.kompis.lanleza.model

public data class Route(
    val coordinatesFromFirstWaypoint: List<IkeaCoordinateInBuilding>,
    val coordinatesToFirstWaypoint: List<IkeaCoordinateInBuilding>,
    val floorTransitionsFromFirstWaypoint: List<FloorTransition>,
    val floorTransitionsToFirstWaypoint: List<FloorTransition>,
    private val waypoints: List<WayPoint>,
) {

    /**
     * Method for getting index on the route for waypoint with defined [waypointId]
     * @param waypointId id of waypoint
     * @return Int? index on route by waypoint id, or null if there is no such waypoint
     */
    public fun getIndexOnRoute(waypointId: String): Int? {
        // indexOfFirst gives -1 when nothing matches, which becomes null. With duplicate ids the
        // first match wins.
        return waypoints.indexOfFirst { it.id == waypointId }
            .takeIf { it != -1 }
    }
}
