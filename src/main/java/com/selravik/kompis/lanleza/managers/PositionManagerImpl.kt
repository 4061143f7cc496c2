/*
 * Bridges the IPS positioning SDK to the app by copying its callbacks into state flows that
 * callers observe. The constructor reads the missing sensors once and registers two listeners with
 * the SDK. From then on, each engine-state, position, floor, calibration and restricted-area
 * callback writes into the matching flow. startPositioning and stopPositioning only forward
 * requests to the SDK; the resulting state arrives later through the listener, which also starts
 * and stops PositioningService. Errors from the start call and from the listener are both pushed
 * to the errors flow.
 */
package com.selravik.kompis.lanleza.managers

import android.content.Context
import android.content.Intent
import android.util.Log

import com.selravik.kompis.lanleza.di.Di
import com.selravik.kompis.lanleza.managers.PositioningManager.PositioningState
import com.selravik.kompis.lanleza.model.Floor
import com.selravik.kompis.lanleza.model.IkeaBuilding
import com.selravik.kompis.lanleza.model.IkeaPosition
import com.selravik.kompis.lanleza.model.IkeaRestrictedArea
import com.selravik.kompis.lanleza.model.UnavailableFeature
import com.selravik.kompis.lanleza.model.toAppFeature
import com.selravik.kompis.lanleza.model.toIkeaPosition
import com.selravik.kompis.lanleza.model.toIkeaRestrictedArea
import com.selravik.kompis.lanleza.services.PositioningService
import com.selravik.kompis.lanleza.utils.AppError
import com.selravik.kompis.lanleza.utils.EventFlow
import com.selravik.kompis.lanleza.utils.toAppError

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

import me.lanleza.ipssdk.api.listeners.IPSCompletionListener
import me.lanleza.ipssdk.api.listeners.IPSCurrentRestrictedAreaListener
import me.lanleza.ipssdk.api.listeners.IPSPositioningListener
import me.lanleza.ipssdk.api.models.IPSError
import me.lanleza.ipssdk.api.models.IPSFloor
import me.lanleza.ipssdk.api.models.IPSPosition
import me.lanleza.ipssdk.api.models.IPSRestrictedArea
import me.lanleza.ipssdk.ips.IPSCore
import me.lanleza.ipssdk.ips.IPSPositioning

class PositionManagerImpl : PositioningManager {
    /**
     * The log tag is the interface's simple name, so log lines read PositioningManager rather than
     * the implementation class name.
     */
    private val tag = PositioningManager::class.java.simpleName

    /**
     * Set once in init from the SDK's missing-sensor report, and true only when no mapped sensor
     * is missing. A reported sensor that AppSensor.from maps to null is dropped, so it does not
     * count against support.
     */
    override val isPositioningSupported: Boolean
    override val missingSensors: List<AppSensor>

    override val positioningState: MutableStateFlow<PositioningState> =
        MutableStateFlow(PositioningState.IDLE)
    override val currentPosition: MutableStateFlow<IkeaPosition?> = MutableStateFlow(null)
    override val lastLockedPosition: MutableStateFlow<IkeaPosition?> = MutableStateFlow(null)
    override val positioningFloorOrder: MutableStateFlow<Int?> = MutableStateFlow(null)
    override val isCalibrationNeeded: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val sessionId: MutableStateFlow<String?> = MutableStateFlow(null)
    override val currentRestrictedArea: MutableStateFlow<IkeaRestrictedArea?> =
        MutableStateFlow(null)
    override val positioningBuildingId: MutableStateFlow<String?> = MutableStateFlow(null)
    /**
     * Failures from startPositioning and from the positioning listener are emitted here with
     * tryEmit, which does not suspend the SDK callback.
     */
    override val errors: MutableSharedFlow<AppError> = EventFlow()

    private val context: Context = Di.context

    /**
     * Nothing is stored locally: reads and writes go straight to the SDK's setting.
     */
    override var automaticCalibrationEnabled: Boolean
        get() = IPSPositioning.isAutomaticCalibrationEnabled()
        set(value) {
            IPSPositioning.setAutomaticCalibrationEnabled(value)
        }

    /**
     * Recomputed on every read; SDK features with no app equivalent are dropped by mapNotNull.
     */
    override val unavailableFeatures: List<UnavailableFeature>
        get() = IPSCore.unavailableFeatures().mapNotNull { it.toAppFeature() }

    init {
        // proactively check for missing sensors
        missingSensors = IPSCore.getMissingSensors().mapNotNull { AppSensor.from(it) }
        isPositioningSupported = missingSensors.isEmpty()

        IPSPositioning.addPositioningListener(PositioningListener())
        IPSPositioning.addCurrentRestrictedAreaListener(RestrictedAreaListener())
    }

    /**
     * Passes the building id and floor order to the SDK. Completion is only logged, and the state
     * change arrives later through PositioningListener. A start failure is converted and emitted
     * on errors.
     */
    override fun startPositioning(building: IkeaBuilding, floor: Floor) {
        IPSPositioning.startPositioning(building.buildingId, floor.order, null, object :
            IPSCompletionListener {
            override fun onCompleted() {
                Log.d(tag, "onCompleted: Positioning started")
            }

            override fun onError(error: IPSError) {
                Log.e(tag, "onError: $error")
                errors.tryEmit(error.toAppError())
            }
        })
    }

    override fun stopPositioning() {
        IPSPositioning.stopPositioning(null)
    }

    private inner class PositioningListener : IPSPositioningListener {
        /**
         * Refreshes sessionId on every state change, then maps the engine's integer state. 0 stops
         * PositioningService and clears floor, position and building, but keeps
         * lastLockedPosition. 1 starts the service and clears only the building id. 2 starts the
         * service. Any other value is reported as IDLE without stopping the service or clearing
         * anything.
         */
        override fun onPositioningEngineStateChanged(state: Int) {
            Log.d(tag, "onPositioningEngineStateChanged() called with: state = $state")
            sessionId.value = IPSPositioning.getCurrentSessionId()
            val newState = when (state) {
                0 -> {
                    context.stopService(Intent(context, PositioningService::class.java))
                    positioningFloorOrder.value = null
                    currentPosition.value = null
                    positioningBuildingId.value = null
                    PositioningState.IDLE
                }
                1 -> {
                    context.startService(Intent(context, PositioningService::class.java))
                    positioningBuildingId.value = null
                    PositioningState.CALIBRATING
                }
                2 -> {
                    context.startService(Intent(context, PositioningService::class.java))
                    PositioningState.POSITIONING
                }
                else -> PositioningState.IDLE
            }
            positioningState.value = newState
        }

        /**
         * Every update replaces currentPosition, while lastLockedPosition changes only on locked
         * fixes. So after a locked fix followed by two unlocked ones, it still holds the locked
         * fix. Building id and floor order are taken from the raw SDK position.
         */
        override fun onPositionUpdate(ipsPosition: IPSPosition) {
            val lanlezaPosition = ipsPosition.toIkeaPosition()
            currentPosition.value = lanlezaPosition
            if (lanlezaPosition.isLocked) {
                lastLockedPosition.value = lanlezaPosition
            }
            positioningBuildingId.value = ipsPosition.buildingId
            positioningFloorOrder.value = ipsPosition.floorOrder
        }

        /**
         * Both calibration overloads store the same flag; the reason passed to the newer overload
         * is only logged.
         */
        @Deprecated(message = "")
        override fun onCalibrationGestureNeeded(isCalibrationNeeded: Boolean) {
            Log.d(tag, "onCalibrationGestureNeeded() called with: isCalibrationNeeded = $isCalibrationNeeded")
            this@PositionManagerImpl.isCalibrationNeeded.value = isCalibrationNeeded
        }

        override fun onCalibrationGestureNeeded(isCalibrationNeeded: Boolean, reason: Int?) {
            Log.d(
                tag,
                "onCalibrationGestureNeeded() called with: isCalibrationNeeded = $isCalibrationNeeded, reason = $reason"
            )
            this@PositionManagerImpl.isCalibrationNeeded.value = isCalibrationNeeded
        }

        override fun onError(ipsError: IPSError) {
            Log.d(tag, "onError() called with: ipsError = $ipsError")
            errors.tryEmit(ipsError.toAppError())
        }

        /**
         * A floor change updates only the floor order; position and building keep their last
         * reported values.
         */
        override fun onFloorChanged(ipsFloor: IPSFloor) {
            Log.d(tag, "onFloorChanged() called with: ipsFloor = $ipsFloor")
            positioningFloorOrder.value = ipsFloor.order
        }

        override fun onCalibrationProgress(progress: Double) {
            // do nothing
        }
    }

    private inner class RestrictedAreaListener : IPSCurrentRestrictedAreaListener {
        /**
         * A null area clears currentRestrictedArea. For a non-null area, the floor order is found
         * by matching its floorId against the current building's floor list. If there is no
         * current building, no floor list or no match, the method returns early and leaves the
         * previous value unchanged.
         */
        override fun onCurrentRestrictedAreaChange(restrictedArea: IPSRestrictedArea?) {
            val ikeaRestrictedArea = if (restrictedArea != null) {
                val building = buildingManager.currentBuilding.value ?: return
                val floor = building.floorList?.firstOrNull { restrictedArea.floorId == it.id } ?: return
                restrictedArea.toIkeaRestrictedArea(floor.order)
            } else null
            currentRestrictedArea.value = ikeaRestrictedArea
        }
    }

    /**
     * Resolved from Di on first use by the restricted-area listener rather than at construction.
     */
    private val buildingManager: BuildingManager by lazy { Di.buildingManager }
}
