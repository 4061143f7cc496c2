// Drawing content of the indoor-positioning SDK's map view: a filled polygon with an optional stroke.
package me.lanleza.ui.contentview.content

import me.lanleza.ui.contentview.DrawingOptionsImpl
import me.lanleza.ui.contentview.models.Content
import me.lanleza.ui.contentview.models.ContentColor
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.Pixel
import me.lanleza.ui.contentview.models.PixelCoordinate

class PolygonContent(
    id: ContentId,
    val points: List<PixelCoordinate>,
    val color: ContentColor,
    val strokeWidth: Pixel? = null,
    val strokeColor: ContentColor? = null,
    position: PixelCoordinate? = null,
    onOptionsSet: DrawingOptionsImpl.() -> Unit = {},
) : Content(id, position, onOptionsSet)
