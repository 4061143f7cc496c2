// Stand-in model of the indoor-positioning SDK: a route through the building's floors.
package me.lanleza.ipssdk.api.models;

import java.util.List;

public class IPSRoute {
    private final List<IPSWaypoint> waypoints;
    private final List<IPSCoordinateInBuilding> routeCoordinates;
    private final List<Integer> waypointIndexes;
    private final List<IPSRouteFloorTransition> floorTransitions;

    public IPSRoute(List<IPSWaypoint> waypoints, List<IPSCoordinateInBuilding> routeCoordinates,
                    List<Integer> waypointIndexes, List<IPSRouteFloorTransition> floorTransitions) {
        this.waypoints = waypoints;
        this.routeCoordinates = routeCoordinates;
        this.waypointIndexes = waypointIndexes;
        this.floorTransitions = floorTransitions;
    }

    public List<IPSWaypoint> getWaypoints() {
        return waypoints;
    }

    public List<IPSCoordinateInBuilding> getRouteCoordinates() {
        return routeCoordinates;
    }

    public List<IPSRouteFloorTransition> getFloorTransitions() {
        return floorTransitions;
    }

    /** Index in the route coordinates where the given waypoint is reached, or -1. */
    public int getIndexOnRoute(IPSWaypoint waypoint) {
        int i = waypoints.indexOf(waypoint);
        return i < 0 ? -1 : waypointIndexes.get(i);
    }

    @Override
    public String toString() {
        return "IPSRoute{waypoints=" + waypoints + ", routeCoordinates=" + routeCoordinates
                + ", floorTransitions=" + floorTransitions + "}";
    }
}
