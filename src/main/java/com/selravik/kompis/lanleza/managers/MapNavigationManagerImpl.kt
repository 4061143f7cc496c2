/*
 * Keeps the current indoor route in a flow, using a live route that follows the user's position
 * when positioning is active and locked, and otherwise a route fetched from the building entrance
 * through the chosen map items. Items and the final waypoint are passed to IPSNavigation as
 * live-navigation waypoints. Each change calls resolvePathFromEntrance, which cancels any pending
 * fetch before it starts a new one on the IO dispatcher. A combine over routeFromUser and
 * routeFromEntrance writes route and prefers the user route. Live updates come in through
 * LiveNavigationListener, which is registered at construction, and its errors are emitted on
 * errors.
 */
package com.selravik.kompis.lanleza.managers

import android.util.Log
import com.selravik.kompis.lanleza.di.Di
import com.selravik.kompis.lanleza.model.BuildingEntrance
import com.selravik.kompis.lanleza.model.IkeaBuilding
import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.model.Route
import com.selravik.kompis.lanleza.model.WayPoint
import com.selravik.kompis.lanleza.model.region.IkeaRegion
import com.selravik.kompis.lanleza.model.toRoute
import com.selravik.kompis.lanleza.services.PositioningCallback
import com.selravik.kompis.lanleza.ui.map.content.EntranceContent
import com.selravik.kompis.lanleza.ui.map.content.MapContent
import com.selravik.kompis.lanleza.utils.AppError
import com.selravik.kompis.lanleza.utils.AppResult
import com.selravik.kompis.lanleza.utils.EventFlow
import com.selravik.kompis.lanleza.utils.m
import com.selravik.kompis.lanleza.utils.toAppError
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import me.lanleza.ipssdk.api.listeners.IPSLiveNavigationListener
import me.lanleza.ipssdk.api.listeners.IPSRouteListener
import me.lanleza.ipssdk.api.models.IPSError
import me.lanleza.ipssdk.api.models.IPSRoute
import me.lanleza.ipssdk.ips.IPSNavigation

class MapNavigationManagerImpl : MapNavigationManager {

    private companion object {

        private const val TAG = "NavigationManager"
        private const val FINAL_WAYPOINT_ID = "final-waypoint"
    }

    /**
     * Written by the combine in init and also set to null directly by cleanFinalWayPoint and
     * updateNavigation, so it can stay null until one of the two source flows changes value.
     */
    override val route = MutableStateFlow<Route?>(null)

    override val finalWayPoint = MutableStateFlow<WayPoint?>(null)

    override val navigationItems: MutableStateFlow<List<MapContent>> = MutableStateFlow(emptyList())

    private val buildingManager = Di.buildingManager
    private val positioningManager = Di.positioningManager

    private val routeFromEntrance = MutableStateFlow<Route?>(null)
    /**
     * Set only from live navigation updates and cleared when positioning returns to IDLE. While it
     * is non-null it takes precedence over routeFromEntrance.
     */
    internal val routeFromUser = MutableStateFlow<Route?>(null)

    private val navigationManagerCoroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default)

    override var selectedRegion: IkeaRegion? = null

    init {
        IPSNavigation.addLiveNavigationListener(LiveNavigationListener())
        navigationManagerCoroutineScope.launch {
            // A StateFlow hands its current value to a new collector first, so this also runs at
            // startup if positioning is already IDLE. Dropping the live route makes route fall
            // back to a freshly computed entrance route.
            positioningManager.positioningState.collect { positioningState ->
                if (positioningState == PositioningManager.PositioningState.IDLE) {
                    routeFromUser.value = null
                    resolvePathFromEntrance()
                }
            }
        }
        navigationManagerCoroutineScope.launch {
            // Both sources are StateFlows, so the lambda runs right away with their current values
            // and again on each change. For example, with a user route and an entrance route both
            // present, the user route is published.
            combine(routeFromUser, routeFromEntrance) { fromUser, fromEntrance ->
                route.value = fromUser ?: fromEntrance
            }.collect()
        }
    }

    override fun addItem(mapContent: MapContent) {
        // Items already present by equality are ignored, so no duplicate waypoint is sent.
        if (navigationItems.value.contains(mapContent)) return
        val newNavigationItems = navigationItems.value + mapContent
        navigationItems.value = newNavigationItems
        updateNavigation(newNavigationItems)
        resolvePathFromEntrance()
    }

    override fun cleanFinalWayPoint() {
        finalWayPoint.value = null
        // route is cleared right away, and the entrance route recomputed below may set it again.
        route.value = null
        IPSNavigation.setFinalLiveNavigationWaypoint(null)
        resolvePathFromEntrance()
    }

    override fun setFinalWayPoint(
        coordinate: IkeaCoordinate,
        floorOrder: Int,
    ) {
        // The fixed id means each call replaces the previous final waypoint. When no building is
        // current, the building id is an empty string.
        val newFinalWayPoint = WayPoint(
            id = FINAL_WAYPOINT_ID,
            coordinate = coordinate,
            buildingId = buildingManager.currentBuilding.value?.buildingId.orEmpty(),
            floorOrder = floorOrder,
        )
        finalWayPoint.value = newFinalWayPoint
        IPSNavigation.setFinalLiveNavigationWaypoint(newFinalWayPoint)
        resolvePathFromEntrance()
    }

    override fun removeItem(contentId: String) {
        // Only the first item with a matching id is removed. An unknown id changes nothing.
        val contentToRemove = navigationItems.value.firstOrNull { it.id == contentId } ?: return
        val newNavigationItems = navigationItems.value.minus(contentToRemove)
        navigationItems.value = newNavigationItems
        updateNavigation(newNavigationItems)
        resolvePathFromEntrance()
    }

    /**
     * Every item becomes a waypoint tagged with the current building id, keeping list order. An
     * empty list also clears the published route directly.
     */
    private fun updateNavigation(navigationItems: List<MapContent>) {
        val waypoints: List<WayPoint> = navigationItems
            .map {
                WayPoint(
                    id = it.id,
                    coordinate = it.coordinate,
                    buildingId = buildingManager.currentBuilding.value?.buildingId.orEmpty(),
                    floorOrder = it.floorOrder,
                )
            }
        IPSNavigation.setLiveNavigationWayPoints(waypoints)

        if (navigationItems.isEmpty()) {
            route.value = null
        }
    }

    private var routeFromEntranceJob: Job? = null
    internal fun resolvePathFromEntrance() {
        // The cancel comes before any early return, so a fetch still in flight cannot overwrite
        // the null written by the branches below.
        cancelRouteFetchingJob()
        val currentBuilding: IkeaBuilding = buildingManager.currentBuilding.value ?: run {
            routeFromEntrance.value = null
            return
        }
        // When routeFromUser is present, we no longer need to calculate route from entrance
        if (routeFromUser.value != null) {
            routeFromEntrance.value = null
            return
        }
        // If route from user should be presented in the future, we don't calculate route from entrance
        if (shouldRouteFromUserBePresented()) {
            routeFromEntrance.value = null
            return
        }
        // No need to calculate route to empty destination
        if (navigationItems.value.isEmpty() && finalWayPoint.value == null) {
            routeFromEntrance.value = null
            return
        }
        // Without an entrance on the primary floor there is no start point, so no entrance route
        // exists.
        val buildingEntrance: BuildingEntrance = currentBuilding.primaryFloor.entrance ?: run {
            routeFromEntrance.value = null
            return
        }

        // The entrance is put at index 0 so the route starts there. For example, items [A, B]
        // become [entrance, A, B].
        val navigationItemsFromEntrance: MutableList<MapContent> = navigationItems.value.toMutableList()
            .also {
                it.add(
                    index = 0,
                    element = EntranceContent(
                        id = buildingEntrance.id,
                        coordinate = IkeaCoordinate(
                            buildingEntrance.x.m,
                            buildingEntrance.y.m,
                        ),
                        floorOrder = currentBuilding.primaryFloor.order,
                    )
                )
            }
        val waypoints = navigationItemsFromEntrance.map {
            WayPoint(
                id = it.id,
                coordinate = it.coordinate,
                buildingId = buildingManager.currentBuilding.value?.buildingId.orEmpty(),
                floorOrder = it.floorOrder,
            )
        }
        // The job is kept so that the next call or a live update can cancel it. A cancelled job
        // ends at the suspension and never writes a result, and a failed lookup clears the
        // entrance route.
        routeFromEntranceJob = navigationManagerCoroutineScope.launch(Dispatchers.IO) {
            when (
                val result: AppResult<Route, AppError> = findRouteInBuilding(
                    currentBuilding.buildingId,
                    waypoints,
                    finalWayPoint.value,
                )
            ) {
                is AppResult.Failure -> routeFromEntrance.value = null
                is AppResult.Success -> routeFromEntrance.value = result.value
            }
        }
    }

    /**
     * Turns the callback lookup into a suspend call that waits until the listener reports either
     * an error or a route, and maps each to an AppResult.
     */
    private suspend fun findRouteInBuilding(
        buildingId: String?,
        waypoints: List<WayPoint>,
        finalWaypoint: WayPoint?,
    ): AppResult<Route, AppError> = suspendCancellableCoroutine { continuation ->
        IPSNavigation.findRouteInBuilding(
            buildingId,
            waypoints,
            finalWaypoint,
            object : IPSRouteListener {
                override fun onError(error: IPSError) {
                    Log.e(TAG, "findRouteInBuilding onError() called with error = $error")
                    continuation.resume(AppResult.Failure(error.toAppError()))
                }

                override fun onRouteReceived(route: IPSRoute) {
                    continuation.resume(AppResult.Success(route.toRoute()))
                }
            },
        )
    }

    /**
     * Resetting to null means a later cancel call does nothing until a new job is stored.
     */
    private fun cancelRouteFetchingJob() {
        routeFromEntranceJob?.cancel()
        routeFromEntranceJob = null
    }

    /**
     * True only when positioning is not IDLE and the current position is present and locked. A
     * null position counts as false.
     */
    private fun shouldRouteFromUserBePresented(): Boolean =
        positioningManager.positioningState.value != PositioningManager.PositioningState.IDLE && positioningManager.currentPosition.value?.isLocked == true

    private inner class LiveNavigationListener : IPSLiveNavigationListener {

        var ikeaRegion: IkeaRegion? = null

        override fun onError(error: IPSError) {
            // Errors from live navigation are forwarded to subscribers, whereas route lookup
            // errors are only logged and clear the entrance route.
            errors.tryEmit(error.toAppError())
        }

        /**
         * Updates are ignored unless the user route should be shown. When it should, any pending
         * entrance fetch is cancelled because its result would be hidden behind the user route
         * anyway.
         */
        override fun onNavigationUpdate(route: IPSRoute) {
            if (shouldRouteFromUserBePresented()) {
                cancelRouteFetchingJob()
                routeFromUser.value = route.toRoute()
            }
        }
    }

    override val errors: MutableSharedFlow<AppError> = EventFlow()
    override var positioningCallback: PositioningCallback? = null
}
