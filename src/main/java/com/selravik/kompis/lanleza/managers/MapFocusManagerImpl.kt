/*
 * Keeps the map's auto-focus in step with the user's position. An init coroutine samples
 * positioningManager.currentPosition and passes non-null positions to onNewPosition. onNewPosition
 * publishes a MapFocus only when the position is locked, auto-focus is on and the building's
 * current floor matches. Map and UI interactions switch auto-focus off, clear the focus and record
 * when and where the interaction happened. Later positions switch it back on only after the user
 * stops touching the map, has moved far enough and enough time has passed.
 */
package com.selravik.kompis.lanleza.managers

import com.selravik.kompis.lanleza.di.Di
import com.selravik.kompis.lanleza.model.IkeaPosition
import com.selravik.kompis.lanleza.model.MapFocus
import com.selravik.kompis.lanleza.utils.getDistanceBetweenPositions
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.sample
import kotlinx.coroutines.launch

class MapFocusManagerImpl : MapFocusManager {
    /**
     * Starts as true, so the first locked position on the right floor is focused without any
     * resume step.
     */
    override val isAutoFocusEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)
    override val currentFocus: MutableStateFlow<MapFocus?> = MutableStateFlow(null)

    private val positioningManager = Di.positioningManager
    private val buildingManager = Di.buildingManager

    /**
     * True from onMapInteractionStarted until onMapInteractionEnded; while it is set,
     * shouldResumeAutoFocus always returns false.
     */
    private var isUserInteractingWithMap = false
    /**
     * Null means no interaction was recorded, which userInteractionTimePassed treats as enough
     * time having passed.
     */
    private var lastInteractionTimeNano: Long? = null
    private var lastInteractionPosition: IkeaPosition? = null

    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    init {
        coroutineScope.launch {
            // sample emits at most the latest position once per 150 ms period, which limits how
            // often focus is recomputed.
            positioningManager.currentPosition
                .sample(MAP_FOCUS_SAMPLING_PERIOD_MILLIS)
                .collect { position ->
                    if (position != null) {
                        onNewPosition(position)
                    }
                }
        }
    }

    override fun onMapInteractionStarted() {
        isAutoFocusEnabled.value = false
        currentFocus.value = null
        isUserInteractingWithMap = true
    }

    override fun onMapInteractionEnded() {
        isUserInteractingWithMap = false
        // The time and position are noted when the gesture ends, so the 5 s wait counts from
        // release, not from the first touch.
        noteMapInteractionMetadata()
    }

    override fun onUiInteraction() {
        isAutoFocusEnabled.value = false
        currentFocus.value = null
        // Unlike map gestures, this does not set isUserInteractingWithMap, so resuming depends
        // only on distance and time.
        noteMapInteractionMetadata()
    }

    override fun resumeAutoFocus() {
        // If enabled - no need to resume
        if (isAutoFocusEnabled.value) {
            return
        }
        isAutoFocusEnabled.value = true
        clearMapInteractionMetadata()
    }

    internal fun onNewPosition(position: IkeaPosition) {
        // Position not locked, skip focus update
        if (!position.isLocked) {
            return
        }

        // If auto focus is disabled
        if (!isAutoFocusEnabled.value) {
            // Resume if the necessary requirements are met.
            if (shouldResumeAutoFocus(position).not()) {
                return
            }
            isAutoFocusEnabled.value = true
        }

        val currentFloor = buildingManager.currentFloor.value

        // If the current floor is different from the one in position
        if (currentFloor?.id != position.floorId) {
            // Change to correct floor
            buildingManager.selectFloor(position.floorId)
            // No focus is set for this position; the next sampled position is compared against
            // currentFloor again.
            return
        }

        updateFocus(position)
    }

    private fun updateFocus(position: IkeaPosition) {
        // The rotation adds -90 to the orientation; for example, a main orientation of 180 degrees
        // gives 90.
        currentFocus.value = MapFocus(
            coordinate = position.coordinate,
            zoom = AUTO_FOCUS_ZOOM_LEVEL,
            rotation = position.mainOrientation.degrees + FOCUS_ROTATION_OFFSET,
            applyOffset = true,
        )
    }

    private fun noteMapInteractionMetadata() {
        lastInteractionTimeNano = System.nanoTime()
        lastInteractionPosition = positioningManager.currentPosition.value
    }

    private fun clearMapInteractionMetadata() {
        lastInteractionTimeNano = 0
        lastInteractionPosition = null
    }

    private fun shouldResumeAutoFocus(position: IkeaPosition): Boolean {
        return isUserInteractingWithMap.not() &&
            userMovedFromLastInteractionPosition(position) &&
            userInteractionTimePassed()
    }

    private fun userMovedFromLastInteractionPosition(position: IkeaPosition): Boolean {
        val positionDiff = lastInteractionPosition?.let { getDistanceBetweenPositions(position, it) }
        // A missing recorded position counts as moved; otherwise the gap must exceed 3 m, so 2.5 m
        // gives false and 3.5 m gives true.
        return positionDiff == null || positionDiff > MIN_MOVEMENT_TO_RECOVER_AUTO_FOCUS_METERS
    }

    private fun userInteractionTimePassed(): Boolean {
        return lastInteractionTimeNano?.let {
            val timePassedNano = System.nanoTime() - it
            // The elapsed time must strictly exceed 5_000_000_000 ns; exactly 5 s after the
            // interaction still returns false.
            timePassedNano > TimeUnit.SECONDS.toNanos(AUTO_FOCUS_RECOVERY_TIME_SECONDS)
        } ?: true
    }

    companion object {
        private const val TAG = "MapFocusManager"

        private const val MAP_FOCUS_SAMPLING_PERIOD_MILLIS = 150L
        private const val FOCUS_ROTATION_OFFSET = -90
        private const val AUTO_FOCUS_ZOOM_LEVEL = 15f
        private const val AUTO_FOCUS_RECOVERY_TIME_SECONDS = 5L
        private const val MIN_MOVEMENT_TO_RECOVER_AUTO_FOCUS_METERS = 3f
    }
}
