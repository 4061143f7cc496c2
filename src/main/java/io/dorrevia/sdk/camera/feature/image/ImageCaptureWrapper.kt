/*
 * Keeps a CameraX ImageCapture inside the module; takePicture hands the in-memory captured image
 * to the callback on the given executor.
 */
package io.dorrevia.sdk.camera.feature.image

import androidx.camera.core.ImageCapture

import java.util.concurrent.Executor

class ImageCaptureWrapper internal constructor(
    internal val imageCaptureUseCase: ImageCapture
) {
    fun takePicture(executor: Executor, callback: ImageCapture.OnImageCapturedCallback) {
        imageCaptureUseCase.takePicture(executor, callback)
    }
}
