/*
 * Contract for a camera feature: register result and error callbacks, expose a CameraX use case,
 * and shut down.
 */
package io.dorrevia.sdk.camera.core

import androidx.camera.core.UseCase

interface ImageFeature<R : ResultInternal> {
    fun process(resultCallback: (R) -> Unit, errorCallback: (CameraError) -> Unit)
    fun useCase(): UseCase?
    fun shutdown()
}
