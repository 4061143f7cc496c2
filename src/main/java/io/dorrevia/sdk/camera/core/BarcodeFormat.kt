/*
 * Integer codes for barcode symbologies, 1 to 13, with ALL as 0; the source-only annotation marks
 * Int parameters that expect them.
 */
package io.dorrevia.sdk.camera.core

@Retention(AnnotationRetention.SOURCE)
annotation class BarcodeFormat {
    companion object {
        /**
         * ALL has no aspect ratio entry in toAspectRation, so the overlay box drawn for it is
         * square.
         */
        const val ALL = 0
        const val FORMAT_CODE_128 = 1
        const val FORMAT_CODE_39 = 2
        const val FORMAT_CODE_93 = 3
        const val FORMAT_CODABAR = 4
        const val FORMAT_EAN_8 = 5
        const val FORMAT_EAN_13 = 6
        const val FORMAT_ITF = 7
        const val FORMAT_UPC_A = 8
        const val FORMAT_UPC_E = 9
        const val FORMAT_QR_CODE = 10
        const val FORMAT_PDF417 = 11
        const val FORMAT_AZTEC = 12
        const val FORMAT_DATA_MATRIX = 13
    }
}
