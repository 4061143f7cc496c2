package io.dorrevia.sdk.camera.core

/**
 * Source-only marker for Int barcode format constants; ALL (0) asks for every format, not one.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class BarcodeFormat {
    companion object {
        const val ALL = 0
        const val CODE_128 = 1
        const val CODE_39 = 2
        const val CODE_93 = 3
        const val CODABAR = 4
        const val EAN_8 = 5
        const val EAN_13 = 6
        const val ITF = 7
        const val UPC_A = 8
        const val UPC_E = 9
        const val QR_CODE = 10
        const val PDF417 = 11
        const val AZTEC = 12
        const val DATA_MATRIX = 13
    }
}
