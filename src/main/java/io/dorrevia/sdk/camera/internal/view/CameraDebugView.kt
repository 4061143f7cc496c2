/*
 * Debug overlay that writes the camera's state and last results into an inflated layout. Each
 * render method sets only its own fields. So the state, the last capture and the last barcode stay
 * on screen until they are rendered again.
 */
package io.dorrevia.sdk.camera.internal.view

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.dorrevia.sdk.camera.databinding.DorreviaCameraDebugViewBinding
import io.dorrevia.sdk.camera.feature.image.ImageResultInternal

/**
 * Overlay that shows the camera's state and its last capture or scan, in debug mode only.
 */
class CameraDebugView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this view as parent places the inflated layout inside it.
     */
    private val binding: DorreviaCameraDebugViewBinding =
        DorreviaCameraDebugViewBinding.inflate(LayoutInflater.from(context), this)

    fun renderState(cameraState: String, captureMode: String, torch: Boolean) {
        binding.dCameraState.text = cameraState
        binding.dCaptureMode.text = captureMode
        binding.dTorch.text = torch.toString()
    }

    fun renderCapture(result: ImageResultInternal) {
        binding.dCaptureTime.text = "${result.elapsed} ms"
        // Sizes use integer division by 1024, so 1500 bytes shows as 1 KB and anything under 1024
        // bytes shows as 0 KB.
        binding.dCapturedOriginalImageSize.text = "${result.originalImage.size / 1024} KB"
        binding.dCapturedOptimizedImageSize.text = "${result.optimizedImage.size / 1024} KB"
        // Both images are decoded again from their bytes on every render.
        binding.dCapturedOriginalImage.setImageBitmap(
            BitmapFactory.decodeByteArray(result.originalImage, 0, result.originalImage.size)
        )
        binding.dCapturedOptimizedImage.setImageBitmap(
            BitmapFactory.decodeByteArray(result.optimizedImage, 0, result.optimizedImage.size)
        )
    }

    fun renderBarcode(code: String?) {
        binding.dBarcode.text = code
    }
}
