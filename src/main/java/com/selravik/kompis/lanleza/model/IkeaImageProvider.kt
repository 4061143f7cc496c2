/*
 * Supplies bitmaps for image identifiers. A cached bitmap is returned at once, and any other
 * identifier gets a deferred request that loads the bitmap and caches it. Fixed identifiers map to
 * bundled drawables that are rendered into bitmaps. Other identifiers map to URLs registered with
 * addDynamicImage and are fetched with Glide. The map bitmap enters only through setMapImage,
 * which writes straight into the cache, so it has to be set before MAP_ID is requested.
 */
package com.selravik.kompis.lanleza.model

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selravik.kompis.lanleza.R
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import me.lanleza.ui.contentview.ImageProvider
import me.lanleza.ui.contentview.ImageRequest

class IkeaImageProvider : ImageProvider {

    companion object {
        const val PIN_CONTENT_ID = "LanlezaPinContent"
        const val MAP_ID = "LanlezaMap"
        const val ARROW_UP_ID = "LanlezaFloorTransitionUp"
        const val ARROW_DOWN_ID = "LanlezaFloorTransitionDown"
        const val RAMP_ID = "LanlezaFloorTransitionRamp"
        const val ESCALATOR_ID = "LanlezaFloorTransitionEscalator"
        const val FLAG_ID = "flag"
        const val BILLBOARD_IMAGE_ID_BACKGROUND = "billboard_background"
        const val STAIRS_ID = "LanlezaFloorTransitionStairs"
        const val ELEVATOR_ID = "LanlezaFloorTransitionElevator"
        const val CLUSTER_IMAGE_ID_BACKGROUND = "cluster_background"
    }

    /**
     * Filled by setMapImage and by deferred requests that succeed, and no entry is ever removed.
     */
    private val imageCache = mutableMapOf<String, Bitmap>()

    /**
     * Maps an identifier to a URL and is read only for identifiers that match no fixed drawable.
     */
    private val dynamicImageUrls = mutableMapOf<String, String>()

    override fun provideImage(context: Context, imageIdentifier: String): ImageRequest {
        // The deferred block caches a produced bitmap and returns true, or returns false when
        // getBitmap yields null, for example for an unregistered identifier.
        return imageCache[imageIdentifier]?.let { ImageRequest.Bitmap(it) }
            ?: ImageRequest.Deferred { getBitmap(context, imageIdentifier)?.let { imageCache[imageIdentifier] = it;true } ?: false }
    }

    private suspend fun getBitmap(context: Context, imageIdentifier: String): Bitmap? {
        // MAP_ID has no branch here, so it falls through to the URL lookup and yields null unless
        // a URL was registered under it.
        return when (imageIdentifier) {
            // The up arrow reuses the down-arrow drawable and passes a rotation, so it is drawn
            // turned half way round.
            ARROW_UP_ID -> getResourceBitmap(context, R.drawable.ic_floor_indicator_arrow, 180.0f)
            ARROW_DOWN_ID -> getResourceBitmap(context, R.drawable.ic_floor_indicator_arrow)
            RAMP_ID -> getResourceBitmap(context, R.drawable.ic_ramp)
            ESCALATOR_ID -> getResourceBitmap(context, R.drawable.ic_escalator)
            FLAG_ID -> getResourceBitmap(context, R.drawable.ic_flag)
            BILLBOARD_IMAGE_ID_BACKGROUND -> getResourceBitmap(context, R.drawable.ic_billboard_background)
            STAIRS_ID -> getResourceBitmap(context, R.drawable.ic_stairs)
            PIN_CONTENT_ID -> getResourceBitmap(context, R.drawable.map_item_pin)
            ELEVATOR_ID -> getResourceBitmap(context, R.drawable.ic_elevator)
            // map image is provided via setMapImage().
            CLUSTER_IMAGE_ID_BACKGROUND -> getResourceBitmap(context, R.drawable.ic_cluster_background)
            else -> dynamicImageUrls[imageIdentifier]?.let { getDynamicBitmap(context, it) }
        }
    }

    fun setMapImage(mapImage: Bitmap) {
        imageCache[MAP_ID] = mapImage
    }

    private suspend fun getDynamicBitmap(context: Context, url: String): Bitmap? {
        // Suspends until Glide reports the load as ready or failed, and a failed load resumes with
        // null so the request returns false.
        return suspendCoroutine { continuation ->
            Glide.with(context)
                .asBitmap()
                .load(url)
                .into(object: CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        continuation.resume(resource)
                    }

                    // Leaves the continuation alone, since only the ready and failed callbacks
                    // resume it.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        // Do nothing
                    }

                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        continuation.resume(null)
                    }
                })
        }
    }

    private fun getResourceBitmap(context: Context, resId: Int, degrees: Float? = null): Bitmap? {
        // Returns null when the resource yields no drawable, and otherwise renders the drawable at
        // its intrinsic size.
        return ResourcesCompat.getDrawable(context.resources, resId, context.theme)?.let {
            drawableToBitmap(it, it.intrinsicWidth, it.intrinsicHeight, degrees)
        }
    }

    private fun drawableToBitmap(drawable: Drawable, width: Int, height: Int, degrees: Float?): Bitmap {
        // A bitmap drawable hands back its own bitmap as it is and skips the rotation below.
        if (drawable is BitmapDrawable) {
            return drawable.bitmap
        }

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        // Any non-null degrees rotates the canvas 180 degrees about its center before drawing.
        if (degrees != null) { canvas.rotate(180.0f, canvas.width / 2f, canvas.height / 2f) }
        drawable.draw(canvas)

        return bitmap
    }

    fun addDynamicImage(imageId: String, url: String) {
        // A later call with the same id replaces the URL, but a bitmap already cached under that
        // id is still the one returned.
        dynamicImageUrls[imageId] = url
    }
}
