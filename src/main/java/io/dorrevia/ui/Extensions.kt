/*
 * Geometry helpers for detection results. Rectangles are clamped to image bounds and converted
 * between integer and float forms, and ObjectList regions are mapped from bitmap coordinates onto
 * a target view size. The returned list starts with a default centred square marker, which is
 * removed when a mapped region's centre lies close to it.
 */
package io.dorrevia.ui

import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import io.dorrevia.sdk.ObjectList
import io.dorrevia.sdk.Region
import io.dorrevia.ui.models.ImageSize
import io.dorrevia.ui.utils.ImageUtils
import kotlin.math.abs
import kotlin.math.sqrt

fun Region?.isValid(): Boolean {
    if (this == null) return false
    val sum = abs(this.left + this.top + this.right + this.bottom)
    return sum >= 0
}

fun Rect.normalize(bitmap: Bitmap) = normalize(bitmap.width, bitmap.height)

/**
 * Works on a copy, so the receiver is untouched; left and top are raised to 0, right and bottom
 * lowered to the given size.
 */
fun Rect.normalize(with: Int, height: Int): Rect {
    val newRect = Rect(this)
    if (newRect.left < 0) {
        newRect.left = 0
    }
    if (newRect.top < 0) {
        newRect.top = 0
    }
    if (newRect.bottom > height) {
        newRect.bottom = height
    }
    if (newRect.right > with) {
        newRect.right = with
    }
    return newRect
}

fun List<Rect>.toRectFList(): List<RectF> {
    return map { it.toRectF() }
}

fun Rect.toRectF(): RectF {
    return RectF(left.toFloat(), top.toFloat(), right.toFloat(), bottom.toFloat())
}


/**
 * toInt truncates toward zero, so 10.9 becomes 10.
 */
fun RectF.toRect(): Rect {
    return Rect(left.toInt(), top.toInt(), right.toInt(), bottom.toInt())
}

fun ObjectList.normalize(bitmapWidth: Int, bitmapHeight: Int, targetSize: ImageSize): List<Rect> {

    val h: Int
    val w: Int

    // h takes the longer side and w the shorter, whatever the orientation.
    if (targetSize.height > targetSize.width) {
        h = targetSize.height
        w = targetSize.width
    } else {
        h = targetSize.width
        w = targetSize.height
    }

    // Default marker: square centred vertically, with a side padding of 125
    val length = w - 2 * 125
    // For a 1080 x 1920 target, length is 830, top is 960 - 415 = 545 and bottom is 1375.
    val defaultMarker = Rect()
    defaultMarker.left = 125
    defaultMarker.top = (h / 2 - length / 2)
    defaultMarker.right = w - 125
    defaultMarker.bottom = defaultMarker.top + length

    val results = ArrayList<Rect>()
    results.add(0, defaultMarker)

    val transformationMatrix = ImageUtils.getTransformationMatrix(
        bitmapWidth, bitmapHeight, targetSize.width, targetSize.height, 0, true
    )

    // Both regions and each region must be non-null, or the !! throws.
    for (reg in regions!!) {
        val region = reg.region!!
        val rect = RectF(region.left, region.top, region.right, region.bottom)
        // Maps the region from bitmap pixels to target-size pixels before clamping.
        transformationMatrix.mapRect(rect)
        // Adjust left and top co-ordinates if negative
        if (rect.left < 0) {
            rect.left = 0f
        }

        if (rect.top < 0) {
            rect.top = 0f
        }

        // Adjust bottom co-ordinate if it goes beyond image size
        if (rect.bottom > targetSize.height) {
            rect.bottom = targetSize.height.toFloat()
        }

        // Adjust right co-ordinate if it goes beyond image size
        if (rect.right > targetSize.width) {
            rect.right = targetSize.width.toFloat()
        }

        val centerX = defaultMarker.centerX()
        val centerY = defaultMarker.centerY()

        val centerCompare = rect.centerX()
        val centerYCompare = rect.centerY()

        val distance = distance(centerX, centerY, centerCompare, centerYCompare)

        // With the 830 px marker above this is 276, so any region centred 1 to 276 px away removes
        // the default marker.
        val safePadding = defaultMarker.width() / 3

        // Drop the default marker when a region is centred close to it
        if (distance in 1..safePadding) {
            results.remove(defaultMarker)
        }
        results.add(rect.toRect())
    }

    return results
}

/**
 * Euclidean distance truncated to Int: (540, 960) to (600, 1040) gives dx 60, dy 80 and a result
 * of 100.
 */
private fun distance(x1: Int, y1: Int, x2: Float, y2: Float): Int {
    return sqrt(
        ((x1 - x2).toDouble() * (x1 - x2).toDouble())
            .plus((y1 - y2).toDouble() * (y1 - y2).toDouble())
    ).toInt()
}
