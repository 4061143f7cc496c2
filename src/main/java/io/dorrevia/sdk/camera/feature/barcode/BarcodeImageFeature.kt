/*
 * Runs ML Kit barcode detection on CameraX analysis frames and reports decoded barcodes through
 * callbacks. createInstance builds a scanner limited to the requested formats, an ImageAnalysis
 * use case with the target rotation, and a single-thread executor. The constructor attaches a
 * BarcodeAnalyzer at once, so frames flow as soon as the use case is bound. Each frame goes from
 * analyze to processImageProxy to a scanner task, whose listeners forward barcodes or a
 * CameraError to the callbacks stored by process.
 */
package io.dorrevia.sdk.camera.feature.barcode

import android.util.Size
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.UseCase
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import io.dorrevia.sdk.camera.core.BarcodeFormat
import io.dorrevia.sdk.camera.core.CameraError
import io.dorrevia.sdk.camera.core.ImageFeature
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class BarcodeImageFeature (
        imageAnalysisExecutor: ExecutorService,
        scanner: BarcodeScanner,
        imageAnalysisWrapper: ImageAnalysisWrapper
) : ImageFeature<BarcodeResultInternal> {

    companion object {
        fun createInstance(rotation: Int, @BarcodeFormat barcodeFormat: Int) : BarcodeImageFeature {
            // toLibraryBarcodeFormat yields a primary library format plus an optional array of
            // further formats, and the spread passes that array as varargs.
            val (barcodeFormatLibrary, extraBarcodes) = barcodeFormat.toLibraryBarcodeFormat()
            val optionsBuilder = BarcodeScannerOptions.Builder()
            if (extraBarcodes != null) {
                optionsBuilder.setBarcodeFormats(barcodeFormatLibrary, *extraBarcodes)
            } else {
                optionsBuilder.setBarcodeFormats(barcodeFormatLibrary)
            }
            val scanner = BarcodeScanning.getClient(optionsBuilder.build())
            val imageAnalysis = ImageAnalysis.Builder()
                    .setTargetRotation(rotation)
                    .build()
            // With one thread, frames reach the analyzer one at a time and in order.
            val executor = Executors.newSingleThreadExecutor()
            val wrapper = ImageAnalysisWrapper(imageAnalysis)
            return BarcodeImageFeature(executor, scanner, wrapper)
        }
    }

    private val executor: ExecutorService
    private val scanner: BarcodeScanner
    private val analysisWrapper: ImageAnalysisWrapper

    /**
     * Both callbacks stay null until process is called; frames analyzed before then are still
     * scanned, but the safe calls drop their results and errors.
     */
    @get:Synchronized
    internal var resultCallback: ((BarcodeResultInternal) -> Unit)? = null

    internal var errorCallback: ((CameraError) -> Unit)? = null

    init {
        executor = imageAnalysisExecutor
        this.scanner = scanner
        analysisWrapper = imageAnalysisWrapper
        analysisWrapper.setAnalyzer(executor, BarcodeAnalyzer())
    }

    override fun process(resultCallback: (BarcodeResultInternal) -> Unit, errorCallback: (CameraError) -> Unit) {
        this.resultCallback = resultCallback
        this.errorCallback = errorCallback
    }

    override fun shutdown() {
        // Only the analysis executor is shut down; tasks it has already accepted still run.
        executor.shutdown()
    }

    override fun useCase(): UseCase = analysisWrapper.imageAnalysis

    private fun Barcode.toBarcodeInternal() = BarcodeInternal(
            code = rawValue,
            format = format.toBarcodeFormat()
    )

    /**
     * Each ImageProxy must be closed exactly once or CameraX stops delivering frames. The complete
     * listener closes it after either success or failure, and a proxy without an image is closed
     * at once.
     */
    internal fun processImageProxy(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image
        if (mediaImage != null) {
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            scanner.process(image)
                    .addOnSuccessListener { barcodes ->
                        if (barcodes.isNotEmpty()) {
                            // A frame with no detected barcode produces no callback, so the result
                            // callback fires only on hits.
                            resultCallback?.invoke(BarcodeResultInternal(barcodes.map { it.toBarcodeInternal() }))
                        }
                    }
                    .addOnFailureListener {
                        // Failures are wrapped with error code 8, and the library exception's
                        // message is appended.
                        errorCallback?.invoke(CameraError(8, "Can't read barcode! ${it.message}"))
                    }
                    .addOnCompleteListener {
                        imageProxy.close()
                    }
        } else {
            imageProxy.close()
        }
    }

    inner class BarcodeAnalyzer : ImageAnalysis.Analyzer {

        override fun analyze(imageProxy: ImageProxy) {
            processImageProxy(imageProxy)
        }

        /**
         * Returning null gives CameraX no default target resolution.
         */
        override fun getDefaultTargetResolution(): Size? = null
    }

}
