// Stand-in for the indoor-positioning SDK's conversion between building meters and latitude and
// longitude: the building frame is turned by its rotation to east-north and laid flat at its origin.
package me.lanleza.internal.services.dataManager.utils

import kotlin.math.cos
import kotlin.math.sin
import me.lanleza.internal.services.dataManager.common.IndoorCoordinate
import me.lanleza.internal.services.dataManager.common.WorldCoordinate

private const val METERS_PER_DEGREE_LATITUDE = 111_320.0

fun convertBuildingCoordinateToGlobal(coordinate: IndoorCoordinate, origin: WorldCoordinate, rotationToEnu: Double): WorldCoordinate {
    val angle = Math.toRadians(rotationToEnu)
    val east = coordinate.x * cos(angle) - coordinate.y * sin(angle)
    val north = coordinate.x * sin(angle) + coordinate.y * cos(angle)
    return WorldCoordinate(
        origin.latitude + north / METERS_PER_DEGREE_LATITUDE,
        origin.longitude + east / (METERS_PER_DEGREE_LATITUDE * cos(Math.toRadians(origin.latitude))),
    )
}

fun convertGlobalCoordinateToBuilding(coordinate: WorldCoordinate, origin: WorldCoordinate, rotationToEnu: Double): IndoorCoordinate {
    val angle = Math.toRadians(rotationToEnu)
    val north = (coordinate.latitude - origin.latitude) * METERS_PER_DEGREE_LATITUDE
    val east = (coordinate.longitude - origin.longitude) * METERS_PER_DEGREE_LATITUDE * cos(Math.toRadians(origin.latitude))
    return IndoorCoordinate(east * cos(angle) + north * sin(angle), -east * sin(angle) + north * cos(angle))
}
