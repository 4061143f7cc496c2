package com.selravik.kompis.lanleza.ui.map

import androidx.compose.runtime.MutableState
import com.selravik.kompis.lanleza.ui.map.content.MapContent
import kotlin.jvm.internal.Ref
import me.lanleza.ui.contentview.ContentView

/**
 * Collects the [MapContent] values coming from the mapContent of the [LanlezaMapViewModel]
 * of the [activity] with a [MapContentCollector], which sets them to [mapContentState] and
 * calls [MapPositioningActivity.onNewMapContent]
 */
internal class MapContentCollection(
    private val activity: MapPositioningActivity,
    private val view: ContentView,
    private val oldContent: Ref.ObjectRef<List<MapContent>?>,
    private val mapContentState: MutableState<List<MapContent>?>
) {

    suspend fun collect() {
        // oldContent is a shared holder, so the last published list carries over if collection
        // restarts. Suspends until the flow completes or the caller is cancelled.
        activity.viewModel.mapContent.collect(MapContentCollector(
            activity = activity,
            view = view,
            oldContent = oldContent,
            mapContentState = mapContentState
        ))
    }
}
