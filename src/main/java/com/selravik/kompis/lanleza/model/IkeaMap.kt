/*
 * Bundles a map bitmap with its pixel-to-meter scale, its size in meters, an optional initial
 * rotation, an offset and sign marks.
 */
package com.selravik.kompis.lanleza.model

import android.graphics.Bitmap

data class IkeaMap(
    val image: Bitmap,
    val pixelToMeter: Double,
    val widthMeters: Double,
    val heightMeters: Double,
    val preferredInitialRotationDegrees: Double?,
    val offset : IkeaOffset,
    val signMarks: List<IkeaSignMark>
)
