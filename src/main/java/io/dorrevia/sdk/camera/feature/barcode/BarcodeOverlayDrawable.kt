/*
 * Draws a dimmed full-canvas overlay with a transparent rounded window sized for one barcode
 * format, an outlined border around that window and a format label above it. BarcodeRectFactory
 * supplies the window rectangle from the parent size given at construction. Colours, the stroke
 * width, text size and corner radius come from resources.
 */
package io.dorrevia.sdk.camera.feature.barcode

import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import io.dorrevia.sdk.camera.R
import io.dorrevia.sdk.camera.core.BarcodeFormat

class BarcodeOverlayDrawable(
        @BarcodeFormat barcodeFormat: Int = BarcodeFormat.ALL,
        parentWidth: Float,
        parentHeight: Float,
        context: Context) : Drawable() {

    private val strokePaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        color = context.getColorInt(R.color.dorrevia_barcode_box_stroke)
        strokeWidth = context.getDimensionPixelOffset(R.dimen.dorrevia_barcode_box_width).toFloat()
    }

    private val backgroundPaint = Paint().apply {
        color = context.getColorInt(R.color.dorrevia_barcode_overlay_background)
    }

    /**
     * CLEAR mode erases pixels already drawn, which cuts the window out of the background fill.
     */
    private val clearPaint = Paint().apply {
        style = Paint.Style.FILL
        strokeWidth = strokePaint.strokeWidth
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    private val textPaint = Paint().apply {
        color = context.getColorInt(R.color.dorrevia_barcode_format_text)
        textSize = context.getDimensionPixelOffset(R.dimen.dorrevia_barcode_format).toFloat()
    }

    private val cornerRadius = context.getDimensionPixelOffset(R.dimen.dorrevia_barcode_box_radius).toFloat()

    private val rectFactory = BarcodeRectFactory()
    /**
     * Computed once from parentWidth and parentHeight; later changes to the drawable's bounds do
     * not move it.
     */
    private var boxRect: RectF = rectFactory.create(
            barcodeFormat = barcodeFormat,
            width = parentWidth,
            height = parentHeight).toRectF()

    private val label: String = "${context.getString(R.string.dorrevia_barcode_format_label)}: ${barcodeFormat.toBarcodeFormatStr(context)}"

    override fun draw(canvas: Canvas) {
        canvas.apply {
            // The order matters: background first, then the clear cut-out, then the stroke.
            // Drawing the stroke before the clear would erase the stroke's inner half.
            drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
            drawRoundRect(boxRect, cornerRadius, cornerRadius, clearPaint)
            drawRoundRect(boxRect, cornerRadius, cornerRadius, strokePaint)
            // The text baseline sits 20 pixels above the box's top edge, aligned with its left
            // edge.
            drawText(label, boxRect.left, boxRect.top - 20, textPaint)
        }
    }

    override fun getOpacity() = PixelFormat.TRANSLUCENT

    override fun setAlpha(alpha: Int) {}
    override fun setColorFilter(colorFilter: ColorFilter?) {}
}
