package com.selravik.kompis.util

import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

/**
 * Drives one scroll bar from RecyclerView scroll events and passes the handle fraction to
 * registered listeners in the order they were added.
 */
class RecyclerViewScrollListener(private val scrollBar: RecommendationScrollBarView) :
    RecyclerView.OnScrollListener() {

    /**
     * Starts at 0, which equals SCROLL_STATE_IDLE, so the first non-idle state counts as a start.
     */
    private var oldScrollState: Int = 0
    var listeners: MutableList<ScrollBarListener> = ArrayList()

    /**
     * Interface definition for a callback to be invoked when a [RecyclerView] is scrolled
     * and the [RecommendationScrollBarView] handle is updated.
     */
    interface ScrollBarListener {

        /**
         * Callback for when the user scrolls to a new position in a RecyclerView.
         *
         * @param relativePos Relative position of the scroll bar handle
         */
        fun onScroll(relativePos: Float)
    }

    /**
     * Adds scroll bar callback for this class to use
     *
     * @param listener The listener to add
     */
    fun addScrollBarListener(listener: ScrollBarListener) {
        // Duplicates are kept, so a listener added twice is called twice.
        listeners.add(listener)
    }

    /**
     * Notifies the scroll bar when scrolling starts or finishes.
     */
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)

        // This is triggered when the drag has released
        when {
            // Only transitions into or out of idle fire. DRAGGING to SETTLING fires neither.
            newState == RecyclerView.SCROLL_STATE_IDLE
                    && oldScrollState != RecyclerView.SCROLL_STATE_IDLE -> scrollBar.onScrollFinished()
            newState != RecyclerView.SCROLL_STATE_IDLE
                    && oldScrollState == RecyclerView.SCROLL_STATE_IDLE -> scrollBar.onScrollStarted()
        }
        // Update the old value
        oldScrollState = newState
    }

    override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
        // Skipped during a manual drag so the touch position is not overridden.
        if (scrollBar.shouldUpdateHandlePosition()) {
            updateHandlePosition(rv)
        }
    }

    /**
     * Moves the scroll bar handle to a position which represents the scroll of the recycler view,
     * and notifies the listeners of it.
     *
     *
     * The formula of this calculation is: `relativePos = current / (max-scrollBar)`
     */
    fun updateHandlePosition(recyclerView: RecyclerView) {
        // Used to translate the scroll bar
        val relativePos: Float
        // Translate scroll bar
        if (scrollBar.isVertical()) {
            // Position in recyclerview
            val current = recyclerView.computeVerticalScrollOffset()
            // Work out the max position in the scroll bar relative to the view's height
            val scrollBar = recyclerView.computeVerticalScrollExtent()
            // Get the max distance of the recyclerview scroll
            val max = recyclerView.computeVerticalScrollRange()
            // Get the value on the track to translate the handle by
            relativePos = if (max > scrollBar) current / (max - scrollBar).toFloat() else 0f
        } else {
            // Position in recyclerview
            val current = recyclerView.computeHorizontalScrollOffset()
            // Work out the max position in the scroll bar relative to the view's width
            val scrollBar = recyclerView.computeHorizontalScrollExtent()
            // Get the max distance of the recyclerview scroll
            val max = recyclerView.computeHorizontalScrollRange()
            // Get the value on the track to translate the handle by
            relativePos = if (max > scrollBar) current / (max - scrollBar).toFloat() else 0f
        }

        // relativePos is offset / (range − extent), e.g. 300 / (1500 − 900) = 0.5. The handle
        // clamps it, but listeners receive the raw value.
        scrollBar.setScrollBarPosition(relativePos)
        notifyListeners(relativePos)
    }

    private fun notifyListeners(relativePos: Float) {
        // Adding a listener from inside onScroll throws ConcurrentModificationException.
        for (listener in listeners) {
            listener.onScroll(relativePos)
        }
    }
}
