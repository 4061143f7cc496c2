/*
 * Declares the positioning contract the app observes: read-only flows for engine state, session,
 * position, floor and restricted area, an error stream, and commands to start and stop
 * positioning. Implementations may back these with mutable flows, but callers see only StateFlow
 * and SharedFlow.
 */
package com.selravik.kompis.lanleza.managers

import com.selravik.kompis.lanleza.model.Floor
import com.selravik.kompis.lanleza.model.IkeaBuilding
import com.selravik.kompis.lanleza.model.IkeaPosition
import com.selravik.kompis.lanleza.model.IkeaRestrictedArea
import com.selravik.kompis.lanleza.model.UnavailableFeature
import com.selravik.kompis.lanleza.utils.AppError

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

interface PositioningManager {
    val sessionId: StateFlow<String?>

    val positioningState: StateFlow<PositioningState>
    val isPositioningSupported: Boolean
    val missingSensors: List<AppSensor>
    val unavailableFeatures: List<UnavailableFeature>
    val positioningBuildingId: StateFlow<String?>
    val positioningFloorOrder: StateFlow<Int?>
    /**
     * The only writable property, letting callers switch automatic calibration on or off.
     */
    var automaticCalibrationEnabled: Boolean
    val currentPosition: StateFlow<IkeaPosition?>
    val lastLockedPosition: StateFlow<IkeaPosition?>
    val isCalibrationNeeded: StateFlow<Boolean>
    val currentRestrictedArea: StateFlow<IkeaRestrictedArea?>

    val errors: SharedFlow<AppError>

    fun startPositioning(building: IkeaBuilding, floor: Floor)
    fun stopPositioning()

    enum class PositioningState {
        IDLE, CALIBRATING, POSITIONING
    }
}
