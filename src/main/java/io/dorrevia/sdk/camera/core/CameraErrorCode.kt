/*
 * Source-only marker annotation for integer camera error code parameters.
 */
package io.dorrevia.sdk.camera.core

@Retention(AnnotationRetention.SOURCE)
annotation class CameraErrorCode
