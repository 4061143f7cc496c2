/*
 * Draws a removable map pin as a single image. The map coordinate is converted to pixels and a
 * rectangle is built whose bottom-centre lies on that point. Its content id is recorded once it
 * has been produced, and a click target is matched back to this pin by the id derived from its own
 * id.
 */
package com.selravik.kompis.lanleza.ui.map.content

import android.content.Context
import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.ui.map.MapDisplayData
import me.lanleza.ui.contentview.content.ImageContent
import me.lanleza.ui.contentview.models.Content
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.Pixel
import me.lanleza.ui.contentview.models.PixelRect
import me.lanleza.ui.contentview.utils.contentId
import me.lanleza.ui.contentview.utils.px

class PinContent(
    override val id: String,
    override val floorOrder: Int,
    override val coordinate: IkeaCoordinate,
    override val isRemovable: Boolean = true,
    private val height: Pixel = DEFAULT_PIN_HEIGHT,
    private val width: Pixel = DEFAULT_PIN_WIDTH
): MapContent {

    /**
     * Defaults used when no size is passed, giving an 80 by 80 pixel pin.
     */
    companion object {
        val DEFAULT_PIN_HEIGHT = 80.px
        val DEFAULT_PIN_WIDTH = 80.px
    }

    /**
     * Stays empty until produceContent runs, then holds the id of the produced image.
     */
    override var contentIds: List<ContentId> = emptyList()
        private set

    override fun produceContent(context: Context, mapDisplayMetrics: MapDisplayData): List<Content> {
        val pixelCoordinate = coordinate.toPixelsOnMap(
            mapDisplayMetrics.pixelToMeter,
            mapDisplayMetrics.heightInMeters,
            mapDisplayMetrics.offset,
        )
        // With a pixel point of (300, 500) and the default size, the rect runs from (260, 420) to
        // (340, 500), so the pin's bottom edge sits on the point.
        val pin = PixelRect(
            left = pixelCoordinate.x - width / 2,
            top = pixelCoordinate.y - height,
            right = pixelCoordinate.x + width / 2,
            bottom = pixelCoordinate.y,
        )
        return buildList {
            add(
                ImageContent(
                    id = "pin_$id".contentId,
                    imageId = "LanlezaPinContent",
                    rect = pin,
                    position = pixelCoordinate,
                ) {
                    // The pin keeps its screen size and orientation while the map rotates or
                    // zooms, and it can be clicked.
                    zOrder = DisplayOrder.BILLBOARD.value
                    resistRotation = true
                    resistScale = true
                    clickable = true
                }
            )
        }.also { contentIds = it.map { it.contentId } }
    }

    /**
     * Builds the id from id rather than reading contentIds, so matching works even before
     * produceContent has run.
     */
    override fun isInside(contentList: List<ContentId>): Boolean {
        // Matching is exact, so only "pin_$id" counts as inside.
        return contentList.any { it.value == "pin_$id" }
    }

    override fun toString(): String {
        return "PinContent(id='$id', coordinate=$coordinate, height=$height, width=$width)"
    }
}
