/*
 * Stores a mutable two-dimensional heading vector and derives its angle in degrees.
 */
package com.selravik.kompis.lanleza.model

import kotlin.math.atan2

data class IkeaHeading(private var _x: Double, private var _y: Double) {
    val x: Double
        get() = _x

    val y: Double
        get() = _y

    val degrees: Double
        get() = Math.toDegrees(atan2(y, x))

    fun update(x: Double, y: Double) {
        _x = x
        _y = y
    }
}
