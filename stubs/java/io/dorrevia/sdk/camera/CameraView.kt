// Stands in for the visual-search SDK's camera view: it shows the preview layout, captures the CameraDevice's image file and reads its barcode.
package io.dorrevia.sdk.camera

import android.content.Context
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.dorrevia.sdk.camera.core.CameraError
import io.dorrevia.sdk.camera.core.CompressionFormatEnum
import io.dorrevia.sdk.camera.core.Time
import io.dorrevia.sdk.camera.databinding.DorreviaCameraViewBinding
import io.dorrevia.sdk.camera.feature.barcode.BarcodeInternal
import io.dorrevia.sdk.camera.feature.barcode.BarcodeOverlayDrawable
import io.dorrevia.sdk.camera.feature.barcode.BarcodeResultInternal
import io.dorrevia.sdk.camera.feature.image.DEFAULT_QUALITY
import io.dorrevia.sdk.camera.feature.image.ImageResultInternal
import io.dorrevia.sdk.camera.feature.image.optimize
import io.dorrevia.sdk.camera.feature.image.toByteArray

class CameraView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DorreviaCameraViewBinding.inflate(LayoutInflater.from(context), this)

    var isStarted = false
        private set

    var torch = false

    fun start() {
        isStarted = true
    }

    fun stop() {
        isStarted = false
    }

    fun release() {
        stop()
    }

    fun capture(resultCallback: (ImageResultInternal) -> Unit, errorCallback: (CameraError) -> Unit) {
        val startTime = Time.currentTimeMillis()
        val file = CameraDevice.imageFile
        val bitmap = if (isStarted && file != null) file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) } else null
        if (bitmap == null) {
            errorCallback(CameraError(3, "Can't capture image using lens! No camera frame"))
            return
        }
        val original = bitmap.toByteArray(CompressionFormatEnum.Jpeg)
        val optimized = original.optimize(CompressionFormatEnum.WebP, DEFAULT_QUALITY)
        val result = ImageResultInternal(Time.currentTimeMillis() - startTime, original, optimized)
        binding.debugView.renderCapture(result)
        resultCallback(result)
    }

    fun showBarcodeOverlay(show: Boolean) {
        foreground = if (show) {
            BarcodeOverlayDrawable(CameraDevice.barcodeFormat, width.toFloat(), height.toFloat(), context)
        } else {
            null
        }
    }

    fun scan(resultCallback: (BarcodeResultInternal) -> Unit) {
        val code = CameraDevice.barcode ?: return
        if (!isStarted) return
        binding.debugView.renderBarcode(code)
        resultCallback(BarcodeResultInternal(listOf(BarcodeInternal(code, CameraDevice.barcodeFormat))))
    }
}
