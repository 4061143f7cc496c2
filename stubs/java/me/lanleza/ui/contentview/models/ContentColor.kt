// Model of the indoor-positioning SDK's map view: how a content is filled, by colour or shader.
package me.lanleza.ui.contentview.models

sealed class ContentColor {
    data class Int(val color: kotlin.Int) : ContentColor()

    data class Shader(val shader: android.graphics.Shader) : ContentColor()
}
