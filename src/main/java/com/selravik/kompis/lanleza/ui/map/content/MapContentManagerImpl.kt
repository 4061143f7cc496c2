/*
 * Converts model objects into MapContent values and holds them in MutableStateFlows that are
 * exposed as the read-only flows of MapContentManager. Single-valued content is replaced outright,
 * with null clearing it. Pins and products are appended to mapContent, and placements replace any
 * entry with the same id. Product images are registered with the injected image provider before
 * their billboard is added. setNewMap must run before addProduct or createCluster, because both
 * read the lateinit mapDisplayData.
 */
package com.selravik.kompis.lanleza.ui.map.content

import com.selravik.kompis.lanleza.R
import com.selravik.kompis.lanleza.di.Di
import com.selravik.kompis.lanleza.model.FloorTransition
import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.model.IkeaRestrictedArea
import com.selravik.kompis.lanleza.model.Route
import com.selravik.kompis.lanleza.model.WayPoint
import com.selravik.kompis.lanleza.model.region.Placement
import com.selravik.kompis.lanleza.ui.map.MapDisplayData
import com.selravik.kompis.lanleza.ui.map.UiUser
import com.selravik.kompis.lanleza.utils.m
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.PixelCoordinate
import me.lanleza.ui.contentview.models.PixelSize
import me.lanleza.ui.contentview.utils.dg
import me.lanleza.ui.contentview.utils.px

class MapContentManagerImpl: MapContentManager  {

    private companion object {
        const val TAG = "MapContentManager"
        /**
         * Passed as the second argument of every IkeaRestrictedAreaContent built in
         * setRestrictedArea.
         */
        const val RESTRICTED_AREA_DASH_INSET_METERS = 0.2f
    }

    /**
     * Reading this before setNewMap throws UninitializedPropertyAccessException, which affects
     * addProduct and createCluster.
     */
    private lateinit var mapDisplayData: MapDisplayData
    override val userContent = MutableStateFlow<UserContent?>(null)
    override val routeContent = MutableStateFlow<RouteContent?>(null)
    override val finalWaypointContent = MutableStateFlow<IkeaImageContent?>(null)
    override val mapContent = MutableStateFlow<List<MapContent>>(emptyList())
    override val restrictedAreaContent = MutableStateFlow<IkeaRestrictedAreaContent?>(null)

    /**
     * Both dependencies are fetched once from Di when the manager is constructed.
     */
    private val imageProvider = Di.imageProvider
    private val buildingManager = Di.buildingManager

    override fun setNewMap(mapDisplayData: MapDisplayData) {
        this.mapDisplayData = mapDisplayData
        // Only the user marker is cleared here, so route, waypoint, restricted area and mapContent
        // carry over to the new map.
        userContent.value = null
    }

    override fun setUser(uiUser: UiUser?) {
        if (uiUser == null) {
            userContent.value = null
        } else {
            // The lambda ignores the previous value, so this acts as a plain replacement.
            userContent.update {
                UserContent(
                    floorOrder = uiUser.floorOrder,
                    coordinate = uiUser.coordinate,
                    headingDegrees = uiUser.heading.degrees.dg,
                    accuracy = uiUser.accuracyMeters.m,
                    colorResId = when (uiUser.userState) {
                        UiUser.UserState.LOCKED -> R.color.badge_color
                        UiUser.UserState.LOST_LOCK -> R.color.action_bar_bg
                    },
                    headingColorResId = R.color.bg_bottom_sheet,
                    accuracyColorResId = R.color.badge_color,
                    accuracyResistScale = uiUser.accuracyResistScale,
                    userDisplayStyle = uiUser.displayStyle
                ) {
                    // The user marker is drawn with the USER z-order from DisplayOrder.
                    zOrder = DisplayOrder.USER.value
                }
            }
        }
    }

    override fun setRestrictedArea(restrictedArea: IkeaRestrictedArea?) {
        // A null area clears the restricted-area content.
        restrictedAreaContent.value =
            restrictedArea?.let { IkeaRestrictedAreaContent(it, RESTRICTED_AREA_DASH_INSET_METERS) }
    }

    override fun setRoute(route: Route?, floorOrder: Int) {
        if (route == null) {
            routeContent.value = null
        } else {
            routeContent.value = RouteContent(route, floorOrder, buildingManager = buildingManager)
        }
    }

    override fun setFinalWaypoint(waypoint: WayPoint?) {
        // A waypoint whose coordinate is null clears the marker just as a null waypoint does.
        finalWaypointContent.value = if (waypoint?.coordinate != null) {
            IkeaImageContent(
                id = waypoint.id,
                floorOrder = waypoint.floorOrder,
                coordinate = waypoint.coordinate,
                imageIdentifier = "LanlezaPinContent",
                anchor = PixelCoordinate(0.5.px, 0.5.px),
                isClickable = true,
            )
        } else {
            null
        }
    }

    /**
     * Ids are not checked, so adding the same id twice leaves two entries in mapContent.
     */
    override fun addPin(id: String, coordinate: IkeaCoordinate, floorOrder: Int) {
        addContent(
            PinContent(
                id = id,
                floorOrder = floorOrder,
                coordinate = coordinate,
            )
        )
    }

    override fun addProduct(id: String, coordinate: IkeaCoordinate, floorOrder: Int, productImageId: String, url: String) {
        // The image is registered under productImageId before any billboard that refers to it is
        // added.
        imageProvider.addDynamicImage(productImageId, url)
        addContent(
            RoundBillboardContent(
                id = id,
                floorOrder = floorOrder,
                coordinate = coordinate,
                itemSize = PixelSize(RoundBillboardContent.TOTAL_DEFAULT_SIZE, RoundBillboardContent.TOTAL_DEFAULT_SIZE),
                clusterSize = PixelSize(ClusterBillboardContent.DEFAULT_BACKGROUND_WIDTH, ClusterBillboardContent.DEFAULT_BACKGROUND_HEIGHT),
                backgroundImageId = "billboard_background",
                imageId = productImageId,
                mapDisplayMetrics = mapDisplayData,
            )
        )
    }

    /**
     * Builds the cluster from the same sizes as addProduct but does not add it to mapContent.
     */
    override fun createCluster(
        id: String,
        coordinate: IkeaCoordinate,
        floorOrder: Int,
        productImageId: String,
        url: String,
        clusteredItems: List<RoundBillboardContent>
    ): ClusterBillboardContent {

        return ClusterBillboardContent(
            id = id,
            floorOrder = floorOrder,
            coordinate = coordinate,
            itemSize = PixelSize(RoundBillboardContent.TOTAL_DEFAULT_SIZE, RoundBillboardContent.TOTAL_DEFAULT_SIZE),
            clusterSize = PixelSize(ClusterBillboardContent.DEFAULT_BACKGROUND_WIDTH, ClusterBillboardContent.DEFAULT_BACKGROUND_HEIGHT),
            backgroundImageId = "cluster_background",
            imageId = "coffee",
            itemsInside = clusteredItems,
            mapDisplayMetrics = mapDisplayData,
        )
    }

    override fun updatePlacement(placementContent: PlacementContent) {
        // Any entry with this id is dropped, whatever its type, and the new one is appended last.
        // For example, [A, P, B] becomes [A, B, P'], which changes which entry findContent hits
        // first.
        val contentWithoutOldPlacement = mapContent.value
            .filter { it.id != placementContent.id }

        mapContent.value = contentWithoutOldPlacement + placementContent
    }

    override fun addOrUpdatePlacement(placement: Placement, forceDraw: Boolean) {
        val contentWithoutOldPlacement = mapContent.value
            .filter { it.id != placement.id }

        // The marker sits at the shape's centre, and the title is set only when shouldShowName
        // allows it.
        val newPlacementContent =
            PlacementContent(
                id = placement.id,
                floorOrder = placement.floorOrder,
                coordinate = placement.shape.center,
                minZoom = placement.minZoom,
                maxZoom = placement.maxZoom,
                title = if (placement.shouldShowName()) placement.name else null,
                iconUrl = placement.icon?.url,
                shape = placement.shape,
                forceDraw = forceDraw,
            )
        mapContent.value = contentWithoutOldPlacement + newPlacementContent
    }

    private fun addContent(content: MapContent) {
        // Using update applies the append to the current list even when writes run concurrently.
        mapContent.update { it + content }
    }

    override fun findContent(contentIds: List<ContentId>): MapContent? {
        // Entries are checked in list order, so an earlier match hides a later one.
        return mapContent.value.firstOrNull {
            it.isInside(contentIds)
        }
    }

    override fun findFloorTransition(contentIds: List<ContentId>): FloorTransition? {
        // Returns null when no route is set.
        return routeContent.value?.findFloorTransition(contentIds)
    }

    override fun removeContent(toRemove: MapContent) {
        mapContent.update {
            // List minus removes only the first element equal to toRemove and leaves the rest in
            // place.
            it - toRemove
        }
    }
}
