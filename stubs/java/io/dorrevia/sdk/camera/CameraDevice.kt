// Stands in for the phone's camera: what it sees is an image file, and the barcode in front of it is given as text.
package io.dorrevia.sdk.camera

import java.io.File

object CameraDevice {
    @JvmStatic
    var imageFile: File? = null

    /** The barcode held in front of the camera; a scanning camera reads it at once. */
    @JvmStatic
    var barcode: String? = null
        set(value) {
            field = value
            if (value != null) onBarcode?.invoke()
        }

    internal var onBarcode: (() -> Unit)? = null

    @JvmStatic
    var barcodeFormat: Int = 0
}
