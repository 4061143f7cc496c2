/*
 * Turns indoor-positioning updates into region enter, dwell and exit analytics for the building
 * the user is in. The SDK calls onPositionUpdate; a change of building triggers
 * onEntered(buildingId), which fetches that building's regions, and setupProximityEvents then
 * registers local area triggers for them. Those triggers call the private region handlers, which
 * log with source "local", while the SDK's own region callbacks log with source "dashboard". The
 * building id and floor order kept from position updates are attached to every logged event. Only
 * a local enter also notifies positioningCallback.
 */
package com.selravik.kompis.lanleza.services

import android.util.Log
import com.selravik.kompis.base.CleverTapManager
import com.selravik.kompis.base.aep.AdobeEventLogger
import com.selravik.kompis.base.user.service.SsoService
import com.selravik.kompis.base.util.AppRemoteConfig
import me.lanleza.ipssdk.api.listeners.IPSGetByIdListener
import me.lanleza.ipssdk.api.listeners.IPSPositioningListener
import me.lanleza.ipssdk.api.listeners.IPSProximityEventsListener
import me.lanleza.ipssdk.api.models.IPSCancelable
import me.lanleza.ipssdk.api.models.IPSCircularShape
import me.lanleza.ipssdk.api.models.IPSError
import me.lanleza.ipssdk.api.models.IPSFloor
import me.lanleza.ipssdk.api.models.IPSPolygonalShape
import me.lanleza.ipssdk.api.models.IPSPosition
import me.lanleza.ipssdk.api.models.IPSProximityTrigger
import me.lanleza.ipssdk.api.models.IPSRectangularShape
import me.lanleza.ipssdk.api.models.IPSRegion
import me.lanleza.ipssdk.ips.IPSContent
import me.lanleza.ipssdk.ips.IPSLocalProximityEvent
import me.lanleza.ipssdk.ips.IPSLocalProximityEventRepetitionStrategy
import me.lanleza.ipssdk.ips.IPSLocalProximityEventTrigger
import me.lanleza.ipssdk.ips.IPSLocalProximityLocationDefinition
import me.lanleza.ipssdk.ips.IPSPositioning
import me.lanleza.ipssdk.ips.IPSProximity

/**
 * Construction registers the instance with both SDK listener lists, so every instance created
 * receives proximity and positioning callbacks.
 */
class IkeaProximityListener : IPSProximityEventsListener, IPSPositioningListener {
    /**
     * Shared identifier given to every local proximity event this class registers.
     */
    private val ikeaProximityEvents = "IkeaProximityEvents"
    private val TAG: String = "IkeaProximityService"
    /**
     * Null until the first position update, so the first update always counts as a building
     * change.
     */
    private var activBuildingId: String? = null
    /**
     * Holds the cancelable for the latest region request; each building change overwrites it.
     */
    private var regionsLoadingToken: IPSCancelable? = null
    /**
     * Stays 0 until a floor change or a same-building position update sets it.
     */
    private var activBuildingFloorOrder: Int = 0
    var categoryId: String = ""
    /**
     * Only local enter events reach this callback; it is optional, so with no callback set the
     * event is only logged.
     */
    var positioningCallback: PositioningCallback? = null
    /**
     * Both durations are read once in init, so later remote config changes do not affect this
     * instance's triggers.
     */
    private var dwellDuration: Double
    private var cooldownDuration: Double

    companion object {

        @Volatile
        private var instance: IkeaProximityListener? = null

        @JvmStatic
        fun getInstance() = {
            instance ?: synchronized(this) {
                instance ?: IkeaProximityListener().also { instance = it }
            }
        }
    }

    init {
        IPSProximity.addProximityEventsListener(this)
        IPSPositioning.addPositioningListener(this)
        // Automatic calibration is switched on as soon as the listener starts, before any region
        // is known.
        IPSPositioning.setAutomaticCalibrationEnabled(true)
        dwellDuration = AppRemoteConfig.getInstance().regionDwellDuration
        cooldownDuration = AppRemoteConfig.getInstance().regionCooldownDuration
    }

    /**
     * Runs once per building change; the result list goes straight into setupProximityEvents, and
     * on error nothing is registered.
     */
    private fun onEntered(buildingId: String) {
        regionsLoadingToken = IPSContent.getRegions(
            buildingId,
            object : IPSGetByIdListener<IPSRegion> {

                override fun onResults(results: List<IPSRegion>) {
                    setupProximityEvents(regions = results)
                }

                override fun onError(error: IPSError) {
                }
            })
    }

    override fun onCalibrationGestureNeeded(isNeeded: Boolean) {
    }

    override fun onCalibrationGestureNeeded(isNeeded: Boolean, value: Int?) {
    }

    override fun onCalibrationProgress(progress: Double) {
    }

    override fun onError(error: IPSError) {
    }

    override fun onPositioningEngineStateChanged(state: Int) {
    }

    override fun onServiceStateChanged(state: Int) {
    }

    /**
     * Builds three local events per region (enter, dwell, exit), all on the same area, building
     * and floor, each repeating with cooldownDuration between firings. Each region uses its first
     * placement, so it must have at least one, since first() throws on an empty list.
     */
    fun setupProximityEvents(regions: List<IPSRegion>) {
        val ikeaProximityEventScopes = mutableListOf<IPSLocalProximityEvent>()

        regions.forEach { region ->
            val defaultPlacement = region.placements.first()
            // Shape type codes: 0 = rectangle, 1 = circle, 2 = polygon
            val areaDefinition = when (defaultPlacement.shape.type) {
                0 -> {
                    val shape = defaultPlacement.shape as IPSRectangularShape
                    IPSLocalProximityLocationDefinition.areaRectangle(
                        shape.topRight,
                        shape.bottomLeft
                    )
                }

                1 -> {
                    val shape = defaultPlacement.shape as IPSCircularShape
                    IPSLocalProximityLocationDefinition.areaCircle(shape.center, shape.radiusMeters)
                }

                2 -> {
                    val shape = defaultPlacement.shape as IPSPolygonalShape
                    IPSLocalProximityLocationDefinition.areaPolygon(shape.points)
                }

                else -> {
                    // An unknown shape type skips only this region; the forEach moves on to the
                    // next one.
                    return@forEach
                }
            }

            ikeaProximityEventScopes.add(
                IPSLocalProximityEvent(
                    identifier = ikeaProximityEvents,
                    buildingId = defaultPlacement.buildingId,
                    floorOrder = defaultPlacement.floorOrder,
                    trigger = IPSLocalProximityEventTrigger.onEnter(),
                    locationDefinition = areaDefinition,
                    repetitionStrategy = IPSLocalProximityEventRepetitionStrategy.infinite(
                        cooldownDuration
                    ),
                    onEvent = { onEntered(region) }
                )
            )

            // Fires after the user has stayed dwellDuration inside the same area used by the enter
            // event.
            ikeaProximityEventScopes.add(
                IPSLocalProximityEvent(
                    identifier = ikeaProximityEvents,
                    buildingId = defaultPlacement.buildingId,
                    floorOrder = defaultPlacement.floorOrder,
                    trigger = IPSLocalProximityEventTrigger.onDwell(dwellDuration),
                    locationDefinition = areaDefinition,
                    repetitionStrategy = IPSLocalProximityEventRepetitionStrategy.infinite(
                        cooldownDuration
                    ),
                    onEvent = { onDwell(region) }
                )
            )

            ikeaProximityEventScopes.add(
                IPSLocalProximityEvent(
                    identifier = ikeaProximityEvents,
                    buildingId = defaultPlacement.buildingId,
                    floorOrder = defaultPlacement.floorOrder,
                    trigger = IPSLocalProximityEventTrigger.onExit(),
                    locationDefinition = areaDefinition,
                    repetitionStrategy = IPSLocalProximityEventRepetitionStrategy.infinite(
                        cooldownDuration
                    ),
                    onEvent = { onExited(region) }
                )
            )
        }

        // Clearing first means each call replaces the whole set rather than adding to it; an empty
        // region list leaves no local events at all.
        IPSProximity.removeAllLocalProximityEvents()
        IPSProximity.setLocalProximityEvents(ikeaProximityEventScopes)
    }

    /**
     * Enter is the only local handler that also tells positioningCallback about the region.
     */
    private fun onEntered(region: IPSRegion) {
        Log.v(TAG, "onEntered ${region.name}")
        logLanlezaEvent("region_enter", "local", region)
        positioningCallback?.onDestinationVisit(region)
    }

    private fun onExited(region: IPSRegion) {
        logLanlezaEvent("region_exit", "local", region)
    }

    private fun onDwell(region: IPSRegion) {
        logLanlezaEvent("region_dwell", "local", region)
    }

    /**
     * SDK-managed region callbacks only log; they never reach positioningCallback.
     */
    override fun onEnterRegion(trigger: IPSProximityTrigger, region: IPSRegion) {
        logLanlezaEvent("region_enter", "dashboard", region)
    }

    override fun onExitRegion(trigger: IPSProximityTrigger, region: IPSRegion) {
        logLanlezaEvent("region_exit", "dashboard", region)
    }

    override fun onDwellInRegion(
        trigger: IPSProximityTrigger,
        region: IPSRegion,
        duration: Long
    ) {
        logLanlezaEvent("region_dwell", "dashboard", region)
    }

    /**
     * For example, the first update in building "A" stores "A" and loads its regions; later
     * updates in "A" only refresh the floor order. On a building switch the floor order is not
     * taken from that update.
     */
    override fun onPositionUpdate(newPosition: IPSPosition) {

        if (activBuildingId != newPosition.buildingId) {
            activBuildingId = newPosition.buildingId
            onEntered(newPosition.buildingId)
        } else {
            activBuildingFloorOrder = newPosition.floorOrder
        }

    }

    /**
     * Keeps the floor order current for logging even between position updates.
     */
    override fun onFloorChanged(newFloor: IPSFloor) {
        activBuildingFloorOrder = newFloor.order
    }

    /**
     * Sends one event to two analytics sinks with the same values under different key styles.
     * runCatching swallows any exception, so a logging failure never reaches the SDK callbacks.
     */
    private fun logLanlezaEvent(eventName: String, source: String, region: IPSRegion) {
        runCatching {
            // camelCase keys with the floor order as a String; this map goes to the Adobe payload.
            val cleverTapAttributes = mutableMapOf<String, Any?>(
                "source" to source,
                "buildingId" to activBuildingId,
                "regionId" to region.id,
                "regionName" to region.name,
                "floorOrder" to activBuildingFloorOrder.toString()
            )
            // snake_case keys with the floor order as an Int; this map goes to CleverTap.
            val cleverTapAttributesAnyMap = mutableMapOf<String, Any?>(
                "source" to source,
                "building_id" to activBuildingId,
                "region_id" to region.id,
                "region_name" to region.name,
                "floor_order" to activBuildingFloorOrder
            )
            // The safe call skips CleverTap when getInstance() returns null, and the Adobe push
            // still runs.
            CleverTapManager.getInstance()?.pushEvent(
                eventName,
                cleverTapAttributesAnyMap
            )
            // User details come from the current SSO user and are sent alongside the region
            // attributes.
            val adobeUserDetails = AdobeEventLogger.getUserDetails(
                SsoService.getInstance().user
            )
            AdobeEventLogger.pushAdobeEvent(
                eventName,
                AdobeEventLogger.getAlfuttaimObject(
                    null,
                    AdobeEventLogger.getIdentification(),
                    null,
                    adobeUserDetails,
                    cleverTapAttributes.toMap() as Map<String, Any>
                )
            )
        }
    }
}
