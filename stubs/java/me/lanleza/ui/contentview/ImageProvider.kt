// Image source of the indoor-positioning SDK's map view: images are asked for by id.
package me.lanleza.ui.contentview

import android.content.Context

interface ImageProvider {
    fun provideImage(context: Context, imageIdentifier: String): ImageRequest
}
