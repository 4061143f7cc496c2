/*
 * Holds a mutable x/y position in meters and converts it to map pixels, shifting it by an offset
 * and flipping the y axis.
 */
package com.selravik.kompis.lanleza.model

import com.selravik.kompis.lanleza.utils.Meters
import me.lanleza.ui.contentview.models.PixelCoordinate

data class IkeaCoordinate (private var _x: Meters, private var _y: Meters) {
    val x: Meters
        get() = _x

    val y: Meters
        get() = _y

    fun toPixelsOnMap(pixelToMeter: Float, mapHeight: Meters, offset: IkeaCoordinate): PixelCoordinate {
        // Example: x=5, y=3, offset (1,1), mapHeight 20 and scale 10 give pixel (40, 180), because
        // y is counted down from mapHeight.
        return PixelCoordinate((x - offset.x) * pixelToMeter, (mapHeight - y + offset.y) * pixelToMeter)
    }

    fun update(x: Meters, y: Meters) {
        _x = x
        _y = y
    }
}
