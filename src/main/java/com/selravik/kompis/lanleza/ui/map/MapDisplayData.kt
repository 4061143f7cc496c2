/*
 * Works out how a map is first shown. fromMap turns an IkeaMap into display values: zoom limits, a
 * starting rotation, a focus point, and the size of the map's axis-aligned bounding box once
 * rotated. calcToFitScreenScale then uses that box and the view's pixel size to choose how many
 * meters the view width spans so the whole rotated map fits.
 */
package com.selravik.kompis.lanleza.ui.map

import com.selravik.kompis.lanleza.model.IkeaCoordinate
import com.selravik.kompis.lanleza.model.IkeaMap
import com.selravik.kompis.lanleza.utils.Meters
import com.selravik.kompis.lanleza.utils.MetersInViewWidth
import com.selravik.kompis.lanleza.utils.PixelToMeter
import com.selravik.kompis.lanleza.utils.m
import me.lanleza.ui.contentview.models.Degrees
import me.lanleza.ui.contentview.utils.dg
import kotlin.math.cos
import kotlin.math.sin

data class MapDisplayData(
    val offset: IkeaCoordinate,
    val pixelToMeter: Float,
    val widthInMeters: Meters,
    val heightInMeters: Meters,
    val mapMinMetersOnScreen: MetersInViewWidth,
    val mapMaxMetersOnScreen: MetersInViewWidth,
    val rotation: Degrees,
    val focus: IkeaCoordinate,
    val entireMapCandidateWidth: Float,
    val entireMapCandidateHeight: Float,
    var highlight: Boolean = false
) {

    /**
     * If the box's height overflows the view, the meters across are widened until the height fits.
     * For example, a 1000x2000 px view with a 50x150 m box gives scaledHeight 100, then 50*150/100
     * = 75 m across, which shows exactly 150 m tall.
     */
    fun calcToFitScreenScale(mapViewWidthInPX: Int, mapViewHeightInPX: Int) = run {
        // candidate width scaled by the view's height to width ratio
        val scaledHeight = mapViewHeightInPX * entireMapCandidateWidth / mapViewWidthInPX

        MetersInViewWidth(
            if (entireMapCandidateHeight > scaledHeight) {
                entireMapCandidateWidth * entireMapCandidateHeight / scaledHeight
            } else {
                entireMapCandidateWidth
            }
        ).toPixelsOnViewWidth(pixelToMeter)
    }

    companion object {
        fun fromMap(map: IkeaMap): MapDisplayData {
            val mapMinMetersOnScreen = MetersInViewWidth(10f)
            val mapMaxMetersOnScreen = MetersInViewWidth(200f)

            // if no rotation is given, maps wider than tall are rotated by 90 degrees
            val rotationDegrees = map.preferredInitialRotationDegrees ?: if (map.widthMeters > map.heightMeters) {
                90.0
            } else {
                0.0
            }

            // Brings the angle into 0 until 360, so -90 becomes 270. The stored rotation keeps the
            // unnormalized value.
            val rotationDegreesNormalized = (rotationDegrees % 360).let { if (it < 0) it + 360 else it }
            // Folding the angle into 0..90 keeps sin and cos non-negative without changing the box
            // size, so 135 becomes 45 and 270 becomes 90.
            val radians = Math.toRadians(
                (rotationDegreesNormalized % 180).let { if (it > 90) 180 - it else it }
            )

            // A 100x40 m map at 90 degrees gives a 40 by 100 box.
            val entireMapCandidateWidth = (map.widthMeters * cos(radians) + map.heightMeters * sin(radians)).toFloat()
            val entireMapCandidateHeight = (map.widthMeters * sin(radians) + map.heightMeters * cos(radians)).toFloat()
            // The focus starts at the map's center, shifted by the same offset as the map.
            return MapDisplayData(
                offset = IkeaCoordinate(map.offset.x.m, map.offset.y.m),
                pixelToMeter = map.pixelToMeter.toFloat(),
                widthInMeters = map.widthMeters.m,
                heightInMeters = map.heightMeters.m,
                mapMinMetersOnScreen = mapMinMetersOnScreen,
                mapMaxMetersOnScreen = mapMaxMetersOnScreen,
                rotation = rotationDegrees.dg,
                focus = IkeaCoordinate(
                    (map.widthMeters / 2 + map.offset.x).m,
                    (map.heightMeters / 2 + map.offset.y).m
                ),
                entireMapCandidateWidth = entireMapCandidateWidth,
                entireMapCandidateHeight = entireMapCandidateHeight
            )
        }
    }
}
