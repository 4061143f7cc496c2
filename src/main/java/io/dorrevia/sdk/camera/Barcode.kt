package io.dorrevia.sdk.camera

import io.dorrevia.sdk.camera.core.BarcodeFormat

/**
 * A barcode the camera read: its raw value (null when it has none) and its BarcodeFormat.
 */
class Barcode(val code: String?, @BarcodeFormat val format: Int)
