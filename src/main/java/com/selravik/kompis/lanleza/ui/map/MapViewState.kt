/*
 * Collects the map activity's view-state streams, each in its own coroutine, while the activity is
 * at least started. Results go to the shared content view. The caller supplies the Compose states
 * and the previous-content reference that the collectors receive.
 */
package com.selravik.kompis.lanleza.ui.map

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.selravik.kompis.lanleza.model.MapFocus
import com.selravik.kompis.lanleza.ui.map.content.MapContent
import com.selravik.kompis.lanleza.ui.map.content.UserContent
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import me.lanleza.ui.contentview.ContentView

suspend fun MapPositioningActivity.collectMapViewState(
    view: ContentView,
    changeProgressState: (Boolean) -> Unit,
    userContent: MutableState<UserContent?>,
    oldContent: Ref.ObjectRef<List<MapContent>?>,
    mapContent: MutableState<List<MapContent>?>,
    mapFocusState: MutableState<MapFocus?>
) {
    // repeatOnLifecycle cancels every launched child when the lifecycle drops below STARTED and
    // relaunches them all on the next start. So this call suspends until the lifecycle is
    // destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { collectCurrentMap(view, changeProgressState) }
        launch { ZoomOnCoordinatesCollection(this@collectMapViewState, view).collect() }
        launch { UserContentCollection(this@collectMapViewState, view, userContent).collect() }
        launch { FinalWaypointCollection(this@collectMapViewState, view).collect() }
        launch { RouteContentCollection(this@collectMapViewState, view).collect() }
        launch { MapContentCollection(this@collectMapViewState, view, oldContent, mapContent).collect() }
        launch {
            viewModel.mapFocus.collect(
                MapFocusCollector(
                    mapFocusState,
                    this@collectMapViewState,
                    view
                )
            )
        }
    }
}
