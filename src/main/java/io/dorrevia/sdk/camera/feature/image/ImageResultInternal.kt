/*
 * Holds one capture's elapsed time together with its original and optimized image bytes.
 */
package io.dorrevia.sdk.camera.feature.image

import io.dorrevia.sdk.camera.core.ResultInternal

class ImageResultInternal(
    val elapsed: Long,
    val originalImage: ByteArray,
    val optimizedImage: ByteArray
) : ResultInternal
