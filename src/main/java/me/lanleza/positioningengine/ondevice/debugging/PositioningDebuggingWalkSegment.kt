package me.lanleza.positioningengine.ondevice.debugging

/**
 * Sealed, so a when over segments is exhaustive and must be updated whenever a subclass is added.
 */
sealed class PositioningDebuggingWalkSegment {
    /**
     * Timed by durationMillis, unlike MoveTo, which uses speed.
     */
    data class AcquireLockAt(
        val x: Double,
        val y: Double,
        val accuracy: Double,
        val durationMillis: Long,
    ) : PositioningDebuggingWalkSegment()

    /**
     * Carries only a floor order, with no position or duration.
     */
    data class ChangeFloor(val floorOrder: Int) : PositioningDebuggingWalkSegment()

    /** Walking in a line to the given point at the given [speed] */
    data class MoveTo(
        val x: Double,
        val y: Double,
        val accuracy: Double,
        val speed: Double,
    ) : PositioningDebuggingWalkSegment()

    /** Walking randomly around the given point for [durationMillis] milliseconds */
    data class DwellAround(
        val x: Double,
        val y: Double,
        val deviation: Double,
        val accuracy: Double,
        val durationMillis: Long,
    ) : PositioningDebuggingWalkSegment()

    data class StandStill(
        val x: Double,
        val y: Double,
        val accuracy: Double,
        val durationMillis: Long,
    ) : PositioningDebuggingWalkSegment()
}
