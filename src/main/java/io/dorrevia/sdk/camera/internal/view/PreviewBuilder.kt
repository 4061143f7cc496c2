/*
 * Collects a target rotation and a surface provider, then build turns them into a CameraX Preview
 * use case with the provider already attached.
 */
package io.dorrevia.sdk.camera.internal.view

import androidx.camera.core.Preview
import androidx.camera.core.UseCase

class PreviewBuilder private constructor() {
    private var targetRotation: Int = 0
    private var surfaceProvider: Preview.SurfaceProvider? = null

    /**
     * Rotation stays 0 and the provider stays null unless the setters are called before build.
     */
    fun build(): UseCase {
        val dorreviaSdkCameraPreview: Preview = Preview.Builder().setTargetRotation(targetRotation).build()
        dorreviaSdkCameraPreview.setSurfaceProvider(surfaceProvider)
        return dorreviaSdkCameraPreview
    }

    fun setSurfaceProvider(surfaceProvider: Preview.SurfaceProvider): PreviewBuilder {
        this.surfaceProvider = surfaceProvider
        return this
    }

    fun setTargetRotation(targetRotation: Int): PreviewBuilder {
        this.targetRotation = targetRotation
        return this
    }

    companion object {
        fun createInstance(): PreviewBuilder = PreviewBuilder()
    }
}
