/*
 * Builds the drawable pieces of a map marker that stands for a cluster of round billboards. The
 * marker's map coordinate is turned into pixels once, at construction. produceContent then lays
 * out up to three contents around that point: an optional background, an icon left of centre and a
 * "+ N" count right of centre. It records the ids it produced in contentIds. isInside matches
 * content ids against this marker's id by substring.
 */
package com.selravik.kompis.lanleza.ui.map.content

import android.content.Context
import android.util.Log

import androidx.core.content.ContextCompat

import com.selravik.kompis.lanleza.R
import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.ui.map.MapDisplayData

import me.lanleza.ui.contentview.clustering.Clusterable
import me.lanleza.ui.contentview.content.ImageContent
import me.lanleza.ui.contentview.content.ScaleType
import me.lanleza.ui.contentview.content.TextContent
import me.lanleza.ui.contentview.models.Content
import me.lanleza.ui.contentview.models.ContentColor
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.Pixel
import me.lanleza.ui.contentview.models.PixelCoordinate
import me.lanleza.ui.contentview.models.PixelRect
import me.lanleza.ui.contentview.models.PixelSize
import me.lanleza.ui.contentview.utils.contentId
import me.lanleza.ui.contentview.utils.px

data class ClusterBillboardContent(
    override val id: String,
    override val floorOrder: Int,
    override val coordinate: IkeaCoordinate,
    override val isRemovable: Boolean = true,
    override val itemSize: PixelSize,
    override val clusterSize: PixelSize,
    val indexOnRoute: Int = -1,
    private val imageWidth: Pixel = DEFAULT_IMAGE_SIZE,
    private val imageHeight: Pixel = DEFAULT_IMAGE_SIZE,
    private val backgroundWidth: Pixel = DEFAULT_BACKGROUND_WIDTH,
    private val backgroundHeight: Pixel = DEFAULT_BACKGROUND_HEIGHT,
    private val backgroundImageId: String?,
    private val imageId: String,
    val itemsInside: List<RoundBillboardContent> = emptyList(),
    private val mapDisplayMetrics: MapDisplayData,
) : MapContent, Clusterable {

    /**
     * Empty until produceContent runs; each call replaces it with the ids just built, so it
     * reflects only the latest call.
     */
    override var contentIds: List<ContentId> = emptyList()
        private set

    /**
     * Computed once from the constructor's display metrics; the metrics passed to produceContent
     * are only logged, so positions never follow them.
     */
    override val pixelCoordinate: PixelCoordinate = coordinate.toPixelsOnMap(
        pixelToMeter = mapDisplayMetrics.pixelToMeter,
        mapHeight = mapDisplayMetrics.heightInMeters,
        offset = mapDisplayMetrics.offset
    )

    override val visibleRanges: List<Clusterable.VisibleZoomRange> = listOf()

    override fun produceContent(context: Context, mapDisplayMetrics: MapDisplayData): List<Content> {
        Log.d("TAG", "produceContent() called with: mapDisplayMetrics = [$mapDisplayMetrics]")
        val contents = mutableListOf<Content>()
        //Draw background
        val floorOrderValue = DisplayOrder.BILLBOARD

        // The background is added only when backgroundImageId is non-null and is centred on the
        // marker. At the default 190 by 90 size it spans 95 pixels either side in x and 45 in y.
        pixelCoordinate.also { px ->
            backgroundImageId?.let {
                val bgRect = PixelRect(
                    px.x - backgroundWidth.div(2),
                    px.y - backgroundHeight.div(2),
                    px.x + backgroundWidth.div(2),
                    px.y + backgroundHeight.div(2),
                )
                contents.add(
                    ImageContent(
                        id = "cluster_background_${id}".contentId,
                        imageId = it,
                        rect = bgRect,
                        position = pixelCoordinate
                    ) {
                        // Background and icon share the BILLBOARD order, 6, while the count text
                        // uses TEXT, 7.
                        zOrder = floorOrderValue.value
                        resistRotation = true
                        resistScale = true
                        clickable = true
                    }
                )
            }
        }

        // Draw cluster image, shifted left of the center
        pixelCoordinate.copy().apply {
            // Only this copy moves, not pixelCoordinate. With the default 60-pixel image the icon
            // centre sits 30 left of the marker, so its rect runs from x-60 to x.
            updateX(x - imageWidth.div(2))
            val iconRect = PixelRect(
                this.x - imageWidth.div(2),
                this.y - imageHeight.div(2),
                this.x + imageWidth.div(2),
                this.y + imageHeight.div(2),
            )
            contents.add(
                ImageContent(
                    id = "cluster_billboard_image_${id}".contentId,
                    imageId = imageId,
                    rect = iconRect,
                    position = pixelCoordinate,
                    scaleType = ScaleType.SCALE_TO_FIT
                ) {
                    this.zOrder = floorOrderValue.value
                    this.resistRotation = true
                    this.resistScale = true
                    this.clickable = true
                }
            )
        }

        // Draw count of the other items, shifted right of the center
        pixelCoordinate.copy().apply {
            // The text anchor mirrors the icon, 30 pixels right of the marker at the default image
            // size.
            updateX(x + imageWidth.div(2))

            // The count leaves one item out, so three items inside show "+ 2" and an empty list
            // shows "+ -1".
            contents.add(
                TextContent(
                    id = "text_content_$id".contentId,
                    location = this,
                    textSize = DEFAULT_TEXT_SIZE,
                    lines = listOf("+ ${itemsInside.size - 1}"),
                    color = ContentColor.Int(ContextCompat.getColor(context, R.color.black)),
                    position = pixelCoordinate,
                    block = {
                        zOrder = DisplayOrder.TEXT.value
                        clickable = true
                        resistScale = true
                        resistRotation = true
                    }
                )
            )
        }

        contentIds = contents.map { it.contentId }

        return contents
    }

    /**
     * Matches by substring, so every id built here counts, as does any other id that merely
     * contains this id.
     */
    override fun isInside(contentList: List<ContentId>): Boolean {
        return contentList.any {
            it.value.contains(this.id)
        }
    }

    companion object {
        private val TEXT_WIDTH: Pixel = 40.px
        val DEFAULT_IMAGE_SIZE: Pixel = 60.px
        /**
         * Adding TEXT_WIDTH gives 190 pixels, leaving room for the count beside the icon.
         */
        val DEFAULT_BACKGROUND_WIDTH: Pixel = 150.px + TEXT_WIDTH
        val DEFAULT_BACKGROUND_HEIGHT: Pixel = 90.px
        private val DEFAULT_TEXT_SIZE: Pixel = 32.px
    }
}
