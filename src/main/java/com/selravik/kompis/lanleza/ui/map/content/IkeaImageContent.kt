/*
 * Places one image on the map at a meter coordinate, sized and anchored in pixels. produceContent
 * converts the coordinate to a map pixel point and builds the image rectangle around it. It wraps
 * the result in an ImageContent with drawing options layered in a fixed order, then records the
 * produced content ids for isInside and for callers.
 */
package com.selravik.kompis.lanleza.ui.map.content

import android.content.Context
import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.ui.map.MapDisplayData
import java.util.UUID
import me.lanleza.ui.contentview.DrawingOptions
import me.lanleza.ui.contentview.DrawingOptionsImpl
import me.lanleza.ui.contentview.content.ImageContent
import me.lanleza.ui.contentview.models.Content
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.Pixel
import me.lanleza.ui.contentview.models.PixelCoordinate
import me.lanleza.ui.contentview.models.PixelRect
import me.lanleza.ui.contentview.utils.contentId
import me.lanleza.ui.contentview.utils.px

data class IkeaImageContent(
    override val id: String = UUID.randomUUID().toString(),
    override val floorOrder: Int,
    override val coordinate: IkeaCoordinate,
    override val isRemovable: Boolean = true,
    private val width: Pixel = DEFAULT_IMAGE_SIZE,
    private val height: Pixel = DEFAULT_IMAGE_SIZE,
    private val imageIdentifier: String,
    private val anchor: PixelCoordinate = PixelCoordinate(0.5.px, 0.5.px),
    private val isClickable: Boolean = false,
    private val configBlock: DrawingOptionsImpl.() -> Unit = { },
) : MapContent {

    override val contentIds: MutableList<ContentId> = mutableListOf()

    // Run after configBlock on each draw, so these blocks override both the fixed options and
    // configBlock.
    private val updateOptions = mutableListOf<DrawingOptions.() -> Unit>()

    override fun produceContent(context: Context, mapDisplayMetrics: MapDisplayData): List<Content> {
        val mapPixelPoint = coordinate.toPixelsOnMap(
            pixelToMeter = mapDisplayMetrics.pixelToMeter,
            mapHeight = mapDisplayMetrics.heightInMeters,
            offset = mapDisplayMetrics.offset,
        )
        // With width 100 px and anchor x 0.5, a point at x 300 gives startX 250 and right 350, so
        // the point is the horizontal centre.
        val startX = mapPixelPoint.x - (width * anchor.x)
        val startY = mapPixelPoint.y - (height * anchor.y)

        val imagePixelRect = PixelRect(
            left = startX,
            top = startY,
            right = startX + width,
            bottom = startY + height,
        )

        val contentList = listOf(
            ImageContent(
                id = id.contentId,
                imageId = imageIdentifier,
                rect = imagePixelRect,
                position = mapPixelPoint,
                block = {
                    resistScale = true
                    resistRotation = true
                    clickable = isClickable
                    zOrder = DisplayOrder.IMAGE.value
                    configBlock()
                    updateOptions.map { it() }
                }
            )
        )

        // Clearing first keeps only the ids from the latest call instead of growing the list with
        // each redraw.
        contentIds.clear()
        contentIds.addAll(contentList.map { content -> content.contentId })
        return contentList
    }

    override fun isInside(contentList: List<ContentId>): Boolean = contentList.any { contentId ->
        contentId.value.contains(id)
    }

    companion object {
        val DEFAULT_IMAGE_SIZE = 100.px
    }
}
