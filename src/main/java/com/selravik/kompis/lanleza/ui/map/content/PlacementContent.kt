/*
 * Builds the drawable pieces for one map placement: an optional shape (polygon, circle or
 * rectangle), an optional icon and an optional title label, all positioned from the placement's
 * coordinate converted to map pixels. produceContent converts the anchor once, then has drawShape
 * and drawContent append to one shared list, and finally stores the ids of that list in
 * contentIds. Every piece is configured through defaultConfigOptions, so all of them share the
 * click flag and the zoom limits, which forceDraw removes. Equality and hashing look only at id,
 * floor order, coordinate and forceDraw.
 */
package com.selravik.kompis.lanleza.ui.map.content

import android.content.Context
import android.util.Log
import androidx.core.content.ContextCompat
import com.selravik.kompis.lanleza.di.Di
import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.model.region.IkeaShape
import com.selravik.kompis.lanleza.ui.map.MapDisplayData
import com.selravik.kompis.lanleza.utils.MetersInViewWidth
import me.lanleza.ui.contentview.DrawingOptionsImpl
import me.lanleza.ui.contentview.content.CircleContent
import me.lanleza.ui.contentview.content.ImageContent
import me.lanleza.ui.contentview.content.PolygonContent
import me.lanleza.ui.contentview.content.TextContent
import me.lanleza.ui.contentview.models.Content
import me.lanleza.ui.contentview.models.ContentColor
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.PixelCoordinate
import me.lanleza.ui.contentview.models.PixelRect
import me.lanleza.ui.contentview.utils.contentId
import me.lanleza.ui.contentview.utils.px

data class PlacementContent(
    override val id: String,
    override val floorOrder: Int,
    override val coordinate: IkeaCoordinate,
    override val isRemovable: Boolean = false,
    private val minZoom: MetersInViewWidth?,
    private val maxZoom: MetersInViewWidth?,
    private val title: String?,
    private val iconUrl: String?,
    private val shape: IkeaShape,
    private val forceDraw: Boolean,
) : MapContent {
    companion object {
        private const val TAG = "TextAndIconContent"
        /**
         * Pixel sizes shared by the icon layout: a 180 px square icon, 28 px text and a 32 px gap
         * between the icon's bottom edge and the text anchor.
         */
        val DEFAULT_IMAGE_SIZE = 180.px
        val DEFAULT_TEXT_SIZE = 28.px
        val PADDING = 32.px
    }

    /**
     * Empty until the first produceContent call, then replaced by the ids of the latest build.
     */
    override var contentIds: List<ContentId> = listOf()
        private set

    /**
     * With forceDraw set, both zoom bounds become null, so defaultConfigOptions sets no limits and
     * the content shows at every zoom.
     */
    private val actualMaxZoom get() = if (forceDraw) null else maxZoom
    private val actualMinZoom get() = if (forceDraw) null else minZoom

    private val imageProvider = Di.imageProvider

    /**
     * Used as an extension on each content's options so shape, icon and text get identical
     * settings; the meter bounds are turned into view-width pixels using the current pixelToMeter.
     */
    private val defaultConfigOptions: DrawingOptionsImpl.(MapDisplayData) -> Unit = { mapDisplayMetrics ->
        clickable = true
        // A smaller visible width in meters is a closer zoom, so the meter bounds map to the opposite zoom bounds
        actualMinZoom?.let { this.maxZoom = it.toPixelsOnViewWidth(mapDisplayMetrics.pixelToMeter) }
        actualMaxZoom?.let { this.minZoom = it.toPixelsOnViewWidth(mapDisplayMetrics.pixelToMeter) }
    }

    override fun produceContent(
        context: Context,
        mapDisplayMetrics: MapDisplayData,
    ): List<Content> {
        Log.d(TAG, "produceContent() called with: mapDisplayMetrics = [$mapDisplayMetrics]")
        val newContentIds = mutableListOf<Content>()

        // Every shape point, the icon and the text are placed relative to this pixel anchor, so it
        // is computed once per build.
        val anchorPoint = coordinate.toPixelsOnMap(
            mapDisplayMetrics.pixelToMeter,
            mapDisplayMetrics.heightInMeters,
            mapDisplayMetrics.offset
        )

        // The shape is appended before the icon and text, so the list reads shape, icon, text; the
        // layering itself comes from each piece's zOrder.
        drawShape(newContentIds, anchorPoint, mapDisplayMetrics)
        drawContent(newContentIds, anchorPoint, mapDisplayMetrics, context)
        // contentIds is replaced only after both draw steps finish, so it always matches the
        // returned list.
        contentIds = newContentIds.map { it.contentId }
        return newContentIds
    }

    private fun drawContent(
        newContentIds: MutableList<Content>,
        anchorPoint: PixelCoordinate,
        mapDisplayMetrics: MapDisplayData,
        context: Context,
    ) {
        // Defaults used when there is no icon: an empty rect, and the text sits directly on the
        // anchor.
        var iconRect = PixelRect()
        var textAnchor = anchorPoint

        // With both icon and title, the icon is centred on the anchor and the text is pushed below
        // it. For anchor (500, 400): the icon anchor y is 490, the rect is (410, 310, 590, 490),
        // and the text anchor y is 400 + 90 + 32 = 522. copy() is used so anchorPoint keeps its
        // value, because it is later passed as position.
        if (iconUrl != null && title != null) {
            val iconAnchor = anchorPoint.copy().also {
                it.updateY(anchorPoint.y + DEFAULT_IMAGE_SIZE / 2)
            }
            iconRect = PixelRect(
                iconAnchor.x - DEFAULT_IMAGE_SIZE / 2,
                iconAnchor.y - DEFAULT_IMAGE_SIZE,
                iconAnchor.x + DEFAULT_IMAGE_SIZE / 2,
                iconAnchor.y
            )
            textAnchor = anchorPoint.copy().also {
                it.updateY(anchorPoint.y + DEFAULT_IMAGE_SIZE / 2 + PADDING)
            }
        } else if (iconUrl != null) {
            // With an icon but no title, the same 180 px square is centred on the anchor.
            iconRect = PixelRect(
                anchorPoint.x - DEFAULT_IMAGE_SIZE / 2,
                anchorPoint.y - DEFAULT_IMAGE_SIZE / 2,
                anchorPoint.x + DEFAULT_IMAGE_SIZE / 2,
                anchorPoint.y + DEFAULT_IMAGE_SIZE / 2,
            )
        }

        if (iconUrl != null) {
            // The URL string serves as both the image key and its source, and the ImageContent
            // below refers to the image by that same string.
            imageProvider.addDynamicImage(iconUrl, iconUrl)
            val ic = ImageContent(
                id = "icon_content_${id}".contentId,
                iconUrl,
                rect = iconRect,
                anchorPoint,
            ) {
                // The shared options run first, so the icon-specific flags and the billboard
                // zOrder set after them take precedence.
                defaultConfigOptions(this, mapDisplayMetrics)
                resistScale = true
                resistRotation = true
                zOrder = DisplayOrder.BILLBOARD.value
            }
            newContentIds.add(ic)
        }
        // A title containing "Corridor" gets no label, but its icon, if any, is still drawn.
        if (title != null && !title.contains("Corridor")) {

            // The text is laid out at textAnchor, while its position, like the icon's, is the
            // placement anchor itself.
            val text = TextContent(
                id = "text_content_${id}".contentId,
                textAnchor,
                lines = listOf(title),
                textSize = DEFAULT_TEXT_SIZE,
                color = ContentColor.Int(ContextCompat.getColor(context, com.selravik.kompis.lanleza.R.color.color_484848)),
                position = anchorPoint,
                block = {
                    defaultConfigOptions(this, mapDisplayMetrics)
                    zOrder = DisplayOrder.TEXT.value
                    resistScale = true
                    resistRotation = true
                }
            )
            newContentIds.add(text)
        }
    }

    private fun drawShape(
        newIdList: MutableList<Content>,
        anchorPoint: PixelCoordinate,
        mapDisplayMetrics: MapDisplayData,
    ) {
        // Each branch adds at most one content; NoShape adds nothing, so the list may hold only
        // the icon and text.
        when (shape) {
            is IkeaShape.ShapePolygonal -> {
                val polyId = "polygon$id".contentId


                newIdList.add(
                    PolygonContent(
                        id = polyId,
                        points = shape.points.map {
                            // Polygon vertices go through the same meter-to-pixel conversion as
                            // the anchor, so the shape stays aligned with the icon.
                            it.toPixelsOnMap(
                                mapDisplayMetrics.pixelToMeter,
                                mapDisplayMetrics.heightInMeters,
                                mapDisplayMetrics.offset
                            )
                        },
                        color = ContentColor.Int(
                            if (shape.strokeColor != null) {
                                // When a stroke colour is set, the fill uses the region-highlight
                                // colour resource instead of shape.color.
                                ContextCompat.getColor(Di.context, com.selravik.kompis.lanleza.R.color.color_region_highlight)
                            } else {
                                shape.color
                            }
                        ),
                        strokeWidth = shape.strokeWidth,
                        strokeColor = shape.strokeColor,
                        onOptionsSet = {
                            defaultConfigOptions(this, mapDisplayMetrics)
                            zOrder = DisplayOrder.SHAPE.value
                        }
                    )
                )
            }

            is IkeaShape.ShapeCircle -> {
                // The radius is in meters, and multiplying by pixelToMeter gives pixels: for
                // example, 2 m at a factor of 10 gives a 20 px radius around the anchor.
                newIdList.add(
                    CircleContent(
                        id = "circle_$id".contentId,
                        centerPoint = anchorPoint,
                        radius = shape.radius * mapDisplayMetrics.pixelToMeter,
                        color = ContentColor.Int(
                            if (shape.strokeColor != null) {
                                ContextCompat.getColor(Di.context, com.selravik.kompis.lanleza.R.color.color_region_highlight)
                            } else {
                                shape.color
                            }
                        ),
                        strokeWidth = shape.strokeWidth,
                        strokeColor = shape.strokeColor,
                        block = {
                            defaultConfigOptions(this, mapDisplayMetrics)
                            zOrder = DisplayOrder.SHAPE.value
                        }
                    )
                )
            }

            is IkeaShape.ShapeRectangle -> {
                // Rectangle sizes are in meters and are centred on the anchor. A 4 m by 3 m
                // rectangle at a factor of 10 with anchor (500, 400) gives the rect (480, 385,
                // 520, 415).
                val width = shape.widthMeters * mapDisplayMetrics.pixelToMeter
                val height = shape.heightMeters * mapDisplayMetrics.pixelToMeter
                val rect = PixelRect(
                    anchorPoint.x - width / 2,
                    anchorPoint.y - height / 2,
                    anchorPoint.x + width / 2,
                    anchorPoint.y + height / 2

                )
                // The corners are listed in order around the outline (top-left, top-right,
                // bottom-right, bottom-left), so the polygon does not cross itself.
                val polyId = "rectangle_$id".contentId
                newIdList.add(
                    PolygonContent(
                        id = polyId,
                        points = listOf(
                            rect.topLeft,
                            rect.topRight,
                            rect.bottomRight,
                            rect.bottomLeft
                        ),
                        color = ContentColor.Int(
                            if (shape.strokeColor != null) {
                                ContextCompat.getColor(Di.context, com.selravik.kompis.lanleza.R.color.color_region_highlight)
                            } else {
                                shape.color
                            }
                        ),
                        strokeWidth = shape.strokeWidth,
                        strokeColor = shape.strokeColor,
                        onOptionsSet = {
                            defaultConfigOptions(this, mapDisplayMetrics)
                            zOrder = DisplayOrder.SHAPE.value
                        }
                    )
                )
            }

            is IkeaShape.NoShape -> {}
        }
    }

    /**
     * This is a substring test, so it matches this placement's content ids whatever their prefix
     * ("polygon", "circle_", "icon_content_" and so on). Any other id that merely contains this id
     * also counts as a match.
     */
    override fun isInside(contentList: List<ContentId>): Boolean =
        contentList.any { it.value.contains(id) }

    /**
     * Zoom bounds, title, icon, shape and isRemovable are ignored, so two placements that differ
     * only in those fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is PlacementContent) {
            this.id == other.id &&
                    this.floorOrder == other.floorOrder &&
                    this.coordinate == other.coordinate &&
                    this.forceDraw == other.forceDraw
        } else {
            false
        }
    }

    /**
     * Uses the same four fields as equals, so equal instances always share a hash code.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + floorOrder
        result = 31 * result + coordinate.hashCode()
        result = 31 * result + forceDraw.hashCode()

        return result
    }
}
