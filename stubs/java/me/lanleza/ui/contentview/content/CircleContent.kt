// Drawing content of the indoor-positioning SDK's map view: a filled circle with an optional stroke.
package me.lanleza.ui.contentview.content

import me.lanleza.ui.contentview.DrawingOptionsImpl
import me.lanleza.ui.contentview.models.Content
import me.lanleza.ui.contentview.models.ContentColor
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.Pixel
import me.lanleza.ui.contentview.models.PixelCoordinate

class CircleContent(
    id: ContentId,
    val centerPoint: PixelCoordinate,
    val radius: Pixel,
    val color: ContentColor,
    val strokeWidth: Pixel? = null,
    val strokeColor: ContentColor? = null,
    position: PixelCoordinate? = null,
    block: DrawingOptionsImpl.() -> Unit = {},
) : Content(id, position, block)
