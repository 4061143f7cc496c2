/*
 * Immutable rectangle of float edges, compared by value; toRectF builds a new mutable android
 * RectF.
 */
package io.dorrevia.sdk.camera.feature.barcode

import android.graphics.RectF

data class KRectF(
    val left: Float,
    val top: Float,
    val right: Float,
    val bottom: Float
) {
    fun toRectF(): RectF {
        return RectF(left, top, right, bottom)
    }
}
