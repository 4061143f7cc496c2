/*
 * Turns building, floor, positioning and navigation state from injected managers into observable
 * map state for a store map screen, and routes user actions on the map back to those managers. The
 * init block wires long-lived flows for the user marker, floor list, lock progress, calibration
 * dialog and focus button. Each time currentMap changes, onNewMap cancels the previous per-map
 * jobs and starts new ones that feed content, route, regions and final waypoint into the exposed
 * flows. Category-driven navigation ties addPinToRegion, onDestinationVisit and onDestroy together
 * through the shared categoryId on the proximity listener and the navigation manager's
 * selectedRegion. Lifecycle methods attach and detach this object as the proximity listener's
 * positioning callback and send analytics events.
 */
package com.selravik.kompis.lanleza.ui.map

import android.graphics.Color
import android.util.Log
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selravik.kompis.base.AppConfigManager
import com.selravik.kompis.base.aep.AdobeEventLogger
import com.selravik.kompis.base.analytics.Analytics
import com.selravik.kompis.base.user.service.SsoService
import com.selravik.kompis.lanleza.di.Di
import com.selravik.kompis.lanleza.managers.BuildingManager
import com.selravik.kompis.lanleza.managers.MapFocusManager
import com.selravik.kompis.lanleza.managers.MapNavigationManager
import com.selravik.kompis.lanleza.managers.PositioningManager
import com.selravik.kompis.lanleza.managers.RegionManager
import com.selravik.kompis.lanleza.model.Floor
import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.model.IkeaPosition
import com.selravik.kompis.lanleza.model.IkeaRestrictedArea
import com.selravik.kompis.lanleza.model.MapFocus
import com.selravik.kompis.lanleza.model.UnavailableFeature
import com.selravik.kompis.lanleza.model.region.IkeaRegion
import com.selravik.kompis.lanleza.model.region.toIkeaRegion
import com.selravik.kompis.lanleza.services.IkeaProximityListener
import com.selravik.kompis.lanleza.ui.map.content.ClusterBillboardContent
import com.selravik.kompis.lanleza.ui.map.content.IkeaImageContent
import com.selravik.kompis.lanleza.ui.map.content.MapContent
import com.selravik.kompis.lanleza.ui.map.content.MapContentManager
import com.selravik.kompis.lanleza.ui.map.content.MapContentManagerImpl
import com.selravik.kompis.lanleza.ui.map.content.PinContent
import com.selravik.kompis.lanleza.ui.map.content.PlacementContent
import com.selravik.kompis.lanleza.ui.map.content.RoundBillboardContent
import com.selravik.kompis.lanleza.ui.map.content.RouteContent
import com.selravik.kompis.lanleza.ui.map.content.UserContent
import com.selravik.kompis.lanleza.utils.AppError
import com.selravik.kompis.lanleza.utils.EventFlow
import com.selravik.kompis.lanleza.utils.Meters
import com.selravik.kompis.lanleza.utils.dpToPx
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import me.lanleza.ipssdk.api.models.IPSRegion
import me.lanleza.ui.contentview.models.ContentColor
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.PixelCoordinate
import me.lanleza.ui.contentview.models.TouchEvent
import me.lanleza.ui.contentview.utils.px
import org.greenrobot.eventbus.EventBus
import java.util.HashMap
import java.util.UUID

/**
 * View model behind the map screen; it implements the LanlezaMapViewModel contract and takes every
 * manager from Di when it is constructed.
 */
class LanlezaMapViewModelImpl : ViewModel(), LanlezaMapViewModel {

    private val regionsManager: RegionManager = Di.regionsManager
    internal val buildingManager: BuildingManager = Di.buildingManager
    internal val positioningManager: PositioningManager = Di.positioningManager
    private val navigationManager: MapNavigationManager = Di.navigationManager
    private val mapFocusManager: MapFocusManager = Di.mapFocusManager
    /**
     * Receives each computed user marker from the init pipeline and exposes an animated user flow,
     * which onNewMap forwards into the content manager.
     */
    internal val positionAnimator: UserAnimator = UserAnimatorImpl(null)
    /**
     * The object returned by getInstance() is itself invoked, and the result is kept for the
     * callback, categoryId reads and resets.
     */
    private val ikeaProximityListener: IkeaProximityListener = IkeaProximityListener.getInstance()()

    /**
     * Owns the content behind userContent, routeContent, finalWaypointContent and the unfiltered
     * map content, so the flows exposed here are read through it.
     */
    internal val mapContentManager: MapContentManager = MapContentManagerImpl()
    override val userContent: StateFlow<UserContent?> get() = mapContentManager.userContent
    override val routeContent: StateFlow<RouteContent?> get() = mapContentManager.routeContent
    override val mapFocus: StateFlow<MapFocus?> get() = mapFocusManager.currentFocus
    private val regions: StateFlow<List<IkeaRegion>> get() = regionsManager.regions

    /**
     * Set by onNewFloor: null when there is no floor, otherwise inside OnNewFloorCoroutine. Each
     * emission drives onNewMap.
     */
    override val currentMap = MutableStateFlow<MapToDisplay?>(null)
    override val finalWaypointContent: MutableStateFlow<IkeaImageContent?> = MutableStateFlow(null)

    /**
     * Holds only the content whose floorOrder equals the current floor's order, filled by a
     * per-map job in onNewMap and trimmed directly by removeAllPins.
     */
    override val mapContent: MutableStateFlow<List<MapContent>> = MutableStateFlow(emptyList())
    override val availableFloors: MutableStateFlow<List<UiFloor>> = MutableStateFlow(emptyList())
    override val lockProgress = MutableStateFlow<Double?>(null)
    override val isCalibrationDialogVisible = MutableStateFlow(false)
    override val focusButtonState = MutableStateFlow(LanlezaMapViewModel.FocusButtonState.HIDDEN)

    override val showRemoveFinalWaypointDialog = EventFlow<Unit>()

    override val zoomOnCoordinates = EventFlow<List<PixelCoordinate>>()
    override val errors = EventFlow<AppError>()

    /**
     * Jobs that belong to the map currently shown; onNewMap and onCleared cancel and empty this
     * list before anything else.
     */
    private val mapSubscriptions = mutableListOf<Job>()

    companion object {
        private const val TAG = "MapViewModel"
        // Positions whose accuracy is below this value are drawn with the fixed radius from
        // FAKE_ACCURACY_RADIUS_DP instead of their own accuracy.
        private const val MIN_REAL_ACCURACY_TO_PRESENT_RADIUS_METERS = 2.0
        private const val FAKE_ACCURACY_RADIUS_DP = 15f
        private const val PRODUCT_IMAGE_URL = "https://images.example/coffe.png"
        private const val PRODUCT_IMAGE_ID = "coffee"
        // Period used to sample currentPosition before it reaches the route collector in onNewMap,
        // so that collector runs at most about once a second from position changes.
        private const val ROUTE_SAMPLING_PERIOD_MILLIS = 1000L
    }

    init {

        // True only while positioning runs in the displayed building on the displayed floor. Two
        // null ids also compare equal, so a null building id with a null positioning building id
        // passes that test.
        val shouldShowUserFlow = combine(
            positioningManager.positioningState,
            buildingManager.currentBuilding,
            buildingManager.currentFloor,
            positioningManager.positioningBuildingId,
            positioningManager.positioningFloorOrder,
        ) { positioningState, currentBuilding, currentFloor, positioningBuildingId, positioningFloorOrder ->
            positioningState == PositioningManager.PositioningState.POSITIONING &&
                positioningBuildingId == currentBuilding?.buildingId &&
                positioningFloorOrder == currentFloor?.order
        }
        // The user marker path runs position data through calcNewUiUser into the animator, then,
        // while a map is shown, from the animator into the content manager through the job started
        // in onNewMap.
        viewModelScope.launch {
            combine(
                shouldShowUserFlow,
                positioningManager.currentPosition,
                positioningManager.lastLockedPosition,
                positioningManager.currentRestrictedArea,
            ) { shouldShowUser, position, lastLockedPosition, currentRestrictedArea ->
                calcNewUiUser(shouldShowUser, position, lastLockedPosition, currentRestrictedArea)
            }.collect { positionAnimator.animateUserChange(it) }
        }
        // The FlowCollector overload of collect emits every manager error into the same errors
        // flow the screen observes.
        viewModelScope.launch { navigationManager.errors.collect(errors) }
        viewModelScope.launch { positioningManager.errors.collect(errors) }
        viewModelScope.launch { currentMap.collect { onNewMap(it) } }
        viewModelScope.launch {
            // A new building rebuilds the floor list with both flags false and then tries to start
            // positioning, which needs a current floor as well.
            buildingManager.currentBuilding.collect { building ->
                availableFloors.value = building?.floorList?.map { floor -> UiFloor(floor, false, false) } ?: emptyList()
                startPositioning()
            }
        }
        viewModelScope.launch { buildingManager.positioningDataPreloadingError.collect { errors.emit(it) } }
        viewModelScope.launch {
            // Selection flags are updated before the map for that floor is loaded.
            buildingManager.currentFloor.collect { floor ->
                onFloorChanged(floor)
                onNewFloor(floor)
            }
        }
        viewModelScope.launch { positioningManager.positioningFloorOrder.collect { onPositioningFloorChanged(it) } }
        // The dialog is shown only while calibration is needed and positioning is running; either
        // condition turning false hides it.
        viewModelScope.launch {
            val calibration =
                combine(
                    positioningManager.isCalibrationNeeded,
                    positioningManager.positioningState,
                ) { calibrationNeeded, positioningState ->
                    calibrationNeeded && positioningState == PositioningManager.PositioningState.POSITIONING
                }
            calibration.collect { isCalibrationDialogVisible.value = it }
        }

        // Recomputes lock progress whenever the building, positioning building, state or position
        // changes; null hides the loader.
        viewModelScope.launch {
            val userPosition = combine(
                positioningManager.positioningBuildingId,
                buildingManager.currentBuilding,
                positioningManager.positioningState,
                positioningManager.currentPosition,
            ) { positioningBuildingId, currentBuilding, positioningState, position ->
                calcLockProgress(currentBuilding?.buildingId, positioningBuildingId, positioningState, position)
            }
            userPosition.collect { lockProgress.value = it }
        }

        // Any change to these five flows recomputes the focus button state.
        viewModelScope.launch {
            val focusButtonStateFlow = combine(
                buildingManager.currentBuilding,
                positioningManager.positioningBuildingId,
                positioningManager.positioningState,
                positioningManager.currentPosition,
                mapFocusManager.isAutoFocusEnabled,
            ) { currentBuilding, positioningBuildingId, positioningState, position, autoFocusEnabled ->
                calcFocusButtonState(
                    currentBuilding?.buildingId,
                    positioningBuildingId,
                    positioningState,
                    position,
                    autoFocusEnabled
                )
            }
            focusButtonStateFlow.collect { focusButtonState.value = it }
        }
    }

    /**
     * Decides how the user marker looks, returning null (no marker) when there is no map, no
     * display data, the user shouldn't be shown, or no locked position has ever been recorded. The
     * lastLockedPosition check comes first, so even a locked current position yields no marker
     * until a last locked position exists.
     */
    @VisibleForTesting
    fun calcNewUiUser(
        shouldShowUser: Boolean,
        position: IkeaPosition?,
        lastLockedPosition: IkeaPosition?,
        currentRestrictedArea: IkeaRestrictedArea?
    ): MutableUiUser? {
        val currentMapValue = currentMap.value ?: return null
        val displayData = currentMapValue.mapDisplayData ?: return null

        if (!shouldShowUser) return null

        return when {
            lastLockedPosition == null -> null
            // Inside a restricted area the live position is ignored and the last locked position
            // is drawn as a locked dot with its real accuracy.
            currentRestrictedArea != null -> MutableUiUser(
                coordinate = lastLockedPosition.coordinate,
                heading = lastLockedPosition.heading,
                accuracyMeters = lastLockedPosition.accuracy,
                displayStyle = UiUser.DisplayStyle.DOT,
                userState = UiUser.UserState.LOCKED,
                floorOrder = lastLockedPosition.floorOrder,
                accuracyResistScale = false,
            )
            // Example: accuracy 3.0 m is at least 2.0, so 3.0 m is drawn and accuracyResistScale
            // is false. Accuracy 1.5 m is below 2.0, so 15 dp converted to pixels and divided by
            // pixelToMeter is used, and accuracyResistScale is true.
            position != null && position.isLocked -> {
                val realAccuracyGoodEnough = position.accuracy >= MIN_REAL_ACCURACY_TO_PRESENT_RADIUS_METERS
                val uiAccuracy = if (realAccuracyGoodEnough)
                    position.accuracy
                else
                    (FAKE_ACCURACY_RADIUS_DP.dpToPx() / displayData.pixelToMeter).toDouble()

                MutableUiUser(
                    coordinate = position.coordinate,
                    heading = position.heading,
                    accuracyMeters = uiAccuracy,
                    displayStyle = UiUser.DisplayStyle.FULL,
                    userState = UiUser.UserState.LOCKED,
                    floorOrder = position.floorOrder,
                    accuracyResistScale = !realAccuracyGoodEnough,
                )
            }
            else -> MutableUiUser(
                coordinate = lastLockedPosition.coordinate,
                heading = lastLockedPosition.heading,
                accuracyMeters = lastLockedPosition.accuracy,
                displayStyle = UiUser.DisplayStyle.DOT,
                userState = UiUser.UserState.LOST_LOCK,
                floorOrder = lastLockedPosition.floorOrder,
                accuracyResistScale = false,
            )
        }
    }

    /**
     * Marks as selected the floor whose id matches the new floor; a null floor leaves none
     * selected.
     */
    @VisibleForTesting
    fun onFloorChanged(newFloor: Floor?) {
        availableFloors.update { floors ->
            floors.map { floor -> floor.copy(isSelected = floor.appFloor.id == newFloor?.id) }
        }
    }

    /**
     * Marks the positioning floor by order rather than id; a null order leaves no floor marked.
     */
    @VisibleForTesting
    fun onPositioningFloorChanged(newFloorOrder: Int?) {
        availableFloors.update { floors ->
            floors.map { floor -> floor.copy(isPositioning = floor.appFloor.order == newFloorOrder) }
        }
    }

    /**
     * Gives a progress value only while positioning in the visible building and no locked position
     * exists yet. Values are floored at 10.0: a null position or 4.0 percent gives 10.0, while
     * 55.0 stays 55.0. As in shouldShowUserFlow, two null building ids count as a match.
     */
    @VisibleForTesting
    fun calcLockProgress(
        visibleBuildingId: String?,
        positioningBuildingId: String?,
        positioningState: PositioningManager.PositioningState,
        position: IkeaPosition?
    ): Double? {
        val shouldShowLockLoader = visibleBuildingId == positioningBuildingId &&
                                   positioningState == PositioningManager.PositioningState.POSITIONING &&
                                   (position == null || !position.isLocked)
        return if (shouldShowLockLoader)
            (position?.lockProgressPercent ?: 0.0).coerceAtLeast(10.0)
        else
            null
    }

    @VisibleForTesting
    fun calcFocusButtonState(
        visibleBuildingId: String?,
        positioningBuildingId: String?,
        positioningState: PositioningManager.PositioningState,
        position: IkeaPosition?,
        autoFocusEnabled: Boolean
    ): LanlezaMapViewModel.FocusButtonState {
        // The checks run in order and the first four all hide the button. Example: same building,
        // positioning, locked position and auto focus on gives DISABLED; the same with auto focus
        // off gives ENABLED.
        val result = when {
            visibleBuildingId != positioningBuildingId -> LanlezaMapViewModel.FocusButtonState.HIDDEN
            positioningState != PositioningManager.PositioningState.POSITIONING -> LanlezaMapViewModel.FocusButtonState.HIDDEN
            position == null -> LanlezaMapViewModel.FocusButtonState.HIDDEN
            !position.isLocked -> LanlezaMapViewModel.FocusButtonState.HIDDEN
            autoFocusEnabled -> LanlezaMapViewModel.FocusButtonState.DISABLED
            else -> LanlezaMapViewModel.FocusButtonState.ENABLED
        }
        return result
    }

    override fun onMapInteraction(touchEvent: TouchEvent) {
        // Only touch start and end reach the focus manager; any other touch event is ignored.
        when (touchEvent) {
            TouchEvent.TouchStarted -> mapFocusManager.onMapInteractionStarted()
            TouchEvent.TouchEnded -> mapFocusManager.onMapInteractionEnded()
            else -> {
            }
        }
    }

    override fun onMapDoubleTap(coordinate: IkeaCoordinate, contentIds: List<ContentId>) = Unit

    /**
     * At maximum scale the cluster's items go to showProductsListDialog; otherwise their pixel
     * coordinates are emitted so the view can zoom to fit them.
     */
    override fun onClusterClicked(itemsInside: List<RoundBillboardContent>, isMaxScaleReached: Boolean) {
        when {
            isMaxScaleReached -> showProductsListDialog(itemsInside)
            else -> zoomOnCoordinates.tryEmit(itemsInside.map(RoundBillboardContent::pixelCoordinate))
        }
    }

    override fun onMapClick(coordinate: IkeaCoordinate, contentIds: List<ContentId>) {
        // A tap on the final waypoint asks for the removal dialog and stops there, so floor
        // transitions under it are not handled.
        val clickedOnFinalWayPoint = contentIds
            .any { it.value == mapContentManager.finalWaypointContent.value?.id }

        if (clickedOnFinalWayPoint) {
            showRemoveFinalWaypointDialog.tryEmit(Unit)
            return
        }

        mapContentManager.findFloorTransition(contentIds)?.let { transition ->
            val currentFloor = buildingManager.currentFloor.value
            // Tapping a transition while on its source floor goes to its destination, otherwise to
            // its source. Example: on floor 0, a transition from 0 to 1 selects 1; on floor 1 the
            // same transition selects 0.
            val newFloorOrder = if (currentFloor != null && transition.floorOrder == currentFloor.order) transition.destFloorOrder else transition.floorOrder
            buildingManager.selectFloor(newFloorOrder)
        }
    }

    override fun onMapLongClick(coordinate: IkeaCoordinate, contentIds: List<ContentId>) {
        Log.d(TAG, "onMapLongClick() called with: coordinate = $coordinate, contentIds = $contentIds")
    }

    override fun addPin(pinId: String, coordinate: IkeaCoordinate) {
        // With no current floor the pin is dropped without any error.
        val currentFloorOrder = buildingManager.currentFloor.value?.order ?: return
        mapContentManager.addPin(pinId, coordinate, currentFloorOrder)
    }

    override fun onAddProductSelected(coordinate: IkeaCoordinate) {
        val currentFloorOrder = buildingManager.currentFloor.value?.order ?: return
        // A random UUID keeps each added product distinct even at the same coordinate, while all
        // products share one image id and URL.
        val contentId = UUID.randomUUID().toString()
        mapContentManager.addProduct(
            id = contentId,
            coordinate = coordinate,
            floorOrder = currentFloorOrder,
            productImageId = PRODUCT_IMAGE_ID,
            url = PRODUCT_IMAGE_URL
        )
    }

    override fun onAddFinalWaypointSelected(coordinate: IkeaCoordinate) {
        // Places the waypoint on the displayed floor; it does nothing if no floor is selected.
        val currentFloorOrder = buildingManager.currentFloor.value?.order ?: return
        navigationManager.setFinalWayPoint(
            coordinate = coordinate,
            floorOrder = currentFloorOrder,
        )
    }

    /**
     * Places the waypoint on a given floor, which lets addPinToRegion target the placement's floor
     * rather than the displayed one.
     */
    override fun onAddFinalWaypointSelected(coordinate: IkeaCoordinate, floorOrder: Int) {
        navigationManager.setFinalWayPoint(
            coordinate = coordinate,
            floorOrder = floorOrder,
        )
    }

    /**
     * Content is removed from the map and from navigation, then its forceDraw flag is cleared if
     * it is a placement.
     */
    override fun onRemoveFromMapSelected(toRemove: MapContent) {
        mapContentManager.removeContent(toRemove)
        navigationManager.removeItem(toRemove.id)
        onNavigationListChanged(toRemove, false)
    }

    override fun onAddToNavigationListSelected(content: MapContent) {
        // The placement is marked forceDraw before it is added to navigation; removal below runs
        // in the opposite order.
        onNavigationListChanged(content, true)
        navigationManager.addItem(content)
    }

    override fun onRemoveFromNavigationListSelected(content: MapContent) {
        navigationManager.removeItem(content.id)
        onNavigationListChanged(content, false)
    }

    override fun onRemoveFinalWaypointSelected() {
        navigationManager.cleanFinalWayPoint()
    }

    override fun onStart() {
        // Registers this view model to receive positioning callbacks, such as onDestinationVisit,
        // until onCleared sets the callback back to null.
        ikeaProximityListener.positioningCallback = this

        positioningManager.unavailableFeatures
            .forEach { feature ->
                when {
                    feature is UnavailableFeature.Positioning -> {
                        errors.tryEmit(
                            AppError.PositioningUnavailable(feature.unavailabilityCause)
                        )
                    }
                    // The multi-floor error is emitted only when the building has more than one
                    // floor, so single-floor buildings never report it.
                    feature is UnavailableFeature.MiltiFloorPositioning -> {
                        val moreThanOneFloor = availableFloors.value.size > 1
                        if (moreThanOneFloor) {
                            errors.tryEmit(
                                AppError.MultiFloorPositioningUnavailable(feature.unavailabilityCause)
                            )
                        }
                    }
                }
            }

        // Analytics for the map visit. If there is no current building the !! throws, the catch
        // absorbs it, and nothing is sent.
        try {
            val user = SsoService.getInstance().user
            val userMap = AdobeEventLogger.getUserDetails(user)

            val data = HashMap<String, Any>().apply {
                put("categoryId", ikeaProximityListener.categoryId)
                put("buildingId", Di.buildingManager.currentBuilding.value!!.buildingId)
            }

            AdobeEventLogger.pushAdobeEvent(
                "mapview_visited", AdobeEventLogger.getAlfuttaimObject(
                    null, AdobeEventLogger.getIdentification(), null, userMap, data
                )
            )

            Analytics.StoreNavigationEvents.trackStoreNavigationEvent(
                "mapview_visited",
                null,
                ikeaProximityListener.categoryId,
                null,
                Di.buildingManager.currentBuilding.value!!.buildingId
            )
        } catch (e: Exception) {
            // ignore
        }
    }

    override fun onResume() {
        reportMapVisibilityChanged(true)
    }

    override fun onPause() {
        reportMapVisibilityChanged(false)
    }

    /**
     * Resets the category so no destination match stays active, and removes the region highlight
     * and the final waypoint.
     */
    override fun onDestroy() {
        ikeaProximityListener.categoryId = ""
        removeRegionHighlight()
        onRemoveFinalWaypointSelected()
    }

    /**
     * Per-map jobs are cancelled here together with the callback detachment; the init jobs end
     * with viewModelScope when the view model is cleared.
     */
    override fun onCleared() {
        ikeaProximityListener.positioningCallback = null
        clearMapSubscriptions()
        super.onCleared()
    }

    private fun reportMapVisibilityChanged(isVisible: Boolean) {
    }

    override fun onRouteVisibilityChanged(isVisible: Boolean) {
    }

    override fun onUserVisibilityChanged(isVisible: Boolean) {
    }

    /**
     * Builds a cluster with the same fixed image id and URL used for single products.
     */
    override fun createCluster(
        id: String,
        coordinate: IkeaCoordinate,
        floorOrder: Int,
        clusteredItems: List<RoundBillboardContent>
    ): ClusterBillboardContent = mapContentManager.createCluster(
        id = id,
        coordinate = coordinate,
        floorOrder = floorOrder,
        productImageId = PRODUCT_IMAGE_ID,
        url = PRODUCT_IMAGE_URL,
        clusteredItems = clusteredItems,
    )

    /**
     * Called as the positioning callback when a region is visited. Cleanup runs only when a
     * category is set and the mapped region lists it among its related categories; any exception
     * in this method is caught and ignored.
     */
    override fun onDestinationVisit(ipsRegion: IPSRegion) {
        try {
            val categoryId = ikeaProximityListener.categoryId

            // Posts to the default EventBus a Pair of strings built from the country and language
            // codes, the selected store and the visited region's name, for every visit, whether or
            // not the category matches.
            EventBus.getDefault().post(Pair("www.store.example/${AppConfigManager.getInstance().countryCode}/${AppConfigManager.getInstance().languageCode}/", "Android/${Di.buildingManager.selectedStore}-StoreMap/${ipsRegion.name}"))
            val mappedRegion = ipsRegion.toIkeaRegion()
            if (categoryId.isNotEmpty() && mappedRegion.metadata?.relatedCategoriesIds?.contains(
                    categoryId
                ) == true
            ) {
                // Order: pins, highlight and waypoint are cleared, the event is logged with the
                // category, then the category is reset so a later visit doesn't repeat this.
                removeAllPins()
                removeRegionHighlight()
                onRemoveFinalWaypointSelected()
                logDestinationReachedEvent(mappedRegion)
                IkeaProximityListener.getInstance()().categoryId = ""

                // Clears the selected region again after the cleanup above.
                navigationManager.selectedRegion = null
            }
        } catch (e: Exception) {
            // ignore
        }
    }

    private fun clearMapSubscriptions() {
        // Cancels only jobs still active, then empties the list so later calls start from nothing.
        mapSubscriptions.forEach { if (it.isCancelled.not()) it.cancel() }
        mapSubscriptions.clear()
    }

    /**
     * The UI interaction is reported to the focus manager before the floor changes.
     */
    override fun onFloorSelected(floor: UiFloor) {
        mapFocusManager.onUiInteraction()
        buildingManager.selectFloor(floor.appFloor)
    }

    override fun onFocusUserButtonClick() {
        mapFocusManager.resumeAutoFocus()
    }

    /**
     * With null, only the old jobs are cancelled, so content stops updating. With a map, six jobs
     * are started and recorded, all cancelled by the next call or by onCleared.
     */
    @VisibleForTesting
    fun onNewMap(mapToDisplay: MapToDisplay?) {
        clearMapSubscriptions()

        if (mapToDisplay != null) {
            // Sends every animated user state to the content manager, which backs userContent.
            mapSubscriptions.add(viewModelScope.launch { positionAnimator.user.collect { mapContentManager.setUser(it) } })
            // Recomputes on state, route or floor changes and on sampled positions; collect() with
            // no action consumes the results, so the work happens inside
            // OnNewMapPositionCollector.
            mapSubscriptions.add(viewModelScope.launch {
                combine(
                    positioningManager.positioningState,
                    positioningManager.currentPosition.sample(ROUTE_SAMPLING_PERIOD_MILLIS),
                    navigationManager.route,
                    buildingManager.currentFloor,
                ) { positioningState, position, route, currentFloor ->
                    OnNewMapPositionCollector(this@LanlezaMapViewModelImpl)(positioningState, position, route, currentFloor)
                }.collect()
            })

            // The route is not read in the lambda, but each new route still re-runs the floor
            // filter.
            mapSubscriptions.add(viewModelScope.launch {
                combine(
                    buildingManager.currentFloor,
                    mapContentManager.mapContent,
                    navigationManager.route,
                ) { currentFloor, content, route ->
                    content.filter { it.floorOrder == currentFloor?.order }
                }.collect { mapContent.value = it }
            })
            // Each emission of the region list adds or updates every placement of every region.
            mapSubscriptions.add(viewModelScope.launch { regions.collect { regionList -> regionList.forEach { addRegions(it) } } })
            mapSubscriptions.add(viewModelScope.launch {
                // The final waypoint is exposed only on its own floor; on any other floor the
                // exposed value is null.
                val finalWayPoint = combine(
                    mapContentManager.finalWaypointContent,
                    buildingManager.currentFloor,
                ) { content, currentFloor ->
                    content?.takeIf { it.floorOrder == currentFloor?.order }
                }
                finalWayPoint.collect { finalWaypointContent.value = it }

            })
            // Mirrors the navigation manager's final waypoint into the content manager, which
            // feeds the flow above and the tap check in onMapClick.
            mapSubscriptions.add(viewModelScope.launch { navigationManager.finalWayPoint.collect { mapContentManager.setFinalWaypoint(it) } })
        }
    }

    /**
     * A placement counts as active when its id appears among the current navigation items.
     */
    @VisibleForTesting
    fun addRegions(region: IkeaRegion) {
        region.placements.forEach { placement ->
            placement.shape
            val isActive = navigationManager.navigationItems.value.any { it.id == placement.id }
            mapContentManager.addOrUpdatePlacement(placement, isActive)
        }
    }

    private fun activateDebugWalk(floorOrder: Int, wayPoints: List<Pair<Double, Double>>) {
    }

    /**
     * Only placements react; forceDraw mirrors whether the item is on the navigation list, and
     * other content types are ignored.
     */
    private fun onNavigationListChanged(content: MapContent, isItemOnTheRoute: Boolean) {
        when (content) {
            is PlacementContent -> mapContentManager.updatePlacement(
                content.copy(
                    forceDraw = isItemOnTheRoute,
                )
            )
            else -> return
        }
    }

    private fun showProductsListDialog(products: List<RoundBillboardContent>) {
        val targetIdsList = products.mapIndexed { i, billBoard -> "Product ${i + 1}: ${billBoard.id} \n" }.joinToString("")
    }

    /**
     * The map is loaded in a coroutine on viewModelScope; a null floor clears currentMap, which
     * makes onNewMap cancel the per-map jobs.
     */
    @VisibleForTesting
    fun onNewFloor(newFloor: Floor?) {
        viewModelScope.launch {
            if (newFloor == null) currentMap.value = null else OnNewFloorCoroutine(newFloor, this@LanlezaMapViewModelImpl)()
        }
    }

    /**
     * Positioning starts only when both a building and a floor are current; otherwise nothing
     * happens.
     */
    private fun startPositioning() {
        val building = buildingManager.currentBuilding.value ?: return
        val floor = buildingManager.currentFloor.value ?: return
        positioningManager.startPositioning(building = building, floor = floor)
    }

    private fun removeAllPins() {
        // Pins are dropped from the content manager and the exposed list. Other content keeps its
        // order.
        mapContentManager.mapContent.value.filterIsInstance<PinContent>().forEach { mapContentManager.removeContent(it) }
        // The exposed list is filtered directly too, since its collector exists only while a map
        // is shown.
        mapContent.value = mapContent.value.filter { mapContent ->
            mapContent !is PinContent
        }
    }

    /**
     * Only the first region whose metadata lists the category is used, and its first placement
     * decides where the waypoint goes.
     */
    override fun addPinToRegion(categoryId: String) {

        val relatedRegion = regionsManager.regions.value.filter { region ->
            region.metadata?.relatedCategoriesIds?.contains(categoryId) == true
        }

        if(relatedRegion.isNotEmpty()) {
            // The highlight is applied first, then earlier pins and any earlier waypoint are
            // cleared before the new waypoint is set.
            addRegionHighlight(relatedRegion[0])

            removeAllPins()
            onRemoveFinalWaypointSelected()
            // Stored so a later onDestinationVisit can match the visited region against this
            // category.
            ikeaProximityListener.categoryId = categoryId
            val placement = relatedRegion[0].placements[0]
            // Waypoint is placed 0.6 m off the region's center along the y axis
            onAddFinalWaypointSelected(
                IkeaCoordinate(
                    placement.shape.center.x,
                    placement.shape.center.y + Meters(0.6)
                ), placement.floorOrder
            )

            // Analytics for the added waypoint, sent after the waypoint is set; any failure,
            // including a missing current building, is swallowed.
            try {
                val user = SsoService.getInstance().user
                val userMap = AdobeEventLogger.getUserDetails(user)

                val data = HashMap<String, Any>().apply {
                    put("categoryId", ikeaProximityListener.categoryId)
                    put("regionId", relatedRegion[0].id)
                    put("buildingId", Di.buildingManager.currentBuilding.value!!.buildingId)
                }

                AdobeEventLogger.pushAdobeEvent(
                    "waypoint_added", AdobeEventLogger.getAlfuttaimObject(
                        null, AdobeEventLogger.getIdentification(), null, userMap, data
                    )
                )

                Analytics.StoreNavigationEvents.trackStoreNavigationEvent(
                    "waypoint_added",
                    null,
                    ikeaProximityListener.categoryId,
                    relatedRegion[0].id,
                    Di.buildingManager.currentBuilding.value!!.buildingId
                )
            } catch (e: Exception) {
                // ignore
            }
        }
    }
    /**
     * Only the first placement of the selected region is reset: its stroke is removed in place and
     * the placement is re-added as active.
     */
    private fun removeRegionHighlight() {
        navigationManager.selectedRegion?.placements?.get(0)?.apply {
            shape.strokeColor = null
            shape.strokeWidth = 0f.px
            mapContentManager.addOrUpdatePlacement(this, true)
        }
        navigationManager.selectedRegion = null
    }

    private fun addRegionHighlight(ikeaRegion: IkeaRegion) {
        // Clearing the old highlight first keeps at most one region outlined through this method.
        removeRegionHighlight()

        navigationManager.selectedRegion = ikeaRegion
        viewModelScope.launch {
            // The shape of the region's own first placement is changed in place to a red 2 px
            // stroke inside a coroutine on viewModelScope, then re-added as active.
            ikeaRegion.placements[0].apply {
                shape.strokeColor = ContentColor.Int(Color.RED)
                shape.strokeWidth = 2f.px
                mapContentManager.addOrUpdatePlacement(this, true)
            }
        }
    }

    /**
     * Sends the destination event with the region id, the category still stored on the listener
     * and the building id. onDestinationVisit calls it before resetting the category, and any
     * exception is ignored.
     */
    private fun logDestinationReachedEvent(ikeaRegion: IkeaRegion) {

        try {
            val user = SsoService.getInstance().user
            val userMap = AdobeEventLogger.getUserDetails(user)

            val data = mutableMapOf<String, Any>().apply {
                put("regionId", ikeaRegion.id)
                put("categoryId", IkeaProximityListener.getInstance()().categoryId)
                put("buildingId", Di.buildingManager.currentBuilding.value!!.buildingId)
            }
            AdobeEventLogger.pushAdobeEvent(
                "destination_reached", AdobeEventLogger.getAlfuttaimObject(
                    null, AdobeEventLogger.getIdentification(), null, userMap, data.toMap()
                )
            )

            Analytics.StoreNavigationEvents.trackStoreNavigationEvent(
                "destination_reached",
                null,
                IkeaProximityListener.getInstance()().categoryId,
                ikeaRegion.id,
                Di.buildingManager.currentBuilding.value!!.buildingId
            )


        } catch (e: Exception) {
            // ignore
        }
    }

}
