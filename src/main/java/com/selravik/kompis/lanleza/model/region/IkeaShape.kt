/*
 * Converts SDK region shapes into app-side shape models that carry a center coordinate plus
 * shape-specific geometry and color. The companion factory reads the SDK type code, casts to the
 * matching SDK class and builds one of four subclasses. Unknown codes fall back to NoShape. Only
 * the polygon case uses region metadata, to place its center; the other shapes take the center
 * given by the SDK.
 */
package com.selravik.kompis.lanleza.model.region

import android.graphics.Color
import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.model.toIkeaCoordinate
import com.selravik.kompis.lanleza.utils.Meters
import com.selravik.kompis.lanleza.utils.m
import kotlin.math.abs
import me.lanleza.ipssdk.api.models.IPSCircularShape
import me.lanleza.ipssdk.api.models.IPSPolygonalShape
import me.lanleza.ipssdk.api.models.IPSRectangularShape
import me.lanleza.ipssdk.api.models.IPSShape
import me.lanleza.ui.contentview.models.ContentColor
import me.lanleza.ui.contentview.models.Pixel

/**
 * Stroke color and width are mutable and start as null; the factory below never sets them.
 */
sealed class IkeaShape(
    val center: IkeaCoordinate,
    var strokeColor: ContentColor? = null,
    var strokeWidth: Pixel? = null
) {
    class ShapeRectangle(
        val topRight: IkeaCoordinate,
        val bottomLeft: IkeaCoordinate,
        center: IkeaCoordinate,
        val color: Int
    ) : IkeaShape(center) {
        /**
         * Absolute differences make the size independent of which corner holds the larger
         * coordinate, e.g. topRight.x 3 and bottomLeft.x 7 still give a width of 4 m.
         */
        val widthMeters = abs(topRight.x.value - bottomLeft.x.value).m
        val heightMeters = abs(topRight.y.value - bottomLeft.y.value).m
    }

    class ShapePolygonal(
        center: IkeaCoordinate,
        val topRight: IkeaCoordinate,
        val bottomLeft: IkeaCoordinate,
        val points: List<IkeaCoordinate>,
        val color: Int
    ) : IkeaShape(center)

    class ShapeCircle(
        center: IkeaCoordinate,
        val radius: Meters,
        val color: Int
    ) : IkeaShape(center)

    class NoShape(center: IkeaCoordinate) : IkeaShape(center)

    companion object {
        fun from(shape: IPSShape, metadata: IkeaRegionMetadata?): IkeaShape {
            // Every shape built here gets this same color value, whatever the SDK shape or
            // metadata holds.
            val color = Color.parseColor("#00000000")

            return when (shape.type) {
                0 -> {
                    // The cast relies on the type code matching the SDK class; a mismatch throws
                    // ClassCastException instead of falling through to NoShape.
                    shape as IPSRectangularShape
                    ShapeRectangle(
                        topRight = shape.topRight.toIkeaCoordinate(),
                        bottomLeft = shape.bottomLeft.toIkeaCoordinate(),
                        center = shape.center.toIkeaCoordinate(),
                        color = color
                    )
                }

                1 -> {
                    shape as IPSCircularShape
                    ShapeCircle(
                        shape.center.toIkeaCoordinate(),
                        shape.radiusMeters.m,
                        color
                    )
                }

                2 -> {
                    shape as IPSPolygonalShape
                    // Anchor point is relative to the bounding box; defaults to its middle
                    val relativeAnchorPoint = metadata?.anchorPoint?.toAnchorPoint() ?: AnchorPoint(0.5, 0.5)
                    // X is measured from the left edge and y down from the top edge, e.g. box
                    // (0,0)-(10,4) with anchor (0.5,0.5) gives (5,2), while anchor (0,0) gives the
                    // top-left corner (0,4).
                    val center = IkeaCoordinate(
                        (shape.bottomLeft.x + (shape.topRight.x - shape.bottomLeft.x) * relativeAnchorPoint.x).m,
                        (shape.topRight.y - (shape.topRight.y - shape.bottomLeft.y) * relativeAnchorPoint.y).m
                    )
                    ShapePolygonal(
                        center,
                        shape.topRight.toIkeaCoordinate(),
                        shape.bottomLeft.toIkeaCoordinate(),
                        shape.points.map { it.toIkeaCoordinate() },
                        color
                    )
                }

                else -> NoShape(shape.center.toIkeaCoordinate())
            }
        }
    }
}
