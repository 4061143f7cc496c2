/*
 * Converts pixel widths to meter widths and dp values to pixels.
 */
package com.selravik.kompis.lanleza.utils

import com.selravik.kompis.lanleza.di.Di
import me.lanleza.ui.contentview.models.PixelsInViewWidth

fun PixelsInViewWidth.toMetersInViewWidth(pixelToMeter : Float) : MetersInViewWidth =
    MetersInViewWidth(value / pixelToMeter)

fun Float.toMetersInViewWidth(viewWidth : Float, pixelToMeter : Float) : MetersInViewWidth =
    (if (this < 0.00001) {
        PixelsInViewWidth(Float.MAX_VALUE)
    } else {
        PixelsInViewWidth(viewWidth / this)
    }).toMetersInViewWidth(pixelToMeter)

fun Float.dpToPx(): Float {
    val densityScale = Di.context.resources.displayMetrics.density
    return this * densityScale
}
