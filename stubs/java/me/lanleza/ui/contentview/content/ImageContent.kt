// Drawing content of the indoor-positioning SDK's map view: an image, by its image provider id.
package me.lanleza.ui.contentview.content

import me.lanleza.ui.contentview.DrawingOptionsImpl
import me.lanleza.ui.contentview.models.Content
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.PixelCoordinate
import me.lanleza.ui.contentview.models.PixelRect

class ImageContent(
    id: ContentId,
    val imageId: String,
    val rect: PixelRect,
    position: PixelCoordinate? = null,
    val scaleType: ScaleType = ScaleType.FIT_XY,
    block: DrawingOptionsImpl.() -> Unit = {},
) : Content(id, position, block)
