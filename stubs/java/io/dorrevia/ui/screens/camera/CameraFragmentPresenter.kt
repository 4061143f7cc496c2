// Stands in for the visual-search SDK's camera screen presenter: it links the screen to the CameraView stand-in and the SDK's search APIs.
package io.dorrevia.ui.screens.camera

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.net.Uri
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import com.selravik.vision.ArticleNumber
import com.selravik.vision.ScannedObject
import com.selravik.vision.ScannerResult
import io.dorrevia.sdk.ApiHelper
import io.dorrevia.sdk.DorreviaConfig
import io.dorrevia.sdk.camera.Barcode
import io.dorrevia.sdk.camera.CameraView
import io.dorrevia.sdk.camera.core.CompressionFormatEnum
import io.dorrevia.sdk.camera.feature.image.toByteArray
import io.dorrevia.ui.DorreviaSearcherConfig
import io.dorrevia.ui.models.ImageSize
import io.dorrevia.ui.normalize
import io.dorrevia.ui.toRectFList
import io.dorrevia.ui.utils.ImageUtils
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.IOException

class CameraFragmentPresenter {

    private var view: CameraContract.ViewListener? = null
    private var config: DorreviaSearcherConfig? = null
    private var cameraView: CameraView? = null
    private var apiHelper: ApiHelper? = null
    private var image: Bitmap? = null
    private var isBarcodeMode = false
    private var isFlashOn = false
    private val disposables = CompositeDisposable()

    fun onSearchConfig(config: DorreviaSearcherConfig) {
        this.config = config
    }

    fun onAttach(view: CameraContract.ViewListener, container: ViewGroup) {
        this.view = view
        val camera = CameraView(container.context)
        container.addView(camera)
        cameraView = camera
        val conf = config ?: return
        apiHelper = ApiHelper(
            conf.apiKey,
            DorreviaConfig(conf.host ?: "", conf.language, conf.limit, conf.outputFormat, conf.isDebug)
        )
    }

    fun onResume() {
        cameraView?.start()
        view?.showFlashButton()
    }

    fun onPause() {
        cameraView?.stop()
    }

    fun onDetach() {
        disposables.clear()
        cameraView?.release()
        view = null
    }

    fun onCameraMode() {
        isBarcodeMode = false
        image = null
        cameraView?.showBarcodeOverlay(false)
        view?.hideViewCropper()
        view?.resetViewCropper()
        view?.clearResult()
        view?.cameraMode()
    }

    fun onBarcodeMode() {
        isBarcodeMode = true
        image = null
        view?.hideViewCropper()
        view?.clearResult()
        view?.barcodeMode()
        val camera = cameraView ?: return
        camera.showBarcodeOverlay(true)
        camera.scan { result ->
            val barcode = result.barcodes.firstOrNull() ?: return@scan
            val scanned = ScannedObject(ArticleNumber(barcode.code), barcode.format)
            view?.barcodeResult(Barcode(barcode.code, barcode.format), ScannerResult(scanned, false))
        }
    }

    fun onFlashOn() {
        setFlash(true)
    }

    fun onFlashOff() {
        setFlash(false)
    }

    private fun setFlash(on: Boolean) {
        isFlashOn = on
        cameraView?.torch = on
        view?.flashMode(on)
    }

    fun onBackPressed() {
        val v = view ?: return
        if (image != null && !isBarcodeMode) {
            onCameraMode()
        } else {
            v.close()
        }
    }

    fun onTakePicViewClick() {
        val v = view ?: return
        val camera = cameraView ?: return
        v.takePicture()
        camera.capture({ result ->
            val bitmap = BitmapFactory.decodeByteArray(result.originalImage, 0, result.originalImage.size)
            showImage(bitmap)
            v.setPreviewBitmap(bitmap)
            detectObjects(result.originalImage)
        }, { error -> v.showError(error.message) })
    }

    fun onGalleryMode() {
        isBarcodeMode = false
        cameraView?.showBarcodeOverlay(false)
        view?.galleryMode()
    }

    fun onGalleryImagePicker(result: ActivityResult) {
        result.data?.data?.let { matchGalleryImageUri(it) }
    }

    fun matchGalleryImageUri(uri: Uri) {
        val v = view ?: return
        val bitmap = v.getFragmentContext().contentResolver.openInputStream(uri)?.use {
            BitmapFactory.decodeStream(it)
        } ?: return
        showImage(bitmap)
        v.setPreviewUri(uri)
        detectObjects(bitmap.toByteArray(CompressionFormatEnum.Jpeg))
    }

    private fun showImage(bitmap: Bitmap) {
        image = bitmap
        view?.hideTakePicView()
        view?.hideFlashButton()
        view?.showImageCameraPreview()
    }

    private fun targetSize(): ImageSize {
        val camera = cameraView
        val width = camera?.width ?: 0
        val height = camera?.height ?: 0
        val bitmap = image!!
        return if (width > 0 && height > 0) ImageSize(width, height) else ImageSize(bitmap.width, bitmap.height)
    }

    private fun detectObjects(imageBytes: ByteArray) {
        val helper = apiHelper ?: return
        val bitmap = image ?: return
        disposables.add(
            helper.regionApi.detect(imageBytes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showLoading() }
                .doFinally { view?.hideLoading() }
                .subscribe({ objects ->
                    val rects = objects.normalize(bitmap.width, bitmap.height, targetSize())
                    view?.showViewCropper()
                    view?.showCroppingObjects(rects.toRectFList())
                    view?.showValidateView()
                }, { handleError(it) })
        )
    }

    fun onImageCrop(rect: Rect) {
        val helper = apiHelper ?: return
        val bitmap = image ?: return
        val size = targetSize()
        // The crop window is in the screen's coordinates: map it back onto the image.
        val toScreen = ImageUtils.getTransformationMatrix(bitmap.width, bitmap.height, size.width, size.height, 0, true)
        val toImage = Matrix().also { toScreen.invert(it) }
        val mapped = RectF(rect).also { toImage.mapRect(it) }
        val crop = Rect(mapped.left.toInt(), mapped.top.toInt(), mapped.right.toInt(), mapped.bottom.toInt())
            .normalize(bitmap)
        val cropped = if (crop.width() > 0 && crop.height() > 0) {
            Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height())
        } else {
            bitmap
        }
        view?.hideValidateView()
        disposables.add(
            helper.imageMatching.match(cropped.toByteArray(CompressionFormatEnum.Jpeg))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { view?.showLoading() }
                .doFinally { view?.hideLoading() }
                .subscribe({ offers ->
                    view?.showValidateView()
                    view?.sendResult(offers)
                }, { handleError(it) })
        )
    }

    private fun handleError(error: Throwable) {
        if (error is IOException) {
            view?.noNetworkConnection()
        } else {
            view?.showError(error.message)
        }
    }
}
