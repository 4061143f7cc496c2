// Model of the indoor-positioning SDK's map view: the start and end of a user's touch on the map.
package me.lanleza.ui.contentview.models

sealed class TouchEvent {
    object TouchStarted : TouchEvent()

    object TouchEnded : TouchEvent()
}
