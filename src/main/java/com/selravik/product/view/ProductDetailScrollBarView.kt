/*
 * Draws a full-width track and, when the pager has more than one page, a thumb whose width is the
 * view width divided by the page count. setupWithViewPager subscribes to one pager at a time.
 * onPageScrolled turns the position plus the fractional offset into a page offset, which onDraw
 * multiplies by the thumb width.
 */
package com.selravik.product.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.selravik.product.R

/**
 * A thin bar under the product images whose thumb, one page wide, follows the pager as it scrolls.
 */
class ProductDetailScrollBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs), ViewPager.OnPageChangeListener {

    private val trackPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.scroll_bar_track) }
    private val thumbPaint = Paint().apply { color = ContextCompat.getColor(context, R.color.scroll_bar_thumb) }
    private var viewPager: ViewPager? = null
    /**
     * Pager position in pages, including the fraction scrolled, e.g. 1.5 halfway between pages 1
     * and 2.
     */
    private var offset = 0f

    fun setupWithViewPager(pager: ViewPager) {
        // Unsubscribes from any earlier pager so that only one pager moves the thumb.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        offset = pager.currentItem.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A missing pager or adapter counts as zero pages, which draws the track only.
        val count = viewPager?.adapter?.count ?: 0
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), trackPaint)
        if (count > 1) {
            // E.g. width 300 with 3 pages gives a 100-wide thumb, and offset 1.5 places it from
            // 150 to 250.
            val thumbWidth = width.toFloat() / count
            val left = thumbWidth * offset
            canvas.drawRect(left, 0f, left + thumbWidth, height.toFloat(), thumbPaint)
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        offset = position + positionOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
