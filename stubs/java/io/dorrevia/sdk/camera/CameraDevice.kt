// Stands in for the phone's camera: what it sees is an image file, and the barcode in front of it is given as text.
package io.dorrevia.sdk.camera

import java.io.File

object CameraDevice {
    @JvmStatic
    var imageFile: File? = null

    @JvmStatic
    var barcode: String? = null

    @JvmStatic
    var barcodeFormat: Int = 0
}
