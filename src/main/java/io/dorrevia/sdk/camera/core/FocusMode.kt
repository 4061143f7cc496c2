/*
 * Source-only annotation with focus mode codes: AUTOMATIC 0, MANUAL 1.
 */
package io.dorrevia.sdk.camera.core

@Retention(AnnotationRetention.SOURCE)
annotation class FocusMode {
    companion object {
        const val AUTOMATIC = 0
        const val MANUAL = 1
    }
}
