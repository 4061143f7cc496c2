/*
 * Holds the search screen's scan mode in a state flow that starts at IDLE and is exposed to
 * collectors. It also turns offer UI models into product id strings through the injected use case.
 */
package com.selravik.kompis.visualsearch.presentation.viewmodal

import androidx.lifecycle.ViewModel
import com.selravik.kompis.utils.SCAN_MODE
import com.selravik.kompis.visualsearch.domain.usecase.GetSkuFromProducts
import io.dorrevia.ui.models.OfferUiModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DorreviaSearchViewModel @Inject constructor(
    private val getSkuList: GetSkuFromProducts
) : ViewModel() {

    private val _scanMode = MutableStateFlow(SCAN_MODE.IDLE)
    private val scanModeFlow: StateFlow<SCAN_MODE> = _scanMode.asStateFlow()

    fun getScanMode(): SCAN_MODE {
        return _scanMode.value
    }

    fun setScanMode(scanModeValue: SCAN_MODE) {
        val value = _scanMode
        // Selecting the current mode again passes through IDLE first
        if (getScanMode() == scanModeValue) {
            value.update { SCAN_MODE.IDLE }
        }
        // A StateFlow ignores a value equal to its current one, so the IDLE step above is what
        // makes reselecting a mode register as a change. A slow collector may still see only this
        // final value.
        value.update { scanModeValue }
    }

    fun getProductIdsFromOffers(offers: List<OfferUiModel>): Array<String> {
        return getSkuList.execute(offers)
    }

    /**
     * Whether the capture button is held locked while a result is handled.
     */
    private val _shouldLockFab = MutableStateFlow(false)

    fun setShouldLockFab(shouldLockFab: Boolean) {
        _shouldLockFab.value = shouldLockFab
    }

    /**
     * Collectors get the read-only view, so only setScanMode can change the mode.
     */
    fun getScanModeFlow(): StateFlow<SCAN_MODE> {
        return scanModeFlow
    }

}
