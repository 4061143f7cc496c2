/*
 * Computes a rectangle centred in a given area for a barcode format's aspect ratio. The shorter
 * side of the area sets the rectangle's width at 70 percent, and the height follows from the
 * format's width-to-height ratio. Formats without a ratio entry, such as ALL, QR, Aztec and Data
 * Matrix, get a square.
 */
package io.dorrevia.sdk.camera.feature.barcode

import io.dorrevia.sdk.camera.core.BarcodeFormat

class BarcodeRectFactory {

    private fun computeRect(
            width: Float,
            height: Float,
            aspectRatio: Pair<Int, Int>): KRectF {
        val halfWidth = width / 2
        val halfHeight = height / 2
        // For example, EAN-13 (256 to 55) in a 1000 by 2000 area gives targetLength 1000 and
        // aspectHeight 1000/256×55 ≈ 214.8. The half sizes are 350 and about 75.2, so the rect is
        // (150, ≈924.8, 850, ≈1075.2) around the centre (500, 1000).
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

internal val CODE_ALL_ASPECT_RATION = 1 to 1
internal val CODE_128_ASPECT_RATION = 120 to 47
internal val CODE_39_ASPECT_RATION = 131 to 51
internal val CODE_93_ASPECT_RATION = 55 to 37
internal val CODABAR_ASPECT_RATION = 1200 to 689
internal val EAN_8_ASPECT_RATION = 512 to 499
internal val EAN_13_ASPECT_RATION = 256 to 55
internal val ITF_ASPECT_RATION = 384 to 151
internal val UPC_A_ASPECT_RATION = 13 to 7
internal val UPC_E_ASPECT_RATION = 41 to 30
internal val PDF417_ASPECT_RATION = 27 to 13

internal fun Int.toAspectRation(): Pair<Int, Int> {
    return when (this) {
        BarcodeFormat.FORMAT_CODE_128 -> CODE_128_ASPECT_RATION
        BarcodeFormat.FORMAT_CODE_39 -> CODE_39_ASPECT_RATION
        BarcodeFormat.FORMAT_CODE_93 -> CODE_93_ASPECT_RATION
        BarcodeFormat.FORMAT_CODABAR -> CODABAR_ASPECT_RATION
        BarcodeFormat.FORMAT_EAN_13 -> EAN_13_ASPECT_RATION
        BarcodeFormat.FORMAT_EAN_8 -> EAN_8_ASPECT_RATION
        BarcodeFormat.FORMAT_ITF -> ITF_ASPECT_RATION
        BarcodeFormat.FORMAT_UPC_E -> UPC_E_ASPECT_RATION
        BarcodeFormat.FORMAT_UPC_A -> UPC_A_ASPECT_RATION
        BarcodeFormat.FORMAT_PDF417 -> PDF417_ASPECT_RATION
        else -> CODE_ALL_ASPECT_RATION
    }
}
