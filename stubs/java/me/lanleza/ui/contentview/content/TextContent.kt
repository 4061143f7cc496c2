// Drawing content of the indoor-positioning SDK's map view: lines of text.
package me.lanleza.ui.contentview.content

import me.lanleza.ui.contentview.DrawingOptionsImpl
import me.lanleza.ui.contentview.models.Content
import me.lanleza.ui.contentview.models.ContentColor
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.Pixel
import me.lanleza.ui.contentview.models.PixelCoordinate
import me.lanleza.ui.contentview.utils.px

class TextContent(
    id: ContentId,
    val location: PixelCoordinate,
    val textSize: Pixel,
    val strokeWidth: Pixel = 0.px,
    val lines: List<String>,
    val color: ContentColor,
    position: PixelCoordinate? = null,
    block: DrawingOptionsImpl.() -> Unit = {},
) : Content(id, position, block)
