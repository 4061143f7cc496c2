/*
 * Defines the contract between the map screen and its view model. Display state is exposed as
 * StateFlows, and one-off events are exposed as SharedFlows: a dialog request, zoom targets and
 * errors. The UI reports lifecycle changes, touches, menu choices and floor changes through the
 * methods. Because the interface extends PositioningCallback, any implementation must also accept
 * positioning updates.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.model.MapFocus
import com.selravik.kompis.lanleza.services.PositioningCallback
import com.selravik.kompis.lanleza.ui.map.content.ClusterBillboardContent
import com.selravik.kompis.lanleza.ui.map.content.IkeaImageContent
import com.selravik.kompis.lanleza.ui.map.content.MapContent
import com.selravik.kompis.lanleza.ui.map.content.RoundBillboardContent
import com.selravik.kompis.lanleza.ui.map.content.RouteContent
import com.selravik.kompis.lanleza.ui.map.content.UserContent
import com.selravik.kompis.lanleza.utils.AppError
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.PixelCoordinate
import me.lanleza.ui.contentview.models.TouchEvent

interface LanlezaMapViewModel : PositioningCallback {
    val currentMap: StateFlow<MapToDisplay?>
    val mapFocus: StateFlow<MapFocus?>
    val isCalibrationDialogVisible: StateFlow<Boolean>
    val lockProgress: StateFlow<Double?>
    val availableFloors: StateFlow<List<UiFloor>>

    val focusButtonState: StateFlow<FocusButtonState>

    val userContent: StateFlow<UserContent?>
    val routeContent: StateFlow<RouteContent?>
    /**
     * Holds a list rather than a nullable value, so an empty list means there is no general map
     * content, while user and route content use null for absence.
     */
    val mapContent: StateFlow<List<MapContent>>

    val finalWaypointContent: StateFlow<IkeaImageContent?>
    /**
     * Carries Unit, so each emission is only a request to show the dialog and holds no data.
     */
    val showRemoveFinalWaypointDialog: SharedFlow<Unit>

    /**
     * Zoom targets are in screen pixel space, unlike the IkeaCoordinate inputs that the map
     * handlers receive.
     */
    val zoomOnCoordinates: SharedFlow<List<PixelCoordinate>>

    val errors: SharedFlow<AppError>

    fun onStart()
    fun onResume()
    fun addPin(
        pinId: String,
        coordinate: IkeaCoordinate,
    )

    fun addPinToRegion(categoryId: String)

    /**
     * The result is nullable, so callers must handle a null return, where no cluster content is
     * produced.
     */
    fun createCluster(
        id: String,
        coordinate: IkeaCoordinate,
        floorOrder: Int,
        clusteredItems: List<RoundBillboardContent>,
    ): ClusterBillboardContent?

    fun onClusterClicked(
        itemsInside: List<RoundBillboardContent>,
        isMaxScaleReached: Boolean,
    )

    /**
     * Each touch handler gets both the map coordinate and the ids of content at the touch point.
     */
    fun onMapClick(
        coordinate: IkeaCoordinate,
        contentIds: List<ContentId>,
    )

    fun onAddToNavigationListSelected(content: MapContent)

    fun onRemoveFromNavigationListSelected(content: MapContent)

    fun onAddProductSelected(coordinate: IkeaCoordinate)

    fun onRemoveFromMapSelected(toRemove: MapContent)

    fun onMapDoubleTap(
        coordinate: IkeaCoordinate,
        contentIds: List<ContentId>,
    )

    fun onMapLongClick(
        coordinate: IkeaCoordinate,
        contentIds: List<ContentId>,
    )

    fun onAddFinalWaypointSelected(coordinate: IkeaCoordinate)
    /**
     * This overload adds an explicit floor order, which the single-argument version above does not
     * take.
     */
    fun onAddFinalWaypointSelected(
        coordinate: IkeaCoordinate,
        floorOrder: Int,
    )

    fun onRemoveFinalWaypointSelected()

    fun onFocusUserButtonClick()
    fun onMapInteraction(touchEvent: TouchEvent)

    fun onRouteVisibilityChanged(isVisible: Boolean)
    fun onUserVisibilityChanged(isVisible: Boolean)
    fun onFloorSelected(floor: UiFloor)
    fun onPause()
    fun onDestroy()

    /**
     * HIDDEN is separate from DISABLED, so the view can either remove the focus button or show it
     * as inactive.
     */
    enum class FocusButtonState {
        ENABLED,
        DISABLED,
        HIDDEN,
    }
}
