/*
 * Turns each string the flow emits into an EngineCoreError and passes it to the on-device engine's
 * error handler.
 */
package me.lanleza.positioningengine.ofs

import kotlinx.coroutines.flow.FlowCollector
import me.lanleza.positioningengine.common.util.PositioningEngineError

class EngineErrorCollector(
    private val onDeviceEngine: OnDeviceEngine
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        onDeviceEngine.errorHandler().handle(PositioningEngineError.EngineCoreError(value))
    }
}
