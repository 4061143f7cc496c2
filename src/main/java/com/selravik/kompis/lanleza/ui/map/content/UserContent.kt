/*
 * Builds the map marker for the user's position: an accuracy circle, a heading arc and a dot, each
 * added only when the matching flag of userDisplayStyle is set. produceContent converts the
 * coordinate to map pixels once and centres every shape on that point. It then records the ids of
 * the shapes it built in contentIds. isInside matches any content id that begins with the shared
 * prefix, and every id built here carries that prefix.
 */
package com.selravik.kompis.lanleza.ui.map.content

import android.content.Context
import android.graphics.Color
import android.graphics.RadialGradient
import android.graphics.Shader
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.selravik.kompis.lanleza.R
import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.ui.map.MapDisplayData
import com.selravik.kompis.lanleza.ui.map.UiUser
import com.selravik.kompis.lanleza.utils.Meters
import com.selravik.kompis.lanleza.utils.m
import me.lanleza.ui.contentview.DrawingOptionsImpl
import me.lanleza.ui.contentview.content.ArcContent
import me.lanleza.ui.contentview.content.CircleContent
import me.lanleza.ui.contentview.models.Content
import me.lanleza.ui.contentview.models.ContentColor
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.Degrees
import me.lanleza.ui.contentview.models.Pixel
import me.lanleza.ui.contentview.utils.contentId
import me.lanleza.ui.contentview.utils.dg
import me.lanleza.ui.contentview.utils.px

/**
 * Colours arrive as resource ids and are resolved against the Context on each produceContent call.
 * When headingColorResId is null, the heading uses a gradient instead of a flat colour.
 */
class UserContent(
    override val floorOrder: Int,
    override val coordinate: IkeaCoordinate,
    override val isRemovable: Boolean = false,
    private val headingDegrees: Degrees = 0.dg,
    private val accuracy: Meters = 0.m,
    private @ColorRes val colorResId: Int,
    private val outerColor: ContentColor = ContentColor.Int(Color.WHITE),
    private @ColorRes val accuracyColorResId: Int,
    private @ColorRes val headingColorResId: Int? = null,
    private val accuracyResistScale: Boolean,
    val userDisplayStyle: UiUser.DisplayStyle,
    private val configBlock: (DrawingOptionsImpl.() -> Unit) = {},
) : MapContent {

    // Pixel sizes for the dot and heading arc, plus the arc's angular width.
    companion object {
        private const val ID_PREFIX = "user"
        private val USER_DOT_RADIUS_PX: Pixel = 22.px
        private val USER_DOT_STROKE_WIDTH_PX: Pixel = 5.px
        private val HEADING_RADIUS_PX: Pixel = 60.px
        private val HEADING_OPENING_DG: Degrees = 60.dg
    }

    // Every instance reports the same id, the bare prefix.
    override val id: String
        get() = ID_PREFIX

    // Holds the ids from the latest produceContent call and is empty before the first call. A
    // style that shows nothing also leaves it empty.
    override var contentIds: List<ContentId> = emptyList()
        private set

    override fun produceContent(context: Context, mapDisplayMetrics: MapDisplayData): List<Content> {
        // Converted once so that all shapes share one centre point.
        val userCoordinate = coordinate.toPixelsOnMap(
            mapDisplayMetrics.pixelToMeter,
            mapDisplayMetrics.heightInMeters,
            mapDisplayMetrics.offset,
        )
        return mutableListOf<Content>().apply {
            if (userDisplayStyle.showAccuracy) {
                // The radius grows with accuracy: 5 m at a pixelToMeter of 10 gives 50. Whether
                // the circle keeps its size while zooming depends on accuracyResistScale.
                add(
                    element = CircleContent(
                        id = "userAccuracy".contentId,
                        centerPoint = userCoordinate,
                        radius = accuracy * mapDisplayMetrics.pixelToMeter,
                        color = ContentColor.Int(
                            ContextCompat.getColor(context, accuracyColorResId)
                        ),
                    ) {
                        // configBlock runs after setResistScale, so the caller's block is applied
                        // last in every shape.
                        setResistScale(accuracyResistScale)
                        configBlock()
                    }
                )
            }

            if (userDisplayStyle.showHeading) {
                // The arc starts at the negated heading and spans 60 degrees. Without
                // headingColorResId, the fill is a 60 px radial gradient around the user. It is
                // solid colorPrimaryDark out to 15 px (0.25 of 60) and fades to transparent at 60
                // px.
                add(
                    element = ArcContent(
                        id = "userHeading".contentId,
                        centerPoint = userCoordinate,
                        radius = HEADING_RADIUS_PX,
                        startDegrees = -headingDegrees,
                        sweepDegrees = HEADING_OPENING_DG,
                        color = headingColorResId?.let { ContentColor.Int(ContextCompat.getColor(context, it)) } ?: ContentColor.Shader(
                            RadialGradient(
                                userCoordinate.x.value,
                                userCoordinate.y.value,
                                HEADING_RADIUS_PX.value,
                                intArrayOf(
                                    ContextCompat.getColor(context, R.color.colorPrimaryDark),
                                    Color.TRANSPARENT,
                                ),
                                floatArrayOf(0.25f, 1f),
                                Shader.TileMode.MIRROR,
                            ),
                        ),
                    ) {
                        // The heading and dot ask for fixed pixel sizes rather than scaling with
                        // the map.
                        setResistScale(true)
                        configBlock()
                    }
                )
            }

            if (userDisplayStyle.showDot) {
                add(
                    element = CircleContent(
                        id = "userMain".contentId,
                        centerPoint = userCoordinate,
                        radius = USER_DOT_RADIUS_PX,
                        color = ContentColor.Int(ContextCompat.getColor(context, colorResId)),
                        strokeWidth = USER_DOT_STROKE_WIDTH_PX,
                        strokeColor = outerColor,
                    ) {
                        setResistScale(true)
                        configBlock()
                    }
                )
            }
        }.also {
            // Only the shapes actually added for this style are recorded.
            contentIds = it.map { content -> content.contentId }
        }
    }

    override fun isInside(contentList: List<ContentId>): Boolean {
        // Matches all three ids built above, and also any other id that happens to start with the
        // prefix.
        return contentList.any { it.value.startsWith(ID_PREFIX) }
    }

}
