/*
 * Immutable holder for barcode settings: enabled flag, format and rotation.
 */
package io.dorrevia.sdk.camera.internal

internal class BarcodeConfig(
    val isEnabled: Boolean,
    val barcodeFormat: Int,
    val rotation: Int
)
