// Geometry helper of the indoor-positioning SDK's map view.
package me.lanleza.ui.contentview.utils

import android.graphics.PointF
import kotlin.math.abs
import kotlin.math.hypot

/**
 * Moves every edge of the polygon inward by [distance] and joins the moved edges where they meet.
 * Returns null for fewer than three points or when two neighbouring edges are parallel.
 */
fun List<PointF>.insetPolygon(distance: Float): List<PointF>? {
    if (size < 3) return null
    // Positive area means counter-clockwise order, where the inside lies left of each edge.
    val area = indices.sumOf { i -> (this[i].x * this[(i + 1) % size].y - this[(i + 1) % size].x * this[i].y).toDouble() }
    val side = if (area > 0) 1f else -1f
    val moved = indices.map { i ->
        val a = this[i]
        val b = this[(i + 1) % size]
        val length = hypot(b.x - a.x, b.y - a.y)
        if (length == 0f) return null
        val nx = -(b.y - a.y) / length * distance * side
        val ny = (b.x - a.x) / length * distance * side
        PointF(a.x + nx, a.y + ny) to PointF(b.x + nx, b.y + ny)
    }
    return indices.map { i ->
        val (p1, p2) = moved[(i - 1 + size) % size]
        val (p3, p4) = moved[i]
        val d = (p1.x - p2.x) * (p3.y - p4.y) - (p1.y - p2.y) * (p3.x - p4.x)
        if (abs(d) < 1e-9f) return null
        val t = ((p1.x - p3.x) * (p3.y - p4.y) - (p1.y - p3.y) * (p3.x - p4.x)) / d
        PointF(p1.x + t * (p2.x - p1.x), p1.y + t * (p2.y - p1.y))
    }
}
