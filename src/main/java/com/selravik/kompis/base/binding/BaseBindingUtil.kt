package com.selravik.kompis.base.binding

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.selravik.kompis.base.R
import com.selravik.kompis.base.util.ImageLoader

object BaseBindingUtil {
    /**
     * Binding adapter that loads the image at [imageUrl] into [view],
     * falling back to a placeholder when the url is missing or loading fails.
     */
    @JvmStatic
    @BindingAdapter("bindImage")
    fun bindImage(
        view: ImageView,
        imageUrl: String?
    ) {
        // Any exception thrown by either load call above falls back to the placeholder. An
        // exception from the fallback call itself is not caught.
        try {
            // Null and "" show the placeholder. A blank string such as " " is passed on as a url.
            if (imageUrl.isNullOrEmpty()) {
                ImageLoader.loadImageAsync(
                    view.context,
                    view,
                    R.drawable.no_image_med
                )
            } else {
                ImageLoader.loadImageAsync(
                    view.context,
                    view,
                    imageUrl
                )
            }

        } catch (e: Exception) {
            ImageLoader.loadImageAsync(
                view.context,
                view,
                R.drawable.no_image_med
            )

        }
    }
}
