package com.selravik.kompis.lanleza.model.region

/**
 * A point relative to a region's bounding box: x from its left edge and y down from its top edge,
 * both as fractions of its size.
 */
data class AnchorPoint(
    val x: Double,
    val y: Double,
)
