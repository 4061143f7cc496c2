/*
 * Wraps the list of barcodes found in one result as a ResultInternal.
 */
package io.dorrevia.sdk.camera.feature.barcode

import io.dorrevia.sdk.camera.core.ResultInternal

class BarcodeResultInternal(
    val barcodes: List<BarcodeInternal>
) : ResultInternal
