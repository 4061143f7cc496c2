/*
 * Throwable that carries an integer error code; barcode read failures use code 8.
 */
package io.dorrevia.sdk.camera.core

class CameraError(val code: Int, message: String?) : Throwable(message)
