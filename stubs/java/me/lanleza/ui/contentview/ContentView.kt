// Plain stand-in for the indoor-positioning SDK's map view: it keeps the contents and the camera it
// is given and draws only the background image; touches are reported to its listeners.
package me.lanleza.ui.contentview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import me.lanleza.ui.contentview.content.ImageContent
import me.lanleza.ui.contentview.models.AnimationMode
import me.lanleza.ui.contentview.models.Content
import me.lanleza.ui.contentview.models.ContentId
import me.lanleza.ui.contentview.models.Degrees
import me.lanleza.ui.contentview.models.Pixel
import me.lanleza.ui.contentview.models.PixelCoordinate
import me.lanleza.ui.contentview.models.PixelsInViewWidth
import me.lanleza.ui.contentview.models.TouchEvent
import me.lanleza.ui.contentview.utils.px

class ContentView(context: Context) : View(context) {

    private val contents = LinkedHashMap<ContentId, Content>()
    private var background: Content? = null
    private var imageProvider: ImageProvider? = null
    private var interactionListener: ((TouchEvent) -> Unit)? = null
    private var clickListener: ((PixelCoordinate, List<ContentId>) -> Unit)? = null
    private var doubleTapListener: ((PixelCoordinate, List<ContentId>) -> Unit)? = null
    private var lastUpMillis = 0L

    var minPixelsOnScreen: PixelsInViewWidth? = null
        private set
    var maxPixelsOnScreen: PixelsInViewWidth? = null
        private set
    var center = PixelCoordinate(0.px, 0.px)
        private set
    var pixelsInViewWidth = PixelsInViewWidth(1f)
        private set
    var rotationDegrees = Degrees(0.0)
        private set

    val allContent: List<Content> get() = contents.values.toList()

    fun setImageProvider(provider: ImageProvider) {
        imageProvider = provider
    }

    fun setInteractionListener(listener: (TouchEvent) -> Unit) {
        interactionListener = listener
    }

    fun setClickListener(listener: (PixelCoordinate, List<ContentId>) -> Unit) {
        clickListener = listener
    }

    fun setDoubleTapListener(listener: (PixelCoordinate, List<ContentId>) -> Unit) {
        doubleTapListener = listener
    }

    fun setMinPixelsOnScreen(value: PixelsInViewWidth) {
        minPixelsOnScreen = value
    }

    fun setMaxPixelsOnScreen(value: PixelsInViewWidth) {
        maxPixelsOnScreen = value
    }

    fun setBackground(content: Content) {
        background = content
        invalidate()
    }

    fun addContent(newContent: List<Content>) {
        newContent.forEach { contents[it.contentId] = it }
        invalidate()
    }

    fun setOrUpdateContent(newContent: List<Content>) = addContent(newContent)

    fun removeContent(ids: List<ContentId>) {
        ids.forEach { contents.remove(it) }
        invalidate()
    }

    fun removeAllContent() {
        contents.clear()
        invalidate()
    }

    /** Moves the camera at once; the animation settings are accepted and not played. */
    @Suppress("UNUSED_PARAMETER")
    fun centerOnPixels(
        x: Pixel,
        y: Pixel,
        widthPx: PixelsInViewWidth,
        rotation: Degrees,
        horizontalOffset: Pixel = 0.px,
        animationDuration: Long = 0L,
        animationMode: AnimationMode = AnimationMode.Linear,
    ) {
        center = PixelCoordinate(x, y + horizontalOffset)
        pixelsInViewWidth = widthPx
        rotationDegrees = rotation
        invalidate()
    }

    /** Centres on the box around the pixels, widened by the padding on each side. */
    @Suppress("UNUSED_PARAMETER")
    fun centerOnPixelsList(pixels: List<PixelCoordinate>, padding: Pixel, animationDuration: Long) {
        if (pixels.isEmpty()) return
        val left = pixels.minOf { it.x.value } - padding.value
        val right = pixels.maxOf { it.x.value } + padding.value
        val top = pixels.minOf { it.y.value } - padding.value
        val bottom = pixels.maxOf { it.y.value } + padding.value
        center = PixelCoordinate(((left + right) / 2).px, ((top + bottom) / 2).px)
        pixelsInViewWidth = PixelsInViewWidth(right - left)
        invalidate()
    }

    private val scale get() = if (width > 0) width / pixelsInViewWidth.value else 1f

    private fun toMapPixels(x: Float, y: Float) = PixelCoordinate(
        (center.x.value + (x - width / 2f) / scale).px,
        (center.y.value + (y - height / 2f) / scale).px,
    )

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> interactionListener?.invoke(TouchEvent.TouchStarted)
            MotionEvent.ACTION_UP -> {
                interactionListener?.invoke(TouchEvent.TouchEnded)
                val point = toMapPixels(event.x, event.y)
                // Clickable contents whose anchor lies within 40 map pixels of the touch.
                val hit = contents.values.filter { content ->
                    val position = content.position ?: return@filter false
                    content.options.clickable &&
                        Math.hypot((position.x.value - point.x.value).toDouble(), (position.y.value - point.y.value).toDouble()) < 40.0
                }.map { it.contentId }
                val isDoubleTap = event.eventTime - lastUpMillis < 300L
                lastUpMillis = event.eventTime
                if (isDoubleTap) doubleTapListener?.invoke(point, hit) else clickListener?.invoke(point, hit)
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val image = background as? ImageContent ?: return
        val request = imageProvider?.provideImage(context, image.imageId) as? ImageRequest.Bitmap ?: return
        canvas.save()
        canvas.translate(width / 2f, height / 2f)
        canvas.rotate(rotationDegrees.value.toFloat())
        canvas.scale(scale, scale)
        canvas.translate(-center.x.value, -center.y.value)
        canvas.drawBitmap(request.bitmap, image.rect.left.value, image.rect.top.value, null)
        canvas.restore()
    }
}
