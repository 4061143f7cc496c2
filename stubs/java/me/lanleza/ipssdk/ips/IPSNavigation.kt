// Plain stand-in for the indoor-positioning SDK's navigation: a route runs straight from stop to
// stop and changes floor at the nearest floor transition of the stand-in's data file that joins the
// two floors; live navigation routes from each position of the positioning stand-in.
package me.lanleza.ipssdk.ips

import java.util.concurrent.CopyOnWriteArrayList
import me.lanleza.ipssdk.api.listeners.IPSLiveNavigationListener
import me.lanleza.ipssdk.api.listeners.IPSRouteListener
import me.lanleza.ipssdk.api.models.IPSCoordinateInBuilding
import me.lanleza.ipssdk.api.models.IPSError
import me.lanleza.ipssdk.api.models.IPSPosition
import me.lanleza.ipssdk.api.models.IPSRoute
import me.lanleza.ipssdk.api.models.IPSRouteFloorTransition
import me.lanleza.ipssdk.api.models.IPSWaypoint

object IPSNavigation {
    private const val ERROR_NO_ROUTE = 31

    private val listeners = CopyOnWriteArrayList<IPSLiveNavigationListener>()

    @Volatile
    private var liveWaypoints: List<IPSWaypoint> = emptyList()

    @Volatile
    private var finalWaypoint: IPSWaypoint? = null

    @JvmStatic
    fun addLiveNavigationListener(listener: IPSLiveNavigationListener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun setLiveNavigationWayPoints(waypoints: List<IPSWaypoint>) {
        liveWaypoints = waypoints.toList()
    }

    @JvmStatic
    fun setFinalLiveNavigationWaypoint(waypoint: IPSWaypoint?) {
        finalWaypoint = waypoint
    }

    @JvmStatic
    fun findRouteInBuilding(buildingId: String?, waypoints: List<IPSWaypoint>, finalWaypoint: IPSWaypoint?, listener: IPSRouteListener) {
        val route = route(buildingId, null, waypoints + listOfNotNull(finalWaypoint))
        if (route != null) listener.onRouteReceived(route) else listener.onError(IPSError(ERROR_NO_ROUTE, "No route between the waypoints"))
    }

    /** Called by the positioning stand-in with each position. */
    internal fun onPosition(position: IPSPosition) {
        val stops = liveWaypoints + listOfNotNull(finalWaypoint)
        if (stops.isEmpty()) return
        val start = IPSCoordinateInBuilding(position.x, position.y, 0.0, position.floorOrder)
        val route = route(position.buildingId, start, stops)
        listeners.forEach { listener ->
            if (route != null) listener.onNavigationUpdate(route) else listener.onError(IPSError(ERROR_NO_ROUTE, "No route to the waypoints"))
        }
    }

    private fun route(buildingId: String?, start: IPSCoordinateInBuilding?, stops: List<IPSWaypoint>): IPSRoute? {
        if (stops.isEmpty()) return null
        val coordinates = mutableListOf<IPSCoordinateInBuilding>()
        val transitions = mutableListOf<IPSRouteFloorTransition>()
        val indexes = mutableListOf<Int>()
        var current = start?.also { coordinates.add(it) }
        for (stop in stops) {
            val target = IPSCoordinateInBuilding(stop.x, stop.y, 0.0, stop.floorOrder)
            val from = current
            if (from != null && from.floorOrder != target.floorOrder) {
                val transition = IPSStubData.transitions(buildingId)
                    .filter { setOf(it.floorOrder, it.destinationFloorOrder) == setOf(from.floorOrder, target.floorOrder) }
                    .minByOrNull { Math.hypot(it.x - from.x, it.y - from.y) } ?: return null
                coordinates.add(IPSCoordinateInBuilding(transition.x, transition.y, 0.0, from.floorOrder))
                transitions.add(
                    IPSRouteFloorTransition(
                        transition.id, transition.type, transition.x, transition.y, 0.0,
                        from.floorOrder, target.floorOrder, coordinates.size - 1,
                    )
                )
                coordinates.add(IPSCoordinateInBuilding(transition.x, transition.y, 0.0, target.floorOrder))
            }
            coordinates.add(target)
            indexes.add(coordinates.size - 1)
            current = target
        }
        return IPSRoute(stops, coordinates, indexes, transitions)
    }
}
