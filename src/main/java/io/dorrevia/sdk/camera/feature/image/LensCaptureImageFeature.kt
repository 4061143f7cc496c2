/*
 * Takes a still photo through a CameraX ImageCapture use case and produces two byte arrays: a JPEG
 * of the corrected frame and a copy re-encoded with the configured format and quality. The factory
 * builds the use case, a single-thread executor and the wrapper. The camera must bind the use case
 * from useCase() before process can take a picture. process passes captureExecutor to takePicture
 * and reports either an ImageResultInternal or a CameraError with code 3 through the caller's
 * callbacks.
 */
package io.dorrevia.sdk.camera.feature.image

import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import io.dorrevia.sdk.camera.core.CameraError
import io.dorrevia.sdk.camera.core.CompressionFormatEnum
import io.dorrevia.sdk.camera.core.Time
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@Suppress("MemberVisibilityCanBePrivate")
class LensCaptureImageFeature(
    captureExecutor: ExecutorService,
    private val compressionFormat: CompressionFormatEnum,
    private val quality: Int,
    private val imageCaptureWrapper: ImageCaptureWrapper,
) : CaptureImageFeature(captureExecutor) {

    companion object {
        /**
         * Only the target rotation is set on the builder, so every other capture setting keeps its
         * CameraX default, and each call creates its own executor.
         */
        fun createInstance(
            rotation: Int,
            compressionFormat: CompressionFormatEnum,
            quality: Int,
        ): LensCaptureImageFeature {
            val imageCapture = ImageCapture.Builder()
                .setTargetRotation(rotation)
                .build()
            val executor = Executors.newSingleThreadExecutor()
            val imageCaptureWrapper = ImageCaptureWrapper(imageCapture)

            return LensCaptureImageFeature(executor, compressionFormat, quality, imageCaptureWrapper)
        }
    }

    override fun process(
        resultCallback: ((imageResult: ImageResultInternal) -> Unit),
        errorCallback: ((error: CameraError) -> Unit)
    ) {
        // The start time is taken before the capture request, so processTime also covers the
        // shutter delay; for example, starting at 1000 ms and finishing at 1350 ms gives 350.
        val startTime = Time.currentTimeMillis()
        imageCaptureWrapper.takePicture(captureExecutor, object : ImageCapture.OnImageCapturedCallback() {
            override fun onCaptureSuccess(imageProxy: ImageProxy) {
                super.onCaptureSuccess(imageProxy)
                val result = try {
                    val correctedImageBitmap = imageProxy.toCorrectBitmap()
                    // The original bytes are always JPEG whatever compressionFormat is; only the
                    // optimized copy uses the configured format and quality.
                    val originalImageBytes = correctedImageBitmap.toByteArray(
                        CompressionFormatEnum.Jpeg
                    )
                    val optimizedImageBytes = originalImageBytes.optimize(
                        compressionFormat,
                        quality
                    )

                    val endTime = Time.currentTimeMillis()
                    val processTime = endTime - startTime
                    ImageResultInternal(
                        processTime,
                        originalImageBytes,
                        optimizedImageBytes
                    )
                } catch (ex: Exception) {
                    // Returning here skips resultCallback, so a conversion failure fires only
                    // errorCallback.
                    errorCallback(CameraError(3, "Can't capture image using lens! " + ex.message))
                    return
                }
                resultCallback(result)
            }

            override fun onError(exception: ImageCaptureException) {
                super.onError(exception)
                // Capture failures and conversion failures share code 3 and the same message
                // prefix, so callers can tell them apart only by the appended exception text.
                val error = CameraError(3, "Can't capture image using lens! " + exception.message)
                errorCallback(error)
            }
        })
    }

    /**
     * The same use case instance is returned on every call; process can take a picture only after
     * the camera has bound it.
     */
    override fun useCase(): UseCase = imageCaptureWrapper.imageCaptureUseCase
}
