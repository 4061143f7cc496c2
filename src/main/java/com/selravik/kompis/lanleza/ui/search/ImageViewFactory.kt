/*
 * Builds center-cropped ImageViews with a capped width for hosting in Compose.
 */
package com.selravik.kompis.lanleza.ui.search

import android.content.Context
import android.widget.ImageView

import androidx.compose.ui.unit.dp

internal object ImageViewFactory : (Context) -> ImageView {

    override fun invoke(ctx: Context): ImageView {
        return ImageView(ctx).apply {
            // dp.value is the raw 88f, so this sets 88 pixels, not density-scaled dp.
            maxWidth = 88.dp.value.toInt()
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }
}
