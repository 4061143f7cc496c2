/*
 * Scale wrapper: times a Double gives px, divided by a Float gives Meters.
 */
package com.selravik.kompis.lanleza.utils

import me.lanleza.ui.contentview.utils.px

@JvmInline
value class PixelToMeter(val value : Float) {
    operator fun times(other : Double) = (value*other).px

    operator fun div(other : Float) : Meters = (value/other).m
}
