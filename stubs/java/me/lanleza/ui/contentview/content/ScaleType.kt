// Drawing content of the indoor-positioning SDK's map view: how an image fills its rectangle.
package me.lanleza.ui.contentview.content

enum class ScaleType {
    FIT_XY,
    SCALE_TO_FIT,
}
