/*
 * Makes an image by copying the frame currently shown in a PreviewView instead of using a capture
 * use case, so useCase() returns null and nothing extra needs binding. The bitmap is read on the
 * calling thread; JPEG encoding and re-encoding with the configured format and quality then run on
 * a single-thread executor. Every failure becomes a CameraError with code 4.
 */
package io.dorrevia.sdk.camera.feature.image

import androidx.camera.core.UseCase
import androidx.camera.view.PreviewView
import io.dorrevia.sdk.camera.core.CameraError
import io.dorrevia.sdk.camera.core.CompressionFormatEnum
import io.dorrevia.sdk.camera.core.Time
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

@Suppress("MemberVisibilityCanBePrivate")
class ScreenshotCaptureImageFeature(
    captureExecutor: ExecutorService,
    private val previewView: PreviewView,
    private val compressionFormat: CompressionFormatEnum,
    private val quality: Int,
) : CaptureImageFeature(captureExecutor) {

    companion object {
        fun createInstance(
            previewView: PreviewView,
            compressionFormat: CompressionFormatEnum,
            quality: Int,
        ): ScreenshotCaptureImageFeature {
            val executor = Executors.newSingleThreadExecutor()
            return ScreenshotCaptureImageFeature(executor, previewView, compressionFormat, quality)
        }
    }

    override fun process(
        resultCallback: ((imageResult: ImageResultInternal) -> Unit),
        errorCallback: ((error: CameraError) -> Unit)
    ) {
        try {
            val startTime = Time.currentTimeMillis()
            // The bitmap is null when the preview has nothing to show; the !! throws, and the
            // outer catch reports code 4 synchronously on the caller's thread.
            val bitmap = previewView.bitmap!!
            // Only the encoding runs on the executor, so result and error callbacks from here
            // arrive on that executor's thread.
            captureExecutor.execute {
                val result = try {
                    val originalImageBytes = bitmap.toByteArray(
                        CompressionFormatEnum.Jpeg
                    )
                    val optimizedImageBytes = originalImageBytes.optimize(
                        compressionFormat,
                        quality
                    )

                    val endTime = Time.currentTimeMillis()
                    // processTime includes any time the task waited in the executor queue.
                    val processTime = endTime - startTime

                    ImageResultInternal(
                        processTime,
                        originalImageBytes,
                        optimizedImageBytes
                    )
                } catch (ex: Exception) {
                    val error = CameraError(4, "Can't capture image using screenshot! " + ex.message)
                    errorCallback(error)
                    // Leaving the lambda here keeps resultCallback from running after an encoding
                    // error.
                    return@execute
                }

                resultCallback(result)
            }
        } catch (ex: Exception) {
            val error = CameraError(4, "Can't capture image using screenshot! " + ex.message)
            errorCallback(error)
        }
    }

    /**
     * Null means there is no CameraX use case to bind for this feature.
     */
    override fun useCase(): UseCase? = null
}
