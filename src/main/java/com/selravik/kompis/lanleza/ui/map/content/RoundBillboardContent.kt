/*
 * Places a round billboard on the map as one or two image layers, an optional enlarged background
 * and the main image, both centred on one point. The map pixel position is derived once from the
 * coordinate and the constructor's display metrics, and produceContent builds the layers around
 * it. Each call records the produced ids in contentIds, and isInside matches incoming ids back to
 * this billboard.
 */
package com.selravik.kompis.lanleza.ui.map.content

import android.content.Context
import android.util.Log

import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.ui.map.MapDisplayData

import me.lanleza.ui.contentview.clustering.Clusterable
import me.lanleza.ui.contentview.content.ImageContent
import me.lanleza.ui.contentview.models.Content
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.Pixel
import me.lanleza.ui.contentview.models.PixelCoordinate
import me.lanleza.ui.contentview.models.PixelRect
import me.lanleza.ui.contentview.models.PixelSize
import me.lanleza.ui.contentview.utils.contentId
import me.lanleza.ui.contentview.utils.px

data class RoundBillboardContent(
    override val id: String,
    override val floorOrder: Int,
    override val coordinate: IkeaCoordinate,
    override val isRemovable: Boolean = true,
    override val itemSize: PixelSize,
    override val clusterSize: PixelSize,
    val indexOnRoute: Int = -1,
    private val width: Pixel = DEFAULT_IMAGE_SIZE,
    private val height: Pixel = DEFAULT_IMAGE_SIZE,
    private val backgroundImageId: String?,
    private val imageId: String,
    private val mapDisplayMetrics: MapDisplayData
) : MapContent, Clusterable {
    /**
     * Computed once at construction, so it only changes when a new instance is made, for example
     * through copy.
     */
    override val pixelCoordinate: PixelCoordinate = coordinate.toPixelsOnMap(
        mapDisplayMetrics.pixelToMeter,
        mapDisplayMetrics.heightInMeters,
        mapDisplayMetrics.offset
    )

    override val visibleRanges: List<Clusterable.VisibleZoomRange> = listOf()

    /**
     * Empty until produceContent runs, then replaced on each call.
     */
    override var contentIds: List<ContentId> = listOf()

    override fun produceContent(context: Context, mapDisplayMetrics: MapDisplayData): List<Content> {
        Log.d(TAG, "produceContent() called with: mapDisplayMetrics = [$mapDisplayMetrics]")
        val content = mutableListOf<Content>()
        val coordinate = pixelCoordinate

        // Without a background image only the main image is produced, giving one item instead of
        // two.
        backgroundImageId?.let { backgroundImageId ->
            val billboardWidth = width * BACKGROUND_FACTOR
            val billboardHeight = width * BACKGROUND_FACTOR
            val pixelRect = PixelRect(
                coordinate.x - billboardWidth / 2,
                coordinate.y - billboardHeight / 2,
                coordinate.x + billboardWidth / 2,
                coordinate.y + billboardHeight / 2
            )
            content.add(
                ImageContent(
                    id = "billboard_background_$id".contentId,
                    imageId = backgroundImageId,
                    rect = pixelRect,
                    position = coordinate,
                    block = {
                        zOrder = DisplayOrder.BILLBOARD.value
                        resistRotation = true
                        resistScale = true
                        clickable = true
                    }
                )
            )
        }

        // Centred on the point: a 60 by 60 image spans x-30 to x+30 and y-30 to y+30.
        val pixelRect = PixelRect(
            coordinate.x - width / 2,
            coordinate.y - height / 2,
            coordinate.x + width / 2,
            coordinate.y + height / 2
        )
        content.add(
            ImageContent(
                id = "billboard_image_$id".contentId,
                imageId = imageId,
                rect = pixelRect,
                position = coordinate,
                block = {
                    zOrder = DisplayOrder.BILLBOARD.value
                    resistRotation = true
                    resistScale = true
                    clickable = true
                }
            )
        )
        // Ids follow production order, with the background first when present.
        contentIds = content.map { it.contentId }

        return content
    }

    /**
     * A substring match, so either layer's prefixed id matches, and so does any other id that
     * contains this id.
     */
    override fun isInside(contentList: List<ContentId>): Boolean =
        contentList.any { it.value.contains(id) }

    companion object {
        private const val BACKGROUND_FACTOR = 2f
        private const val TAG = "RoundBillboardContent"
        private val DEFAULT_IMAGE_SIZE = 60.px
        /**
         * Footprint including the background at the default size, 60.px times 2.
         */
        val TOTAL_DEFAULT_SIZE = DEFAULT_IMAGE_SIZE * BACKGROUND_FACTOR
    }
}
