// Stand-in for the indoor-positioning SDK's position update from its engine.
package me.lanleza.positioningengine.common

import me.lanleza.positioningengine.ondevice.models.Heading
import me.lanleza.positioningengine.ondevice.models.MainOrientation

data class PositioningUpdate(
    val x: Double,
    val y: Double,
    val lockProgress: Double,
    val accuracy: Double,
    val traveledDistance: Double,
    val heading: Heading,
    val mainOrientation: MainOrientation,
    val floorOrder: Int,
    val floorId: String,
    val serverTimeMillis: Long,
    val latitude: Double,
    val longitude: Double,
    val azimuth: Double,
)
