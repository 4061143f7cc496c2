/*
 * Bundles a building's floor pairs, world origin coordinate and rotation into one data value.
 */
package me.lanleza.positioningengine.ondevice.debugging

import me.lanleza.internal.services.dataManager.common.WorldCoordinate

data class PositioningDebuggingBuilding(
    val floors: List<Pair<Int, String>>,
    val buildingOrigin: WorldCoordinate,
    val rotationToENU: Double,
)
