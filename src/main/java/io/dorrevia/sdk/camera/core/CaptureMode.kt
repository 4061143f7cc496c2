/*
 * Integer capture mode codes 0 to 2 on a source-only annotation; BARCODE is deprecated.
 */
package io.dorrevia.sdk.camera.core

@Retention(AnnotationRetention.SOURCE)
annotation class CaptureMode {
    companion object {
        const val SCREENSHOT = 0
        const val LENS = 1
        @Deprecated(message = "It will be removed with the release 1.2")
        const val BARCODE = 2
    }

}
