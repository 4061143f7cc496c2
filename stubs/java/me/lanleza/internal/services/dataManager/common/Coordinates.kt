// Stand-ins for the indoor-positioning SDK's coordinate models.
package me.lanleza.internal.services.dataManager.common

import kotlin.math.hypot
import kotlinx.serialization.Serializable

/** Meters in the building's own frame. */
@Serializable
data class IndoorCoordinate(val x: Double, val y: Double, val z: Double = 0.0) {
    /** Distance in the floor plane, ignoring z. */
    fun plainDistanceTo(other: IndoorCoordinate) = hypot(other.x - x, other.y - y)
}

/** Degrees of latitude and longitude. */
@Serializable
data class WorldCoordinate(val latitude: Double, val longitude: Double) {
    /**
     * True when the point, widened by the accuracy in meters, touches the polygon: inside it, or
     * closer than the accuracy to one of its edges.
     */
    fun doesIntersectWithPolygon(vertices: List<WorldCoordinate>, accuracyMeters: Double): Boolean {
        if (vertices.size < 3) return false
        val metersPerDegreeLatitude = 111_320.0
        val metersPerDegreeLongitude = metersPerDegreeLatitude * Math.cos(Math.toRadians(latitude))
        val points = vertices.map { ((it.longitude - longitude) * metersPerDegreeLongitude) to ((it.latitude - latitude) * metersPerDegreeLatitude) }
        var inside = false
        var j = points.size - 1
        for (i in points.indices) {
            val (xi, yi) = points[i]
            val (xj, yj) = points[j]
            if ((yi > 0) != (yj > 0) && 0 < (xj - xi) * (0 - yi) / (yj - yi) + xi) inside = !inside
            val length2 = (xj - xi) * (xj - xi) + (yj - yi) * (yj - yi)
            val t = if (length2 == 0.0) 0.0 else (-(xi * (xj - xi) + yi * (yj - yi)) / length2).coerceIn(0.0, 1.0)
            if (hypot(xi + t * (xj - xi), yi + t * (yj - yi)) <= accuracyMeters) return true
            j = i
        }
        return inside
    }
}

fun me.lanleza.internal.infra.locationManager.SystemLocation.toWorldCoordinate() = WorldCoordinate(latitude, longitude)
