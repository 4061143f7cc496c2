/*
 * Source-only annotation with feature mode codes: CAPTURE 0, BARCODE 1.
 */
package io.dorrevia.sdk.camera.core

@Retention(AnnotationRetention.SOURCE)
annotation class FeatureMode {
    companion object {
        const val CAPTURE = 0
        const val BARCODE = 1
    }
}
