/*
 * Replays a scripted walk over live positioning updates for debugging, rewriting each incoming
 * update instead of passing it through. Segments are consumed in order: acquire a lock, move,
 * change floor, dwell or stand still. Timed segments measure progress from the server time of the
 * segment's first update. When the list runs out, it restarts from the walk's first segment. Each
 * result is stored as lastUpdate and is the starting point for the next move and distance step.
 * When a building is set, the replayed x/y and heading are also converted into latitude, longitude
 * and azimuth.
 */
package me.lanleza.positioningengine.ofs

import kotlin.math.abs
import kotlin.math.sqrt
import me.lanleza.internal.infra.utils.core.GlobalCoordinatesConverter
import me.lanleza.internal.services.dataManager.common.IndoorCoordinate
import me.lanleza.positioningengine.common.PositioningUpdate
import me.lanleza.positioningengine.common.di
import me.lanleza.positioningengine.common.util.assertionFailure
import me.lanleza.positioningengine.ondevice.debugging.PositioningDebuggingBuilding
import me.lanleza.positioningengine.ondevice.debugging.PositioningDebuggingManager
import me.lanleza.positioningengine.ondevice.debugging.PositioningDebuggingWalk
import me.lanleza.positioningengine.ondevice.debugging.PositioningDebuggingWalkSegment
import me.lanleza.positioningengine.ondevice.models.Heading
import me.lanleza.positioningengine.ondevice.models.MainOrientation

class WalkReplayManagerImpl: PositioningDebuggingManager {
    /**
     * The segments still to play, with the current one first. Null means no walk, and then replace
     * returns updates unchanged.
     */
    private var remainingSegments: List<PositioningDebuggingWalkSegment>? = null
    /**
     * Server time of the first update seen in the current timed segment. It is cleared whenever a
     * segment is left.
     */
    private var segmentStartMillis: Long? = null
    /**
     * The last value returned by replace. MoveTo starts from its position, and later segments read
     * its traveled distance.
     */
    private var lastUpdate: PositioningUpdate? = null
    /**
     * Set through setCurrentBuilding. It supplies the floors for ChangeFloor and the origin and
     * rotation for the global-coordinate conversion.
     */
    private var building: PositioningDebuggingBuilding? = null
    /**
     * The (floorOrder, floorId) chosen by the last ChangeFloor. Once set, it overrides the
     * incoming floor on every later update until the walk state is reset.
     */
    private var currentFloor: Pair<Int, String>? = null
    /**
     * The first update of the current StandStill segment. Its traveled distance is reused for the
     * rest of that segment.
     */
    private var standStillUpdate: PositioningUpdate? = null

    /**
     * Lazily injected, so the converter is only resolved the first time a building is set and an
     * update is converted.
     */
    @Suppress("PrivatePropertyName", "MemberVisibilityCanBePrivate")
    private val coordinatesConverter: Lazy<GlobalCoordinatesConverter> = di.inject<GlobalCoordinatesConverter>()

    /**
     * Assigning a walk, or null, restarts replay from the first segment. The building is kept.
     */
    override var walk: PositioningDebuggingWalk? = null
        set(value) {
            field = value
            resetWalkState()
        }

    /**
     * Builds the replacement for one incoming update according to the current segment. Fields the
     * segment does not set, such as time, are copied from the incoming update.
     */
    override fun replace(positionUpdate: PositioningUpdate): PositioningUpdate {
        // Works on a copy of the list. Removals only take effect when advanceToNextSegment stores
        // the shortened copy back. An empty walk falls through to the unchanged update on the next
        // line.
        val segments = remainingSegments?.toMutableList() ?: return positionUpdate
        val currentSegment = segments.firstOrNull() ?: return positionUpdate
        // The distance already covered before this update. It is 0.0 at the start of a walk.
        val traveledDistance = lastUpdate?.traveledDistance ?: 0.0

        var result = when (currentSegment) {
            is PositioningDebuggingWalkSegment.AcquireLockAt -> {
                // The first update of the segment fixes its start time. Later updates measure
                // elapsed time from that stored value.
                val startMillis = segmentStartMillis ?: positionUpdate.serverTimeMillis
                segmentStartMillis = startMillis

                if (currentSegment.durationMillis <= 0 || currentSegment.accuracy <= 0) {
                    assertionFailure("Invalid parameters in acquireLockAt. Duration: ${currentSegment.durationMillis}, Accuracy: ${currentSegment.accuracy}")
                }
                // Lock progress is elapsed time over duration. With a duration of 2,000 ms, an
                // update 500 ms after the start gives a lockProgress of 0.25.
                val progress = abs(startMillis - positionUpdate.serverTimeMillis).toDouble() / currentSegment.durationMillis

                // Before the duration is reached, the incoming position is kept and only
                // lockProgress changes. Once it is reached, the position jumps to the segment
                // target with full lock.
                if (progress >= 1.0) {
                    advanceToNextSegment(segments, this)
                    positionUpdate.copy(
                        x = currentSegment.x,
                        y = currentSegment.y,
                        lockProgress = 1.0,
                        accuracy = currentSegment.accuracy,
                        traveledDistance = traveledDistance,
                        floorOrder = currentFloor?.first ?: positionUpdate.floorOrder,
                        floorId = currentFloor?.second ?: positionUpdate.floorId
                    )
                } else {
                    positionUpdate.copy(
                        lockProgress = progress,
                        traveledDistance = traveledDistance,
                        floorOrder = currentFloor?.first ?: positionUpdate.floorOrder,
                        floorId = currentFloor?.second ?: positionUpdate.floorId
                    )
                }
            }

            is PositioningDebuggingWalkSegment.MoveTo -> run moveTo@{
                if (currentSegment.speed <= 0 || currentSegment.accuracy <= 0) {
                    assertionFailure("Invalid parameters in moveTo. Speed: ${currentSegment.speed}, Accuracy: ${currentSegment.accuracy}")
                }
                val previousWalkUpdate = lastUpdate
                // With no earlier replayed update there is no starting point to move from, so the
                // first update of a walk lands directly on the target.
                if (previousWalkUpdate == null) {
                    advanceToNextSegment(segments, this)
                    return@moveTo positionUpdate.copy(
                        x = currentSegment.x,
                        y = currentSegment.y,
                        lockProgress = 1.0,
                        accuracy = currentSegment.accuracy,
                        traveledDistance = traveledDistance,
                        floorOrder = currentFloor?.first ?: positionUpdate.floorOrder,
                        floorId = currentFloor?.second ?: positionUpdate.floorId
                    )
                }
                // Divides the segment speed by 3600 to get distance per millisecond. A speed of
                // 3.6 gives 0.001, so updates 1,000 ms apart move 1.0.
                val speedMetersPerMillis = currentSegment.speed / 3600
                // The step length comes from the time since the last replayed update, not since
                // the segment started. The segment can therefore span many updates.
                val traveledDistanceMeters = abs(previousWalkUpdate.serverTimeMillis - positionUpdate.serverTimeMillis) * speedMetersPerMillis

                val previousX = previousWalkUpdate.x
                val previousY = previousWalkUpdate.y
                val xDiff = currentSegment.x - previousX
                val yDiff = currentSegment.y - previousY
                // The straight-line distance left to the target. For example, from (0,0) to (3,4)
                // it is 5.
                val totalDistance = sqrt(yDiff * yDiff + xDiff * xDiff)

                // Null when the target is reached; otherwise the new position and the unit direction vector
                val resultAfterMoving = if (totalDistance <= traveledDistanceMeters) {
                    null
                } else {
                    val xDirection = xDiff / totalDistance
                    val yDirection = yDiff / totalDistance
                    // Moves along the unit direction by the step length. With 5 left and a step of
                    // 1, (0,0) toward (3,4) becomes (0.6, 0.8) with direction (0.6, 0.8).
                    arrayListOf(previousX + xDirection * traveledDistanceMeters, previousY + yDirection * traveledDistanceMeters, xDirection, yDirection)
                }

                // Reaching or passing the target snaps to it and ends the segment. The previous
                // heading and main orientation are kept because no new direction is computed.
                if (resultAfterMoving == null) {
                    advanceToNextSegment(segments, this)
                    positionUpdate.copy(
                        x = currentSegment.x,
                        y = currentSegment.y,
                        lockProgress = 1.0,
                        accuracy = currentSegment.accuracy,
                        traveledDistance = traveledDistance + traveledDistanceMeters,
                        heading = previousWalkUpdate.heading,
                        mainOrientation = previousWalkUpdate.mainOrientation,
                        floorOrder = currentFloor?.first ?: positionUpdate.floorOrder,
                        floorId = currentFloor?.second ?: positionUpdate.floorId
                    )
                } else {
                    // While still moving, the heading and main orientation face the target, built
                    // from the unit direction vector.
                    positionUpdate.copy(
                        x = resultAfterMoving[0],
                        y = resultAfterMoving[1],
                        lockProgress = 1.0,
                        accuracy = currentSegment.accuracy,
                        traveledDistance = traveledDistance + traveledDistanceMeters,
                        heading = Heading(resultAfterMoving[2].toFloat(), resultAfterMoving[3].toFloat()),
                        mainOrientation = MainOrientation(resultAfterMoving[2], resultAfterMoving[3]),
                        floorOrder = currentFloor?.first ?: positionUpdate.floorOrder,
                        floorId = currentFloor?.second ?: positionUpdate.floorId
                    )
                }
            }

            is PositioningDebuggingWalkSegment.ChangeFloor -> {
                val floorPairs = building?.floors
                // Without a building no floor can be chosen. The segment is skipped and the update
                // is returned as-is, so lastUpdate is not changed and no global coordinates are
                // set.
                if (floorPairs == null) {
                    assertionFailure("Position updates can not arrive when we do not have a building")
                    advanceToNextSegment(segments, this)
                    return positionUpdate
                }
                // Chooses the floor with the requested order. If none matches, it falls back to
                // the building's first floor.
                val targetFloor = floorPairs.firstOrNull { it.first == currentSegment.floorOrder }
                    ?: floorPairs.first()
                currentFloor = targetFloor
                // Keeps the last replayed position and distance so the floor changes in place. The
                // segment always finishes within a single update.
                val floorChangeUpdate = lastUpdate ?: positionUpdate

                advanceToNextSegment(segments, this)
                positionUpdate.copy(
                    x = floorChangeUpdate.x,
                    y = floorChangeUpdate.y,
                    lockProgress = 1.0,
                    accuracy = floorChangeUpdate.accuracy,
                    traveledDistance = floorChangeUpdate.traveledDistance,
                    floorOrder = targetFloor.first,
                    floorId = targetFloor.second
                )
            }

            is PositioningDebuggingWalkSegment.DwellAround -> {
                val startMillis = segmentStartMillis ?: positionUpdate.serverTimeMillis
                segmentStartMillis = startMillis

                if (currentSegment.durationMillis <= 0 || currentSegment.accuracy <= 0) {
                    assertionFailure("Invalid parameters in DwellAround. Duration: ${currentSegment.durationMillis}, Accuracy: ${currentSegment.accuracy}")
                }
                val progress = abs(startMillis - positionUpdate.serverTimeMillis).toDouble() / currentSegment.durationMillis

                // Generate random position within deviation range from center
                val baseX = currentSegment.x - currentSegment.deviation
                val baseY = currentSegment.y - currentSegment.deviation
                // Chooses a point uniformly inside a square around the segment centre. For centre
                // (10,10) and deviation 2, x and y each fall in [8, 12).
                val randomX = baseX + (Math.random() * 2 * currentSegment.deviation)
                val randomY = baseY + (Math.random() * 2 * currentSegment.deviation)

                // Calculate traveled distance based on movement from last update
                val lastPosition = lastUpdate
                // Traveled distance adds the plain distance between consecutive random points, so
                // dwelling keeps adding distance. Without an earlier replayed update, it starts at
                // 0.0.
                val tempTraveledDistance = if (lastPosition == null) {
                    0.0
                } else {
                    val lastPos = IndoorCoordinate(lastPosition.x, lastPosition.y)
                    val currentPos = IndoorCoordinate(randomX, randomY)
                    lastPosition.traveledDistance + lastPos.plainDistanceTo(currentPos)
                }
                val updateCopy = positionUpdate.copy(
                    x = randomX,
                    y = randomY,
                    lockProgress = 1.0,
                    accuracy = currentSegment.accuracy,
                    traveledDistance = tempTraveledDistance,
                    floorOrder = currentFloor?.first ?: positionUpdate.floorOrder,
                    floorId = currentFloor?.second ?: positionUpdate.floorId
                )

                // A fresh random point is produced on every update. The segment ends with the
                // first update at or after its duration, and that update is still random.
                if (progress >= 1.0) {
                    advanceToNextSegment(segments, this)
                }

                updateCopy
            }

            is PositioningDebuggingWalkSegment.StandStill -> {
                // The update that arrives first in this segment is kept with the replayed traveled
                // distance, so that distance stays frozen for the whole segment.
                val startMillis = segmentStartMillis ?: positionUpdate.serverTimeMillis
                val standStillCurrUpdate = standStillUpdate ?: positionUpdate.copy(traveledDistance = traveledDistance)
                segmentStartMillis = startMillis
                standStillUpdate = standStillCurrUpdate

                if (currentSegment.durationMillis <= 0 || currentSegment.accuracy <= 0) {
                    assertionFailure("Invalid parameters in StandStill. Duration: ${currentSegment.durationMillis}, Accuracy: ${currentSegment.accuracy}")
                }
                // Progress only decides when to advance. The output stays at the segment's fixed
                // x/y for the whole duration.
                val progress = abs(startMillis - positionUpdate.serverTimeMillis).toDouble() / currentSegment.durationMillis

                val updateCopy = positionUpdate.copy(
                    x = currentSegment.x,
                    y = currentSegment.y,
                    lockProgress = 1.0,
                    accuracy = currentSegment.accuracy,
                    traveledDistance = standStillCurrUpdate.traveledDistance,
                    floorOrder = currentFloor?.first ?: positionUpdate.floorOrder,
                    floorId = currentFloor?.second ?: positionUpdate.floorId
                )

                if (progress >= 1.0) {
                    advanceToNextSegment(segments, this)
                }

                updateCopy
            }
        }

        // Only runs when a building is known. Otherwise the latitude, longitude and azimuth of the
        // incoming update are left unchanged.
        val currentBuilding = building
        if (currentBuilding != null) {
            // Converts the replayed indoor position using the building's origin and its rotation
            // to ENU.
            val newGpsLocation = coordinatesConverter.value.convertBuildingCoordinateToGlobal(IndoorCoordinate(result.x, result.y), currentBuilding.buildingOrigin, currentBuilding.rotationToENU)

            val newAzimuth = coordinatesConverter.value.convertHeadingToAzimuth(
                xHeading = result.heading.x,
                yHeading = result.heading.y,
                buildingHeading = currentBuilding.rotationToENU
            )

            result = result.copy(latitude = newGpsLocation.latitude, longitude = newGpsLocation.longitude, azimuth = newAzimuth)
        }

        // Storing the converted result makes it the starting point for the next MoveTo step and
        // distance sum.
        lastUpdate = result
        return result
    }

    /**
     * Restarts from the walk's first segment and clears all per-walk progress, including the
     * chosen floor. The building is not cleared here.
     */
    private fun resetWalkState() {
        remainingSegments = walk?.segments
        segmentStartMillis = null
        lastUpdate = null
        currentFloor = null
        standStillUpdate = null
    }

    /**
     * Clears the building as well as the walk progress. Until a building is set again, ChangeFloor
     * segments are skipped.
     */
    override fun resetPositioningSession() {
        building = null
        resetWalkState()
    }

    /**
     * Only stores the building and does not restart the walk. The new building applies from the
     * next update.
     */
    override fun setCurrentBuilding(building: PositioningDebuggingBuilding) {
        this.building = building
    }

    companion object {
        /**
         * Removes the finished segment and clears the per-segment timing and standstill state. It
         * then stores the shortened list, or the full walk when the list is empty, so replay
         * loops.
         */
        private fun advanceToNextSegment(segments: MutableList<PositioningDebuggingWalkSegment>, walkReplayManager: WalkReplayManagerImpl) {
            segments.removeAt(0)
            walkReplayManager.segmentStartMillis = null
            walkReplayManager.standStillUpdate = null
            if (segments.isEmpty()) {
                walkReplayManager.remainingSegments = walkReplayManager.walk?.segments
            } else {
                walkReplayManager.remainingSegments = segments
            }
        }
    }
}
