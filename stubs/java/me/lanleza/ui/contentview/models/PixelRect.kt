// Model of the indoor-positioning SDK's map view: a rectangle on the map image, in pixels.
package me.lanleza.ui.contentview.models

import me.lanleza.ui.contentview.utils.px

data class PixelRect(
    val left: Pixel = 0.px,
    val top: Pixel = 0.px,
    val right: Pixel = 0.px,
    val bottom: Pixel = 0.px,
) {
    val topLeft get() = PixelCoordinate(left, top)
    val topRight get() = PixelCoordinate(right, top)
    val bottomRight get() = PixelCoordinate(right, bottom)
    val bottomLeft get() = PixelCoordinate(left, bottom)
}
