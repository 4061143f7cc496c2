// Plain stand-in for the indoor-positioning SDK's on-device positioning engine: it holds the state
// and collaborators its helpers use and logs what they report; no positions are computed here.
package me.lanleza.positioningengine.ofs

import kotlinx.coroutines.CompletableDeferred
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Logger
import me.lanleza.internal.infra.utils.core.Outcome
import me.lanleza.internal.infra.utils.core.time.TimeProvider
import me.lanleza.positioningengine.common.PositioningEngineState
import me.lanleza.positioningengine.common.util.PositioningEngineError
import me.lanleza.positioningengine.ondevice.mappingData.MappingData

enum class EngineType(val value: String) {
    ON_DEVICE("onDevice"),
}

object TimeUtils {
    fun milliseconds(value: Long): Double = value.toDouble()
}

fun interface MappingDataProvider {
    suspend fun getMapData(buildingId: String, floorId: String, mapId: String): Outcome<MappingData.Map, LanlezaError>
}

fun interface FloorEngine {
    fun load(map: MappingData.Map)
}

fun interface EngineErrorHandler {
    fun handle(error: PositioningEngineError)
}

/** Waits out the engine's idle time; cancelling ends the wait. */
class IdleTimer {
    private var idle = CompletableDeferred<Unit>()

    suspend fun awaitIdle() = idle.await()

    fun cancel() {
        idle.cancel()
        idle = CompletableDeferred()
    }
}

class OnDeviceEngine(
    val mapDataProvider: MappingDataProvider,
    private val floorEngine: FloorEngine?,
) {
    val logger = Logger()
    val dataLogger = Logger()
    val analytics = Logger()
    val startTime = TimeProvider()
    internal var core: PositioningCore? = null
    private var state: PositioningEngineState = PositioningEngineState.Idle
    private val idleTimer = IdleTimer()
    private val errorHandler = EngineErrorHandler { logger.e(TAG, "engine error", it) }
    private val appliedMaps = mutableListOf<MappingData.Map>()

    fun idleTimer() = idleTimer

    fun errorHandler() = errorHandler

    fun mappingDataProvider() = mapDataProvider

    fun logger() = logger

    fun errorLogger() = logger

    fun engineState() = state

    fun floorEngine() = floorEngine

    fun applyMap(map: MappingData.Map) {
        appliedMaps.add(map)
    }

    fun finishTransition(map: MappingData.Map) = applyMap(map)

    fun finishLoad() = logger.d(TAG, "load finished")

    fun handleTransitionError(error: LanlezaError) = logger.e(TAG, "floor transition failed", error)

    fun handleFetchFailure(error: LanlezaError) {
        state = PositioningEngineState.Failed(error.message.orEmpty())
    }

    private companion object {
        const val TAG = "OnDeviceEngine"
    }
}
