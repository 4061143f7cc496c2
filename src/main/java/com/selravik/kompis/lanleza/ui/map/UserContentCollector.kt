package com.selravik.kompis.lanleza.ui.map

import androidx.compose.runtime.MutableState
import com.selravik.kompis.lanleza.ui.map.content.UserContent
import kotlinx.coroutines.flow.FlowCollector
import me.lanleza.ui.contentview.ContentView

/**
 * A [FlowCollector] that will set [UserContent] values coming from the [LanlezaMapViewModel]
 * of [activity] to the [userContentState] and call [MapPositioningActivity.onNewUserContent] with
 * the same values and the [view]
 */
internal class UserContentCollector(
    private val activity: MapPositioningActivity,
    private val view: ContentView,
    private val userContentState: MutableState<UserContent?>,
) : FlowCollector<UserContent?> {

    override suspend fun emit(value: UserContent?) {
        // The state is set before the callback, so the activity already sees the new value there.
        // Null is passed on too, not skipped.
        userContentState.value = value
        activity.onNewUserContent(view, value)
    }
}
