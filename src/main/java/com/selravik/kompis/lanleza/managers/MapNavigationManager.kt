/*
 * Declares the navigation state the map observes: the shown MapContent items, the current Route,
 * the final WayPoint and a stream of AppError values. It also holds settable region and
 * positioning-callback properties. Its methods add items, remove them by content id, and set or
 * clear the final waypoint from a coordinate and a floor order.
 */
package com.selravik.kompis.lanleza.managers

import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.model.Route
import com.selravik.kompis.lanleza.model.WayPoint
import com.selravik.kompis.lanleza.model.region.IkeaRegion
import com.selravik.kompis.lanleza.services.PositioningCallback
import com.selravik.kompis.lanleza.ui.map.content.MapContent
import com.selravik.kompis.lanleza.utils.AppError
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Responsible for managing the map's navigation.
 */
interface MapNavigationManager {
    val navigationItems: StateFlow<List<MapContent>>
    val route: StateFlow<Route?>
    val errors: SharedFlow<AppError>
    val finalWayPoint: StateFlow<WayPoint?>

    var selectedRegion: IkeaRegion?
    var positioningCallback: PositioningCallback?

    fun addItem(mapContent: MapContent)
    fun removeItem(contentId: String)
    fun setFinalWayPoint(coordinate: IkeaCoordinate, floorOrder: Int)
    fun cleanFinalWayPoint()
}
