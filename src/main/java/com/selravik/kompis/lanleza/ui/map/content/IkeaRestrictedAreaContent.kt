/*
 * Turns a restricted area polygon into one RestrictedAreaContent. The solid outline is the area's
 * points converted to map pixels. A dashed inner line follows the same polygon inset by
 * dashInsetMeters, with the inset done in meters before conversion. Line widths scale with screen
 * density, and produced ids are appended to contentIds.
 */
package com.selravik.kompis.lanleza.ui.map.content

import android.content.Context
import android.graphics.PointF
import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.model.IkeaRestrictedArea
import com.selravik.kompis.lanleza.ui.map.MapDisplayData
import com.selravik.kompis.lanleza.utils.m
import me.lanleza.ui.contentview.content.RestrictedAreaContent
import me.lanleza.ui.contentview.models.Content
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.utils.contentId
import me.lanleza.ui.contentview.utils.insetPolygon
import me.lanleza.ui.contentview.utils.px

class IkeaRestrictedAreaContent(
    val restrictedArea: IkeaRestrictedArea,
    private val dashInsetMeters: Float,
) : MapContent {

    override var isRemovable = false
        private set
    override val id = restrictedArea.id
    /**
     * Fixed origin value; placement comes only from the polygon points.
     */
    override val coordinate = IkeaCoordinate(0.0.m, 0.0.m)
    override var contentIds = emptyList<ContentId>()
        private set
    override val floorOrder = restrictedArea.floorOrder

    override fun produceContent(context: Context, mapDisplayMetrics: MapDisplayData): List<Content> {
        val content = mutableListOf<Content>()

        // Converting to PointF in meters keeps the inset distance in meters; only the inset result
        // is then mapped to pixels.
        val contentMeterPoints = restrictedArea.points.map {
            PointF(it.x.value.toFloat(), it.y.value.toFloat())
        }
        // If insetPolygon returns null, dashedPoints is passed on as null.
        val pointList = contentMeterPoints.insetPolygon(dashInsetMeters)?.map {
            IkeaCoordinate(it.x.m, it.y.m)
                .toPixelsOnMap(
                    pixelToMeter = mapDisplayMetrics.pixelToMeter,
                    mapHeight = mapDisplayMetrics.heightInMeters,
                    offset = mapDisplayMetrics.offset
                )
        }

        content.add(
            RestrictedAreaContent(
                contentId = restrictedArea.id.contentId,
                points = restrictedArea.points.map {
                    it.toPixelsOnMap(
                        pixelToMeter = mapDisplayMetrics.pixelToMeter,
                        mapHeight = mapDisplayMetrics.heightInMeters,
                        offset = mapDisplayMetrics.offset
                    )
                },
                dashedPoints = pointList,
                width = (context.resources.displayMetrics.density * 2.0f).px,
                dashedLineWidth = (context.resources.displayMetrics.density * 1.0f).px,
            )
        )

        // Each call appends the new ids to those already recorded, building a new list through +=.
        content.forEach { newContent ->
            contentIds += newContent.contentId
        }

        return content
    }

    override fun isInside(contentList: List<ContentId>): Boolean = contentList.any { contentId ->
        contentId.value.contains(id)
    }
}
