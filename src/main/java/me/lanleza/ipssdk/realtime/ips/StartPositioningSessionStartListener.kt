/*
 * Continues or aborts starting indoor positioning, depending on how the sensors session start
 * turned out. On success it registers the completion listener with CoreLogic for the
 * start-positioning operation, then hands every constructor value unchanged to CoreLogic's start
 * routine on CoreLogic's coroutine scope. On failure it logs the error and passes it straight to
 * the listener. The class holds no mutable state of its own.
 */
package me.lanleza.ipssdk.realtime.ips

import kotlinx.coroutines.launch
import me.lanleza.internal.infra.locationManager.SystemLocation
import me.lanleza.internal.services.dataManager.building.Building
import me.lanleza.internal.services.dataManager.building.Floor
import me.lanleza.internal.services.sensorsManager.SensorManagerError
import me.lanleza.internal.services.sensorsManager.SensorsDataProvider
import me.lanleza.ipssdk.api.listeners.IPSCompletionListener
import me.lanleza.ipssdk.api.models.IPSStartingPosition
import me.lanleza.ipssdk.realtime.utils.toIpsError
import me.lanleza.positioningengine.common.PositioningEngine
import me.lanleza.positioningengine.ondevice.models.OnDeviceEngineSession

/**
 * Continues starting positioning once the sensors session has started,
 * or reports the sensors failure to the completion listener.
 */
internal class StartPositioningSessionStartListener(
    private val sessionStartTimeUtc: Long,
    private val completionListener: IPSCompletionListener,
    private val systemLocation: SystemLocation?,
    private val building: Building,
    private val startingPosition: IPSStartingPosition?,
    private val useSavedSession: Boolean,
    private val floors: List<Floor>,
    private val session: OnDeviceEngineSession,
    private val positioningEngine: PositioningEngine,
) : SensorsDataProvider.SessionStartListener {

    override fun onSessionStart() {
        CoreLogic.logger.d(CoreLogic.TAG, "onSessionStart() called with: sessionStartTimeUTC = [$sessionStartTimeUtc]")

        // Registration happens before the launch below, so the listener is already registered when
        // the start coroutine begins.
        CoreLogic.addOperationListener(completionListener, CoreLogic.OperationListener.StartPositioning)

        // The launch returns at once, so onSessionStart finishes before positioning has started,
        // and nothing here calls the listener directly.
        CoreLogic.coroutineScope.launch {
            CoreLogic.startPositioningOnSessionStart(
                systemLocation, building, startingPosition, useSavedSession, floors,
                session, sessionStartTimeUtc, positioningEngine
            )
        }
    }

    /**
     * Nothing is registered with CoreLogic on this path and no positioning start is launched, so
     * the listener hears only this error.
     */
    override fun onError(error: SensorManagerError) {
        CoreLogic.logger.e(CoreLogic.TAG, "onError() called with: error = [${error}]")
        CoreLogic.eLog.e(CoreLogic.TAG, "sensors failed to start", mapOf("errorMessage" to error.message))
        // The sensors error is converted to the listener's error type before delivery.
        completionListener.onError(error.toIpsError())
    }
}
