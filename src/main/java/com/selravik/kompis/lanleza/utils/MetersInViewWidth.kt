/*
 * Wraps a Float length in meters across the view width, ordered by its raw value and converted to
 * pixels by multiplying by pixelToMeter.
 */
package com.selravik.kompis.lanleza.utils

import me.lanleza.ui.contentview.models.PixelsInViewWidth

@JvmInline
value class MetersInViewWidth(
    val value: Float
): Comparable<MetersInViewWidth> {

    override operator fun compareTo(other: MetersInViewWidth): Int {
        return value.compareTo(other.value)
    }

    fun toPixelsOnViewWidth(pixelToMeter: Float): PixelsInViewWidth {
        return PixelsInViewWidth(value * pixelToMeter)
    }
}
