/*
 * Holds one helper that builds a Matrix fitting a rotated source image into a destination frame.
 */
package io.dorrevia.ui.utils

import android.graphics.Matrix
import kotlin.math.abs
import kotlin.math.max

object ImageUtils {

    /**
     * Matrix that maps a src image onto a dst frame after rotating it by applyRotation degrees (a
     * multiple of 90), scaling it to fill the frame; with maintainAspectRatio both axes take the
     * larger scale, so the image covers the frame and is cropped rather than stretched.
     */
    @JvmStatic
    fun getTransformationMatrix(
        srcWidth: Int,
        srcHeight: Int,
        dstWidth: Int,
        dstHeight: Int,
        applyRotation: Int,
        maintainAspectRatio: Boolean
    ): Matrix {
        val matrix = Matrix()
        if (applyRotation != 0) {
            // Rotate about the image centre.
            matrix.postTranslate(-srcWidth / 2.0f, -srcHeight / 2.0f)
            matrix.postRotate(applyRotation.toFloat())
        }
        // A quarter turn swaps the source's width and height.
        val transpose = (abs(applyRotation) + 90) % 180 == 0
        val inWidth = if (transpose) srcHeight else srcWidth
        val inHeight = if (transpose) srcWidth else srcHeight
        if (inWidth != dstWidth || inHeight != dstHeight) {
            // Into a 1080x1920 frame this gives scaleX 2.25 and scaleY 3.0. With the aspect ratio
            // kept, both axes use 3.0, so 480 becomes 1440 and 180 px fall outside each side.
            val scaleFactorX = dstWidth / inWidth.toFloat()
            val scaleFactorY = dstHeight / inHeight.toFloat()
            if (maintainAspectRatio) {
                val scaleFactor = max(scaleFactorX, scaleFactorY)
                matrix.postScale(scaleFactor, scaleFactor)
            } else {
                matrix.postScale(scaleFactorX, scaleFactorY)
            }
        }
        // Only a rotated image is moved to the frame's centre. Without rotation the scale works
        // about the origin, so a covering image spills over only on the right and bottom.
        if (applyRotation != 0) {
            matrix.postTranslate(dstWidth / 2.0f, dstHeight / 2.0f)
        }
        return matrix
    }
}
