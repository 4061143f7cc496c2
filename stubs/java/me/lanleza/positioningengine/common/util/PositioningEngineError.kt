// Stand-in for the indoor-positioning SDK's engine errors.
package me.lanleza.positioningengine.common.util

sealed class PositioningEngineError(message: String) : Exception(message) {
    class EngineCoreError(message: String) : PositioningEngineError(message)
}
