// Model of the indoor-positioning SDK's map view: one thing drawn on the map, with its options.
package me.lanleza.ui.contentview.models

import me.lanleza.ui.contentview.DrawingOptionsImpl

abstract class Content(
    val contentId: ContentId,
    val position: PixelCoordinate?,
    block: DrawingOptionsImpl.() -> Unit,
) {
    val options: DrawingOptionsImpl = DrawingOptionsImpl().apply(block)

    override fun toString(): String = "${javaClass.simpleName}(${contentId.value})"
}
