/*
 * Builds the map items that draw one route on a single floor: two polylines for the legs before
 * and after the first waypoint, plus a badge for each floor transition that starts or ends on this
 * floor. produceContent filters route points and transitions by floorOrder, converts coordinates
 * to map pixels through MapDisplayData, and records the produced ids in contentIds. Every
 * transition item's id is built as the "trans" prefix, a kind name, "_" and the transition id.
 * isInside and findFloorTransition rely on that shape to map tapped content back to this route and
 * its transitions.
 */
package com.selravik.kompis.lanleza.ui.map.content

import android.content.Context
import android.graphics.Color
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.selravik.kompis.lanleza.R
import com.selravik.kompis.lanleza.managers.BuildingManager
import com.selravik.kompis.lanleza.model.FloorTransition
import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.model.IkeaCoordinateInBuilding
import com.selravik.kompis.lanleza.model.Route
import com.selravik.kompis.lanleza.ui.map.MapDisplayData
import com.selravik.kompis.lanleza.utils.toPixelsOnMap
import me.lanleza.ui.contentview.content.CircleContent
import me.lanleza.ui.contentview.content.ImageContent
import me.lanleza.ui.contentview.content.PathContent
import me.lanleza.ui.contentview.content.RoundRectContent
import me.lanleza.ui.contentview.content.TextContent
import me.lanleza.ui.contentview.models.Content
import me.lanleza.ui.contentview.models.ContentColor
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.PixelCoordinate
import me.lanleza.ui.contentview.models.PixelRect
import me.lanleza.ui.contentview.utils.contentId
import me.lanleza.ui.contentview.utils.px

/**
 * Holds one route and the floor it is drawn for; floorOrder decides which points and transitions
 * produceContent keeps. buildingManager is used only to look up floor names for transition labels.
 */
class RouteContent(
    private val route: Route,
    override val floorOrder: Int,
    override val isRemovable: Boolean = false,
    private val buildingManager: BuildingManager
) : MapContent {

    companion object {
        private const val TAG = "RouteContent"
        /**
         * Every transition content id starts with this prefix, and both isInside and
         * findFloorTransition match on it, so renaming it changes which taps are recognised.
         */
        private const val TRANSITION_ID_PREFIX = "trans"

        /**
         * All sizes go through px, and the badge geometry in createFloorTransitionContent is
         * derived from these values, so changing one moves the text and the arrow too.
         */
        private val PATH_WIDTH = 9.px
        private val PATH_STROKE_WIDTH = 2.px
        private val IMAGE_SIZE = 63.px
        private val IMAGE_BKG_RADIUS = 45.px
        private val IMAGE_BKG_BORDER = 3.px
        private val TEXT_BKG_SIZE = 60.px
        private val TEXT_BKG_CORNER_RADIUS = PATH_WIDTH
        private val TEXT_FONT_SIZE = 27.px
        private val TEXT_STROKE_WIDTH = 1.px
        private val ARROW_HEIGHT = 18.px
        /**
         * Being negative, this pulls the arrow toward the label in both directions, because it is
         * subtracted for UP and added for DOWN.
         */
        private val ARROW_MARGIN = (-2).px
    }

    override val id = "route"

    /**
     * Empty until produceContent runs; each call replaces it with the ids of the items just
     * produced.
     */
    override var contentIds: List<ContentId> = emptyList()
        private set

    /**
     * Takes the first point of the leg to the first waypoint, whatever floor it is on; an empty
     * list makes this getter throw IndexOutOfBoundsException.
     */
    override val coordinate: IkeaCoordinate
        get() = route.coordinatesToFirstWaypoint[0].coordinate

    /**
     * The case-sensitive pattern matches any id that contains "route" or "trans" anywhere, for
     * example "transImageBkg_7".
     */
    override fun isInside(contentList: List<ContentId>) = contentList.any {
        "($id|$TRANSITION_ID_PREFIX)".toRegex().containsMatchIn(it.value)
    }

    /**
     * Items are appended in a fixed order: first leg, its transitions, second leg, then its
     * transitions. Drawing order between groups comes from the zOrder each item sets.
     */
    override fun produceContent(context: Context, mapDisplayMetrics: MapDisplayData): List<Content> {
        val list = mutableListOf<Content>()
        // Points on other floors are dropped, so a leg that crosses floors only draws the part on
        // this floor; with no matching points the path is still created, just empty.
        val coordinatesToFirstWaypoint = route.coordinatesToFirstWaypoint.filter { it.floorOrder == floorOrder }.map {
            it.coordinate
        }

        list.add(
            createRouteContent(
                context,
                mapDisplayMetrics,
                coordinatesToFirstWaypoint,
                "firstRouteSegment",
                R.color.family_blue,
                R.color.badge_color,
                DisplayOrder.ROUTE_FIRST_SEGMENT
            )
        )
        // A transition is kept on both its origin floor and its destination floor, so the same
        // badge appears on each.
        val floorTransitionsToFirstWaypoint =
            route.floorTransitionsToFirstWaypoint.filter { floorOrder == it.floorOrder || floorOrder == it.destFloorOrder }
        val transitionContentsTo = mutableListOf<Content>()
        for (floorTransition in floorTransitionsToFirstWaypoint) {
            // Transitions of both legs use the same colour resources; only the two paths differ in
            // colour.
            transitionContentsTo.addAll(
                createFloorTransitionContent(
                    context,
                    mapDisplayMetrics,
                    floorTransition,
                    R.color.border_color,
                    R.color.browser_actions_divider_color,
                    R.color.browser_actions_title_color
                )
            )
        }
        list.addAll(transitionContentsTo)

        val coordinatesFromFirstWaypoint = route.coordinatesFromFirstWaypoint.filter { it.floorOrder == floorOrder }.map {
            it.coordinate
        }
        list.add(
            createRouteContent(
                context,
                mapDisplayMetrics,
                coordinatesFromFirstWaypoint,
                "secondRouteSegment",
                R.color.border_color,
                R.color.browser_actions_title_color,
                DisplayOrder.ROUTE
            )
        )
        val floorTransitionsFromFirstWaypoint =
            route.floorTransitionsFromFirstWaypoint.filter { floorOrder == it.floorOrder || floorOrder == it.destFloorOrder }
        val transitionContentsFrom = mutableListOf<Content>()
        for (floorTransition in floorTransitionsFromFirstWaypoint) {
            transitionContentsFrom.addAll(
                createFloorTransitionContent(
                    context,
                    mapDisplayMetrics,
                    floorTransition,
                    R.color.border_color,
                    R.color.browser_actions_divider_color,
                    R.color.browser_actions_title_color
                )
            )
        }
        list.addAll(transitionContentsFrom)
        // Taken from the finished list so the ids cover both paths and every transition item.
        contentIds = list.map { it.contentId }
        return list
    }

    /**
     * Returns the first transition whose id is the whole part after the first underscore of one of
     * the given transition content ids,
     * searching transitions to the first waypoint before those from it. Returns null when none
     * match. Tapped circle ids such as "transImageBkg_<id>" resolve this way.
     */
    fun findFloorTransition(contentList: List<ContentId>): FloorTransition? {
        // Transitions to the first waypoint come first, so when several match, one of those wins.
        val floorTransitions = (route.floorTransitionsToFirstWaypoint + route.floorTransitionsFromFirstWaypoint)
        return floorTransitions.firstOrNull { floorTransition ->
            contentList.any {
                // substringAfter splits at the first underscore only, so a transition id that
                // itself contains underscores still compares whole; an id with no underscore
                // yields the full value and will not match.
                it.value.startsWith(TRANSITION_ID_PREFIX) && it.value.substringAfter('_') == floorTransition.id
            }
        }
    }

    /**
     * Converts the given coordinates to map pixels and wraps them in a non-clickable path:
     * pathColor fills the line and innerColor is used as its stroke colour.
     */
    private fun createRouteContent(
        context: Context,
        mapDisplayMetrics: MapDisplayData,
        coordinates: List<IkeaCoordinate>,
        id: String,
        @ColorRes
        pathColor: Int,
        @ColorRes
        innerColor: Int,
        displayOrder: DisplayOrder
    ): PathContent {
        val contentId = id.contentId
        val routePixels = coordinates.toPixelsOnMap(
            mapDisplayMetrics.pixelToMeter,
            mapDisplayMetrics.heightInMeters,
            mapDisplayMetrics.offset
        )
        // Both colours are resolved from resources on every call; a missing resource id makes
        // getColor throw.
        val color = ContentColor.Int(ContextCompat.getColor(context, pathColor))
        val strokeColor = ContentColor.Int(ContextCompat.getColor(context, innerColor))

        return PathContent(
            contentId,
            routePixels,
            color,
            PATH_WIDTH,
            PATH_STROKE_WIDTH,
            strokeColor,
            true,
            block = {
                this.zOrder = displayOrder.value
                clickable = false
            }
        )
    }

    /**
     * Returns five items for one transition, in this order: label background, label, arrow,
     * coloured circle, type icon. All share the FLOOR_TRANSITION zOrder, resist rotation and
     * scale, and are anchored at the transition point. Only the circle is clickable, so taps
     * arrive with a "transImageBkg_" id.
     */
    private fun createFloorTransitionContent(
        context: Context,
        mapDisplayMetrics: MapDisplayData,
        floorTransition: FloorTransition,
        @ColorRes
        backgroundColor: Int,
        @ColorRes
        backgroundBorderColor: Int,
        @ColorRes
        textBackgroundColor: Int
    ): List<Content> {
        val list = mutableListOf<Content>()

        val transitionLocation = floorTransition.coordinate.toPixelsOnMap(
            mapDisplayMetrics.pixelToMeter,
            mapDisplayMetrics.heightInMeters,
            mapDisplayMetrics.offset
        )
        // True when this floor is the transition's origin. The label then names the destination
        // floor; otherwise it names the origin. If getFloorName returns null, the raw floor order
        // number is shown instead.
        val isTransitionSameFloor = floorOrder == floorTransition.floorOrder
        val transitionFloorName = if (isTransitionSameFloor) {
            buildingManager.getFloorName(floorTransition.destFloorOrder) ?: floorTransition.destFloorOrder.toString()
        } else {
            buildingManager.getFloorName(floorTransition.floorOrder) ?: floorTransition.floorOrder.toString()
        }

        // Example: a transition from floor 2 to floor 1 gives DOWN on floor 2, and on floor 1 it
        // is reversed to UP. Equal floor orders fall through to UP.
        val direction = if (floorTransition.floorOrder > floorTransition.destFloorOrder) {
            Direction.DOWN
        } else {
            Direction.UP
        }.let {
            if (isTransitionSameFloor) {
                it
            } else {
                it.reversed()
            }
        }

        // Before px scaling these come to 45 + 3 = 48 for the circle, 48 + 60 = 108 for the badge
        // width and 66 for the label background height. The background therefore runs from the
        // transition centre 108 units to the right and is centred vertically on it.
        val imageBackgroundSize = IMAGE_BKG_RADIUS + IMAGE_BKG_BORDER
        val transitionSize = IMAGE_BKG_RADIUS + IMAGE_BKG_BORDER + TEXT_BKG_SIZE
        val transitionTextSize = TEXT_BKG_SIZE + 6.px

        // Transition text background
        val textBackgroundRect = PixelRect(
            transitionLocation.x,
            transitionLocation.y - transitionTextSize / 2,
            transitionLocation.x + transitionSize,
            transitionLocation.y + transitionTextSize / 2
        )
        list.add(
            RoundRectContent(
                (TRANSITION_ID_PREFIX + "TextBkg_${floorTransition.id}").contentId,
                textBackgroundRect,
                TEXT_BKG_CORNER_RADIUS,
                ContentColor.Int(ContextCompat.getColor(context, textBackgroundColor)),
                block = {
                    zOrder = DisplayOrder.FLOOR_TRANSITION.value
                    resistRotation = true
                    resistScale = true
                    clickable = false
                },
                position = transitionLocation
            )
        )

        // Transition Text, centered in the part of the background right of the image circle
        val textLocation = PixelCoordinate(
            transitionLocation.x + imageBackgroundSize + (transitionSize - imageBackgroundSize) / 2,
            transitionLocation.y + TEXT_FONT_SIZE / 2 - PATH_STROKE_WIDTH
        )
        // The pattern "\\n" is a literal backslash followed by n, not a newline, so only names
        // containing that two-character sequence are split into several lines.
        list.add(
            TextContent(
                (TRANSITION_ID_PREFIX + "Text_${floorTransition.id}").contentId,
                textLocation,
                TEXT_FONT_SIZE,
                TEXT_STROKE_WIDTH,
                transitionFloorName.split("\\n"),
                ContentColor.Int(Color.WHITE),
                block = {
                    zOrder = DisplayOrder.FLOOR_TRANSITION.value
                    resistRotation = true
                    resistScale = true
                    clickable = false
                },
                position = transitionLocation
            )
        )

        // With a height of 18 this gives an arrow about 38 units wide, centred horizontally over
        // the label.
        val arrowWidth = ARROW_HEIGHT * 2.125f
        val arrowLocationX = transitionLocation.x + imageBackgroundSize + (transitionSize - imageBackgroundSize) / 2
        // UP places the arrow above the text: with a font size of 27, its centre sits 9 - 2 + 27 =
        // 34 units above the text baseline. DOWN places it 9 - 2 = 7 units below the baseline.
        val arrowLocationY = if (direction == Direction.UP) {
            textLocation.y - ARROW_HEIGHT / 2 - ARROW_MARGIN - TEXT_FONT_SIZE
        } else {
            textLocation.y + ARROW_HEIGHT / 2 + ARROW_MARGIN
        }

        // Transition Direction arrow
        val arrowRect = PixelRect(
            arrowLocationX - arrowWidth / 2,
            arrowLocationY - ARROW_HEIGHT / 2,
            arrowLocationX + arrowWidth / 2,
            arrowLocationY + ARROW_HEIGHT / 2
        )
        list.add(
            ImageContent(
                (TRANSITION_ID_PREFIX + "Arrow_${floorTransition.id}").contentId,
                if (direction == Direction.UP) {
                    "LanlezaFloorTransitionUp"
                } else {
                    "LanlezaFloorTransitionDown"
                },
                arrowRect,
                position = transitionLocation,
                block = {
                    zOrder = DisplayOrder.FLOOR_TRANSITION.value
                    resistRotation = true
                    resistScale = true
                    clickable = false
                }
            )
        )

        // Transition Color Background
        list.add(
            CircleContent(
                (TRANSITION_ID_PREFIX + "ImageBkg_${floorTransition.id}").contentId,
                transitionLocation,
                IMAGE_BKG_RADIUS,
                ContentColor.Int(ContextCompat.getColor(context, backgroundColor)),
                IMAGE_BKG_BORDER,
                ContentColor.Int(ContextCompat.getColor(context, backgroundBorderColor)),
                block = {
                    zOrder = DisplayOrder.FLOOR_TRANSITION.value
                    resistRotation = true
                    resistScale = true
                    clickable = true
                },
                position = transitionLocation
            )
        )

        // Transition Image
        val imageRect = PixelRect(
            transitionLocation.x - IMAGE_SIZE / 2,
            transitionLocation.y - IMAGE_SIZE / 2,
            transitionLocation.x + IMAGE_SIZE / 2,
            transitionLocation.y + IMAGE_SIZE / 2
        )
        // The when is an expression, so it must cover every Type value; a new transition type
        // needs its own image branch here.
        list.add(
            ImageContent(
                (TRANSITION_ID_PREFIX + "Image_${floorTransition.id}").contentId,
                when (floorTransition.type) {
                    FloorTransition.Type.ELEVATOR -> "LanlezaFloorTransitionElevator"
                    FloorTransition.Type.ESCALATOR -> "LanlezaFloorTransitionEscalator"
                    FloorTransition.Type.STAIRS -> "LanlezaFloorTransitionStairs"
                    FloorTransition.Type.RAMP -> "LanlezaFloorTransitionRamp"
                },
                imageRect,
                position = transitionLocation,
                block = {
                    zOrder = DisplayOrder.FLOOR_TRANSITION.value
                    resistRotation = true
                    resistScale = true
                    clickable = false
                }
            )
        )

        return list
    }

    /**
     * reversed flips the arrow when the badge is viewed from the destination floor.
     */
    private enum class Direction { UP, DOWN; fun reversed() = if (this == UP) DOWN else UP }
}
