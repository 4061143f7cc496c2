package com.selravik.kompis.lanleza.ui.map

import androidx.compose.runtime.MutableState
import com.selravik.kompis.lanleza.model.MapFocus
import kotlinx.coroutines.flow.FlowCollector
import me.lanleza.ui.contentview.ContentView

/**
 * A [FlowCollector] that sets [MapFocus] values to [mapFocusState] and, for non-null values,
 * calls [MapPositioningActivity.onMapFocusChanged]
 */
internal class MapFocusCollector(
    private val mapFocusState: MutableState<MapFocus?>,
    private val activity: MapPositioningActivity,
    private val view: ContentView,
) : FlowCollector<MapFocus?> {
    override suspend fun emit(value: MapFocus?) {
        // Null still clears the state but skips onMapFocusChanged, so no focus change is issued
        // for it.
        mapFocusState.value = value
        value?.let { activity.onMapFocusChanged(activity.viewModel, view, value) }
    }
}
