/*
 * Callbacks the camera presenter drives on its hosting screen. They switch between camera, barcode
 * and gallery modes, show loading and errors, and control the preview, capture, flash and cropper.
 * They also deliver the offers or the barcode that was found.
 */
package io.dorrevia.ui.screens.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import com.selravik.vision.ScannerResult
import io.dorrevia.sdk.camera.Barcode
import io.dorrevia.ui.models.OfferUiModel

/**
 * What the camera screen's presenter asks of the screen that hosts it.
 */
interface CameraContract {

    interface ViewListener {
        fun getFragmentContext(): Context

        fun cameraMode()
        fun barcodeMode()
        fun galleryMode()
        fun openGallery()
        fun stopCamera()
        fun close()

        fun showLoading()
        fun hideLoading()
        fun showError(message: String?)
        fun noNetworkConnection()

        fun showImageCameraPreview()
        fun hideImageCameraPreview()
        fun setPreviewBitmap(preview: Bitmap)
        fun setPreviewUri(imageUri: Uri)

        fun showTakePicView()
        fun hideTakePicView()
        fun takePicture()
        fun showValidateView()
        fun hideValidateView()

        fun showFlashButton()
        fun hideFlashButton()
        fun flashMode(isFlashOn: Boolean)

        fun showViewCropper()
        fun hideViewCropper()
        fun resetViewCropper()
        /**
         * This overload takes the Rect to reset the cropper to.
         */
        fun resetViewCropper(defaultRect: Rect)
        fun showCroppingObjects(objects: List<RectF>)

        fun sendResult(offers: List<OfferUiModel>)
        fun clearResult()
        /**
         * A barcode arrives with the scanner's ScannerResult beside it, while image searches
         * arrive as offers through sendResult.
         */
        fun barcodeResult(barcode: Barcode, result: ScannerResult)
    }
}
