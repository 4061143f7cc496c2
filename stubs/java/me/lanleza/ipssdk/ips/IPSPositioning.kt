// Plain stand-in for the indoor-positioning SDK's positioning engine: a started session replays the
// walk of the stand-in's data file on the main looper, one step a second, with the lock progress
// growing over the first steps and the calibration gesture asked for on the steps marked so, then
// the user stands at its end until stopped; each position also
// drives the navigation and proximity stand-ins.
package me.lanleza.ipssdk.ips

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import me.lanleza.ipssdk.api.listeners.IPSCompletionListener
import me.lanleza.ipssdk.api.listeners.IPSCurrentRestrictedAreaListener
import me.lanleza.ipssdk.api.listeners.IPSPositioningListener
import me.lanleza.ipssdk.api.models.IPSError
import me.lanleza.ipssdk.api.models.IPSHeading
import me.lanleza.ipssdk.api.models.IPSPosition
import me.lanleza.ipssdk.api.models.IPSStartingPosition

object IPSPositioning {
    private const val STATE_IDLE = 0
    private const val STATE_CALIBRATING = 1
    private const val STATE_POSITIONING = 2
    private const val STEP_MILLIS = 1000L
    private const val STEPS_TO_LOCK = 4
    private const val ACCURACY_METERS = 2.0
    private const val TEST_LOCK_THRESHOLD = 0.8
    private val SESSION_TOKEN = Any()

    private val listeners = CopyOnWriteArrayList<IPSPositioningListener>()
    private val restrictedAreaListeners = CopyOnWriteArrayList<IPSCurrentRestrictedAreaListener>()
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private var automaticCalibrationEnabled = false
    private var sessionId: String? = null

    @JvmStatic
    fun isAutomaticCalibrationEnabled() = automaticCalibrationEnabled

    @JvmStatic
    fun setAutomaticCalibrationEnabled(enabled: Boolean) {
        automaticCalibrationEnabled = enabled
    }

    @JvmStatic
    fun addPositioningListener(listener: IPSPositioningListener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun addCurrentRestrictedAreaListener(listener: IPSCurrentRestrictedAreaListener) {
        restrictedAreaListeners.add(listener)
    }

    @JvmStatic
    fun getCurrentSessionId(): String? = sessionId

    @JvmStatic
    fun getTestLockThreshold(): Double = TEST_LOCK_THRESHOLD

    @JvmStatic
    fun startPositioning(buildingId: String, floorOrder: Int, startingPosition: IPSStartingPosition?, listener: IPSCompletionListener?) {
        val walk = IPSStubData.walk(buildingId)
        if (walk.isEmpty()) {
            listener?.onError(IPSError(IPSCore.ERROR_NOT_FOUND, "No positioning data for building $buildingId"))
            return
        }
        handler.removeCallbacksAndMessages(SESSION_TOKEN)
        sessionId = UUID.randomUUID().toString()
        listeners.forEach { it.onPositioningEngineStateChanged(STATE_CALIBRATING) }
        listener?.onCompleted()
        walk.forEachIndexed { index, step ->
            handler.postAtTime({ report(buildingId, walk, index) }, SESSION_TOKEN, SystemClock.uptimeMillis() + (index + 1) * STEP_MILLIS)
        }
        handler.postAtTime(object : Runnable {
            override fun run() {
                report(buildingId, walk, walk.size - 1)
                handler.postAtTime(this, SESSION_TOKEN, SystemClock.uptimeMillis() + STEP_MILLIS)
            }
        }, SESSION_TOKEN, SystemClock.uptimeMillis() + (walk.size + 1) * STEP_MILLIS)
    }

    /** One position of the walk; once the walk is over, the user stands at its last step. */
    private fun report(buildingId: String, walk: List<IPSStubData.WalkStep>, index: Int) {
        val step = walk[index]
        if (index == 0) listeners.forEach { it.onPositioningEngineStateChanged(STATE_POSITIONING) }
        val previous = walk.getOrNull(index - 1)
        val next = walk.getOrNull(index + 1) ?: step
        val floor = IPSStubData.floorOf(buildingId, step.floorOrder) ?: return
        if (previous != null && previous.floorOrder != step.floorOrder) listeners.forEach { it.onFloorChanged(floor) }
        if (step.calibrate != (previous?.calibrate ?: false)) listeners.forEach { it.onCalibrationGestureNeeded(step.calibrate) }
        val length = Math.hypot(next.x - step.x, next.y - step.y).takeIf { it > 0 } ?: 1.0
        val heading = IPSHeading((next.x - step.x) / length, (next.y - step.y) / length)
        val position = IPSPosition(
            step.x, step.y, 0.0, heading, heading, ACCURACY_METERS,
            minOf(1.0, (index + 1).toDouble() / STEPS_TO_LOCK), buildingId, floor.id, floor.order,
        )
        listeners.forEach { it.onPositionUpdate(position) }
        IPSNavigation.onPosition(position)
        IPSProximity.onPosition(position, SystemClock.uptimeMillis())
    }

    @JvmStatic
    fun stopPositioning(listener: IPSCompletionListener?) {
        handler.removeCallbacksAndMessages(SESSION_TOKEN)
        sessionId = null
        listeners.forEach { it.onPositioningEngineStateChanged(STATE_IDLE) }
        listener?.onCompleted()
    }
}
