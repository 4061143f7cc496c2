/*
 * Defines the interface that turns model objects into map content and publishes each kind through
 * its own StateFlow. The user, route, final waypoint and restricted area each hold one nullable
 * value, while pins, products and placements build up in a shared list. Lookups then resolve
 * displayed content ids back to the content or floor transition behind them.
 */
package com.selravik.kompis.lanleza.ui.map.content

import com.selravik.kompis.lanleza.model.FloorTransition
import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.model.IkeaRestrictedArea
import com.selravik.kompis.lanleza.model.Route
import com.selravik.kompis.lanleza.model.WayPoint
import com.selravik.kompis.lanleza.model.region.Placement
import com.selravik.kompis.lanleza.ui.map.MapDisplayData
import com.selravik.kompis.lanleza.ui.map.UiUser
import kotlinx.coroutines.flow.StateFlow
import me.lanleza.ui.contentview.models.ContentId

/**
 * Setters replace or append state, and the StateFlow properties below expose the results.
 */
interface MapContentManager {

    fun setNewMap(mapDisplayData: MapDisplayData)
    fun setUser(uiUser: UiUser?)
    fun setRoute(route: Route?, floorOrder: Int)
    fun setFinalWaypoint(waypoint: WayPoint?)
    fun addPin(id: String, coordinate: IkeaCoordinate, floorOrder: Int)
    fun addProduct(id: String, coordinate: IkeaCoordinate, floorOrder: Int, productImageId: String, url: String)
    /**
     * In MapContentManagerImpl the returned cluster is not stored in mapContent.
     */
    fun createCluster(id: String, coordinate: IkeaCoordinate, floorOrder: Int, productImageId: String, url: String, clusteredItems: List<RoundBillboardContent>): ClusterBillboardContent
    /**
     * Returns the first list entry whose isInside accepts the given ids, so list order decides
     * ties.
     */
    fun findContent(contentIds: List<ContentId>): MapContent?
    fun findFloorTransition(contentIds: List<ContentId>): FloorTransition?
    fun removeContent(toRemove: MapContent)
    fun updatePlacement(placementContent: PlacementContent)
    fun addOrUpdatePlacement(placement: Placement, forceDraw: Boolean)
    fun setRestrictedArea(restrictedArea: IkeaRestrictedArea?)

    /**
     * A null value means there is nothing of that kind to show.
     */
    val userContent: StateFlow<UserContent?>
    val routeContent: StateFlow<RouteContent?>
    val finalWaypointContent: StateFlow<IkeaImageContent?>
    val mapContent: StateFlow<List<MapContent>>
    val restrictedAreaContent: StateFlow<IkeaRestrictedAreaContent?>
}
