/*
 * Bundles a map coordinate with zoom, rotation and an offset flag.
 */
package com.selravik.kompis.lanleza.model

data class MapFocus(
    val coordinate: IkeaCoordinate,
    val zoom: Float,
    val rotation: Double,
    val applyOffset: Boolean,
)
