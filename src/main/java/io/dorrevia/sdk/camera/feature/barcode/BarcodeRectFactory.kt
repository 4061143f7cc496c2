package io.dorrevia.sdk.camera.feature.barcode

import io.dorrevia.sdk.camera.core.BarcodeFormat

class BarcodeRectFactory {

    /**
     * Centred box, 70% of the shorter side wide, height scaled by second/first. Example: 1000x2000
     * with ratio 2:1 gives a 700x350 box at left 150, top 825.
     */
    private fun computeRect(
            width: Float,
            height: Float,
            aspectRatio: Pair<Int, Int>): KRectF {
        val halfWidth = width / 2
        val halfHeight = height / 2
        val targetLength = if (height > width) width else height
        val aspectHeight = targetLength / aspectRatio.first.toFloat() * aspectRatio.second.toFloat()
        val rectWidth = targetLength * 0.7F / 2
        val rectHeight = aspectHeight * 0.7F / 2

        return KRectF(
                halfWidth - rectWidth,
                halfHeight - rectHeight,
                halfWidth + rectWidth,
                halfHeight + rectHeight
        )
    }

    fun create(@BarcodeFormat barcodeFormat: Int, width: Float, height: Float): KRectF {
        return computeRect(width, height, barcodeFormat.toAspectRation())
    }
}
