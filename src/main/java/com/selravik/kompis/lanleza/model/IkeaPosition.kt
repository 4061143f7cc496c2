/*
 * App-side position snapshot: coordinate, two headings, accuracy, lock state and the floor it lies
 * on.
 */
package com.selravik.kompis.lanleza.model

data class IkeaPosition(
    val coordinate: IkeaCoordinate,
    val heading: IkeaHeading,
    val mainOrientation: IkeaHeading,
    val accuracy: Double,
    val isLocked: Boolean,
    val lockProgressPercent: Double,
    val floorId: String,
    val floorOrder: Int,
)
