// Stand-ins for the indoor-positioning SDK's engine handle and stop reasons.
package me.lanleza.positioningengine.common

enum class EngineStopReason {
    USER_REQUEST,
    ERROR,
}

/** Plain stand-in: the engine a positioning session runs on. */
interface PositioningEngine
