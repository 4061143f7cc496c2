// Drawing content of the indoor-positioning SDK's map view: a filled rectangle with round corners.
package me.lanleza.ui.contentview.content

import me.lanleza.ui.contentview.DrawingOptionsImpl
import me.lanleza.ui.contentview.models.Content
import me.lanleza.ui.contentview.models.ContentColor
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.Pixel
import me.lanleza.ui.contentview.models.PixelCoordinate
import me.lanleza.ui.contentview.models.PixelRect

class RoundRectContent(
    id: ContentId,
    val rect: PixelRect,
    val cornerRadius: Pixel,
    val color: ContentColor,
    position: PixelCoordinate? = null,
    block: DrawingOptionsImpl.() -> Unit = {},
) : Content(id, position, block)
