/*
 * Source-only annotation listing image compression format codes: WEBP 0, JPEG 1.
 */
package io.dorrevia.sdk.camera.core

@Retention(AnnotationRetention.SOURCE)
annotation class CompressionFormat {
    companion object {
        const val WEBP = 0
        const val JPEG = 1
    }
}
