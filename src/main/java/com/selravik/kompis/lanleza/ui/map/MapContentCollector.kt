package com.selravik.kompis.lanleza.ui.map

import androidx.compose.runtime.MutableState
import com.selravik.kompis.lanleza.ui.map.content.MapContent
import com.selravik.kompis.lanleza.ui.map.content.RouteContent
import com.selravik.kompis.lanleza.ui.map.content.UserContent
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import me.lanleza.ui.contentview.ContentView

/**
 * A [FlowCollector] that will set the latest [List] of [MapContent] to [mapContentState],
 * append the current [UserContent] and [RouteContent] of the [LanlezaMapViewModel] of [activity]
 * and call [MapPositioningActivity.onNewMapContent] with the result and the previously
 * published [oldContent]
 */
internal class MapContentCollector(
    private val activity: MapPositioningActivity,
    private val view: ContentView,
    private val oldContent: Ref.ObjectRef<List<MapContent>?>,
    private val mapContentState: MutableState<List<MapContent>?>
) : FlowCollector<List<MapContent>> {

    override suspend fun emit(value: List<MapContent>) {
        // The state keeps only the map's own items. User and route content go only into the
        // published copy.
        mapContentState.value = value
        // Publish the map content together with the current user and route content
        val publishedContent = value.toMutableList()
        // User and route are read once per emission, so a change to them alone republishes
        // nothing. For example, 3 items plus a user and no route publish 4.
        activity.viewModel.userContent.value?.let { publishedContent.add(it) }
        activity.viewModel.routeContent.value?.let { publishedContent.add(it) }
        // Called before oldContent is replaced, so it receives the previous list. The first call
        // gets null.
        activity.onNewMapContent(view, publishedContent, oldContent.element)
        oldContent.element = publishedContent
    }
}
