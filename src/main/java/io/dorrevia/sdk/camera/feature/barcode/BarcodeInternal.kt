/*
 * One decoded barcode: its raw value, which may be null, and its BarcodeFormat code.
 */
package io.dorrevia.sdk.camera.feature.barcode

import io.dorrevia.sdk.camera.core.BarcodeFormat

class BarcodeInternal(val code: String?, @BarcodeFormat val format: Int)
