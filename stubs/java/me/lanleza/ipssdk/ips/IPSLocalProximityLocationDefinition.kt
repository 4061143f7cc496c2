// Model of the indoor-positioning SDK: the area of a local proximity event, in building meters.
package me.lanleza.ipssdk.ips

import me.lanleza.ipssdk.api.models.IPSCoordinate

sealed class IPSLocalProximityLocationDefinition {
    abstract fun contains(x: Double, y: Double): Boolean

    class Rectangle(val topRight: IPSCoordinate, val bottomLeft: IPSCoordinate) : IPSLocalProximityLocationDefinition() {
        override fun contains(x: Double, y: Double) =
            x in minOf(bottomLeft.x, topRight.x)..maxOf(bottomLeft.x, topRight.x) &&
                y in minOf(bottomLeft.y, topRight.y)..maxOf(bottomLeft.y, topRight.y)
    }

    class Circle(val center: IPSCoordinate, val radiusMeters: Double) : IPSLocalProximityLocationDefinition() {
        override fun contains(x: Double, y: Double) = Math.hypot(x - center.x, y - center.y) <= radiusMeters
    }

    class Polygon(val points: List<IPSCoordinate>) : IPSLocalProximityLocationDefinition() {
        /** Even-odd rule: a point is inside when a ray from it crosses the outline an odd number of times. */
        override fun contains(x: Double, y: Double): Boolean {
            var inside = false
            var j = points.size - 1
            for (i in points.indices) {
                val a = points[i]
                val b = points[j]
                if ((a.y > y) != (b.y > y) && x < (b.x - a.x) * (y - a.y) / (b.y - a.y) + a.x) inside = !inside
                j = i
            }
            return inside
        }
    }

    companion object {
        @JvmStatic
        fun areaRectangle(topRight: IPSCoordinate, bottomLeft: IPSCoordinate): IPSLocalProximityLocationDefinition = Rectangle(topRight, bottomLeft)

        @JvmStatic
        fun areaCircle(center: IPSCoordinate, radiusMeters: Double): IPSLocalProximityLocationDefinition = Circle(center, radiusMeters)

        @JvmStatic
        fun areaPolygon(points: List<IPSCoordinate>): IPSLocalProximityLocationDefinition = Polygon(points)
    }
}
