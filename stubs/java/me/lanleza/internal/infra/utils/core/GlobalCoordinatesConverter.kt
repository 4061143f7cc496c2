// Stand-in for the indoor-positioning SDK's conversion of building coordinates and headings to the
// globe.
package me.lanleza.internal.infra.utils.core

import kotlin.math.atan2
import me.lanleza.internal.services.dataManager.common.IndoorCoordinate
import me.lanleza.internal.services.dataManager.common.WorldCoordinate
import me.lanleza.internal.services.dataManager.utils.convertBuildingCoordinateToGlobal as toGlobal

class GlobalCoordinatesConverter : DiProvidable {
    fun convertBuildingCoordinateToGlobal(coordinate: IndoorCoordinate, origin: WorldCoordinate, rotationToEnu: Double): WorldCoordinate =
        toGlobal(coordinate, origin, rotationToEnu)

    /** Degrees clockwise from north of a heading given in the building frame. */
    fun convertHeadingToAzimuth(xHeading: Float, yHeading: Float, buildingHeading: Double): Double {
        val azimuth = 90.0 - Math.toDegrees(atan2(yHeading.toDouble(), xHeading.toDouble())) - buildingHeading
        return ((azimuth % 360) + 360) % 360
    }
}
