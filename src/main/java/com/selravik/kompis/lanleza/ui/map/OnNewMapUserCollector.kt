/*
 * Flow collector that hands each emitted user to the map content manager.
 */
package com.selravik.kompis.lanleza.ui.map

import kotlinx.coroutines.flow.FlowCollector

class OnNewMapUserCollector(
    private val viewModel: LanlezaMapViewModelImpl
) : FlowCollector<UiUser> {
    override suspend fun emit(value: UiUser) {
        viewModel.mapContentManager.setUser(value)
    }
}
