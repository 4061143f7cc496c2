/*
 * Turns each emitted scan mode into an action on the search fragment.
 */
package com.selravik.kompis.visualsearch.presentation.ui

import com.selravik.kompis.utils.SCAN_MODE
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class ScanModeCollector(fragment: DorreviaSearchFragment) : FlowCollector<SCAN_MODE> {
    private val fragment: DorreviaSearchFragment = fragment

    override suspend fun emit(value: SCAN_MODE) {
        Timber.d("observeScanMode $value  ")
        // IMAGE and any mode not listed start the camera source, BARCODE starts the barcode
        // source, and GALLERY is passed to the presenter instead.
        when (value) {
            SCAN_MODE.IMAGE -> fragment.startCameraSource()
            SCAN_MODE.BARCODE -> fragment.startBarcodeSource()
            SCAN_MODE.GALLERY -> fragment.presenter.onGalleryMode()
            else -> {
                fragment.startCameraSource()
            }
        }
    }
}
