// Model of the indoor-positioning SDK's map view: a width and height in pixels.
package me.lanleza.ui.contentview.models

data class PixelSize(val width: Pixel, val height: Pixel)
