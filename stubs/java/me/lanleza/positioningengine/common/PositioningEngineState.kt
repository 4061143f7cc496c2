// Stand-ins for the indoor-positioning SDK's engine state and session context.
package me.lanleza.positioningengine.common

data class PositioningContext(val initialMapIds: List<String>)

sealed class PositioningEngineState {
    object Idle : PositioningEngineState()

    object Calibrating : PositioningEngineState()

    data class Positioning(val context: PositioningContext) : PositioningEngineState()

    data class Failed(val message: String) : PositioningEngineState()

    fun isEngineOkay() = this !is Failed
}
