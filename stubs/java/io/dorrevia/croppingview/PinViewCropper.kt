// Stands in for the visual-search SDK's cropping view: it keeps the object pins and the crop window and draws them plainly.
package io.dorrevia.croppingview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

class PinViewCropper @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var selectedObjectProposal: RectF = RectF()
        private set

    private val pins = ArrayList<RectF>()
    private val pinClickListeners = ArrayList<(RectF) -> Unit>()
    private val paint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.WHITE
    }

    fun addOnPinClickListener(listener: (RectF) -> Unit) {
        pinClickListeners.add(listener)
    }

    fun setExtractedObjects(objects: List<RectF>) {
        pins.clear()
        pins.addAll(objects)
        invalidate()
    }

    fun initCropWindow(rect: RectF) {
        selectedObjectProposal = RectF(rect)
        invalidate()
    }

    fun reset() {
        pins.clear()
        selectedObjectProposal = RectF()
        invalidate()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            val pin = pins.firstOrNull { it.contains(event.x, event.y) }
            if (pin != null) {
                pinClickListeners.forEach { it(pin) }
                return true
            }
        }
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        pins.forEach { canvas.drawCircle(it.centerX(), it.centerY(), 12f, paint) }
        canvas.drawRect(selectedObjectProposal, paint)
    }
}
