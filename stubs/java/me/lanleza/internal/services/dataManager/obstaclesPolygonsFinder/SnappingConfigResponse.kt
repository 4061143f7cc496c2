// Stand-in for the indoor-positioning SDK's snapping settings of the remote configuration.
package me.lanleza.internal.services.dataManager.obstaclesPolygonsFinder

import kotlinx.serialization.Serializable

@Serializable
class SnappingConfigResponse(
    val enableSnappingWhenConvertingCoordinates: Boolean? = null,
    val snappingWhenConvertingMaxDistanceMeters: Double? = null,
    val tooFarToSnapWarningDistanceMeters: Double? = null,
)
