// Drawing content of the indoor-positioning SDK's map view: a stroked line through points.
package me.lanleza.ui.contentview.content

import me.lanleza.ui.contentview.DrawingOptionsImpl
import me.lanleza.ui.contentview.models.Content
import me.lanleza.ui.contentview.models.ContentColor
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.Pixel
import me.lanleza.ui.contentview.models.PixelCoordinate

class PathContent(
    id: ContentId,
    val points: List<PixelCoordinate>,
    val color: ContentColor,
    val width: Pixel,
    val strokeWidth: Pixel,
    val strokeColor: ContentColor,
    val roundCaps: Boolean,
    position: PixelCoordinate? = null,
    block: DrawingOptionsImpl.() -> Unit = {},
) : Content(id, position, block)
