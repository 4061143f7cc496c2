/*
 * Holds a CameraX ImageAnalysis and forwards setAnalyzer, so each frame reaches the analyzer on
 * the given executor.
 */
package io.dorrevia.sdk.camera.feature.barcode

import androidx.camera.core.ImageAnalysis

import java.util.concurrent.Executor

class ImageAnalysisWrapper internal constructor(
    val imageAnalysis: ImageAnalysis
) {
    fun setAnalyzer(executor: Executor, analyzer: ImageAnalysis.Analyzer) {
        imageAnalysis.setAnalyzer(executor, analyzer)
    }
}
