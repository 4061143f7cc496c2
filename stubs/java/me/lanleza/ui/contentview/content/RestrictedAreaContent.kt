// Drawing content of the indoor-positioning SDK's map view: a restricted area's outline, solid and
// dashed inside it.
package me.lanleza.ui.contentview.content

import me.lanleza.ui.contentview.DrawingOptionsImpl
import me.lanleza.ui.contentview.models.Content
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.Pixel
import me.lanleza.ui.contentview.models.PixelCoordinate

class RestrictedAreaContent(
    contentId: ContentId,
    val points: List<PixelCoordinate>,
    val dashedPoints: List<PixelCoordinate>?,
    val width: Pixel,
    val dashedLineWidth: Pixel,
    position: PixelCoordinate? = null,
    block: DrawingOptionsImpl.() -> Unit = {},
) : Content(contentId, position, block)
