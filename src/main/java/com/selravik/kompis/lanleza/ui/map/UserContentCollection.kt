package com.selravik.kompis.lanleza.ui.map

import androidx.compose.runtime.MutableState
import com.selravik.kompis.lanleza.ui.map.content.UserContent
import me.lanleza.ui.contentview.ContentView

/**
 * Collects [UserContent] values coming from the [LanlezaMapViewModel] of the [activity]
 * with a [UserContentCollector] that sets them to [userContentState] and calls
 * [MapPositioningActivity.onNewUserContent]
 */
internal class UserContentCollection(
    private val activity: MapPositioningActivity,
    private val view: ContentView,
    private val userContentState: MutableState<UserContent?>
){

    /**
     * A new collector is built on each call. This suspends until the flow completes or the calling
     * coroutine is cancelled.
     */
    suspend fun collect() {
        activity.viewModel.userContent.collect(UserContentCollector(
            activity = activity,
            view = view,
            userContentState = userContentState
        ))
    }
}
