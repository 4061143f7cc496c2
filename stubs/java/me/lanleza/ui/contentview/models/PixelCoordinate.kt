// Model of the indoor-positioning SDK's map view: a point on the map image, in pixels.
package me.lanleza.ui.contentview.models

data class PixelCoordinate(var x: Pixel, var y: Pixel) {
    fun updateX(x: Pixel) {
        this.x = x
    }

    fun updateY(y: Pixel) {
        this.y = y
    }
}
