// Answer of an image provider of the indoor-positioning SDK's map view: the image now, or a load
// that reports whether it succeeded.
package me.lanleza.ui.contentview

sealed class ImageRequest {
    class Bitmap(val bitmap: android.graphics.Bitmap) : ImageRequest()

    class Deferred(val load: suspend () -> Boolean) : ImageRequest()
}
