/*
 * Reacts to engine state changes by driving the on-device engine's idle timer.
 */
package me.lanleza.positioningengine.ofs

import kotlinx.coroutines.flow.FlowCollector
import me.lanleza.positioningengine.common.PositioningEngineState

class EngineStateCollector(
    private val onDeviceEngine: OnDeviceEngine
) : FlowCollector<PositioningEngineState> {
    override suspend fun emit(value: PositioningEngineState) {
        // Idle starts waiting on the idle timer, Positioning and Calibrating cancel it, and every
        // other state leaves the timer untouched.
        when (value) {
            is PositioningEngineState.Idle -> onDeviceEngine.idleTimer().awaitIdle()
            is PositioningEngineState.Positioning,
            is PositioningEngineState.Calibrating ->
                onDeviceEngine.idleTimer().cancel()
            else -> {}
        }
    }
}
