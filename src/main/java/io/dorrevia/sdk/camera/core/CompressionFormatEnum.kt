/*
 * Enum listing the two compression formats, WebP and JPEG.
 */
package io.dorrevia.sdk.camera.core

enum class CompressionFormatEnum {
    WebP, Jpeg
}
