// Model of the indoor-positioning SDK's map view: how the camera moves to a new place.
package me.lanleza.ui.contentview.models

sealed class AnimationMode {
    object None : AnimationMode()

    object Linear : AnimationMode()
}
