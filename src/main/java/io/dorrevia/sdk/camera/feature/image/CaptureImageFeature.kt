/*
 * Sealed base for capture features that owns an executor; shutdown refuses new tasks but lets
 * queued ones finish.
 */
package io.dorrevia.sdk.camera.feature.image

import io.dorrevia.sdk.camera.core.ImageFeature

import java.util.concurrent.ExecutorService

sealed class CaptureImageFeature(
    protected val captureExecutor: ExecutorService
) : ImageFeature<ImageResultInternal> {

    override fun shutdown() {
        captureExecutor.shutdown()
    }
}
