/*
 * Image helpers for capture. They decode a camera frame into an upright Bitmap and encode or
 * re-encode images in the SDK's compression formats. optimize decodes bytes and then goes through
 * toByteArray, which uses toCompressFormat to map the SDK enum onto Android's format.
 */
package io.dorrevia.sdk.camera.feature.image

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import androidx.camera.core.ImageProxy
import io.dorrevia.sdk.camera.core.CompressionFormatEnum
import java.io.ByteArrayOutputStream

/**
 * Decodes a captured JPEG frame and turns it upright by the frame's rotation. The proxy is closed.
 */
internal fun ImageProxy.toCorrectBitmap(): Bitmap {
    // For a JPEG frame, planes[0] holds the whole encoded image. Its remaining bytes and the
    // rotation are copied out first, because the proxy's buffer must not be read after close().
    val buffer = planes[0].buffer
    val bytes = ByteArray(buffer.remaining())
    buffer.get(bytes)
    val rotation = imageInfo.rotationDegrees
    close()
    val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
    if (rotation == 0) return bitmap
    val matrix = Matrix().apply { postRotate(rotation.toFloat()) }
    // Rotating by 90 turns a 4000x3000 bitmap into 3000x4000; the true flag filters the
    // resampling.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

internal fun CompressionFormatEnum.toCompressFormat(): Bitmap.CompressFormat = when (this) {
    @Suppress("DEPRECATION")
    CompressionFormatEnum.WebP -> Bitmap.CompressFormat.WEBP
    CompressionFormatEnum.Jpeg -> Bitmap.CompressFormat.JPEG
}

/**
 * Encodes the bitmap; quality is kept between MIN_QUALITY and MAX_QUALITY.
 */
fun Bitmap.toByteArray(
    compressionFormat: CompressionFormatEnum,
    quality: Int = MAX_QUALITY.toInt()
): ByteArray {
    val out = ByteArrayOutputStream()
    compress(
        compressionFormat.toCompressFormat(),
        quality.coerceIn(MIN_QUALITY.toInt(), MAX_QUALITY.toInt()),
        out
    )
    return out.toByteArray()
}

/**
 * Re-encodes encoded image bytes in the given format and quality.
 */
fun ByteArray.optimize(compressionFormat: CompressionFormatEnum, quality: Int): ByteArray =
    BitmapFactory.decodeByteArray(this, 0, size).toByteArray(compressionFormat, quality)
