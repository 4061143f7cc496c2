package com.selravik.kompis.util

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.selravik.alfuttaim.store.R

/**
 * A simple handle view to indicate RecyclerView scrolling.
 * Hides itself when the [RecyclerView] items do not exceed the screen width.
 *
 *
 * The size of the handle and the drawables of the handle and track can be set in the defined
 * styleable attrs.
 *
 *
 * The view handling the scroll must be set with [.setRecyclerView]
 *
 *
 * A scroll bar can also be manually moved by dragging it, allowing the RecyclerView to be
 * jumped to a different place. This is enabled through a styleable attr. By default, the
 * track will not be draggable.
 *
 */
class RecommendationScrollBarView
/**
 * JvmOverloads generates the one-, two- and three-argument constructors that XML inflation and
 * Java callers look up.
 */
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) :
    LinearLayout(context, attrs, defStyle) {
    /**
     * Tracks whether the manually changing the `handle`'s position. This occurs when
     * [.isTrackDraggable] is `true` and the user manually drags the
     * scroll bar
     */
    private var manuallyChangingPosition: Boolean = false
    /**
     * Specifies whether the [RecyclerView] should be scrolled on dragging [.handle]
     */
    private var isTrackDraggable: Boolean = false
    /**
     * The RecyclerView that is being scrolled by this. Set via [.setRecyclerView]
     */
    private var recyclerView: RecyclerView? = null
    /**
     * Stores the scroll listener attached to [.recyclerView].
     */
    private val scrollListener: RecyclerViewScrollListener = RecyclerViewScrollListener(this)
    /**
     * Stores the orientation of this scroll bar. Set via [.setOrientation]
     */
    private var scrollBarOrientation: Int = 0
    /**
     * The view that gets displayed over the top of the view, indicating where (and if) the
     * user is scrolling
     */
    private val handle: View
    /**
     * Behavior for the handle
     */
    private var handleBehavior: ViewBehavior? = null

    /**
     * Tracks the maximum visibility which can be applied.
     */
    private var maxVisibility: Int = 0

    init {
        // This leaves the handle as the only child, so the track's layout holds just the handle.
        this.removeAllViews()
        handle = View(context)

        // Turning off clipping lets the handle draw past this view's bounds.
        clipChildren = false

        // Init the style attr storage
        val a = context.obtainStyledAttributes(attrs, R.styleable.RecommendationScrollBarView)

        var handleWidth: Float
        var handleHeight: Float

        // Attribute indices as read here: 0 handle drawable, 1 handle height, 2 handle width, 3
        // track drawable, 4 draggable. Default sizes swap with isVertical(): 4dp by 52dp vertical,
        // 52dp by 4dp horizontal.
        try {
            // Retrieve the attrs
            handleWidth = a.getDimension(
                2,
                (if (isVertical()) resources.getDimension(io.dorrevia.ui.R.dimen.size_4dp) else resources.getDimension(io.dorrevia.ui.R.dimen.size_52dp))
            )

            handleHeight = a.getDimension(
                1,
                (if (isVertical()) resources.getDimension(io.dorrevia.ui.R.dimen.size_52dp) else resources.getDimension(io.dorrevia.ui.R.dimen.size_4dp))
            )

            isTrackDraggable =
                a.getBoolean(4, false)

            // Handle and track drawables, falling back to plain colors
            handle.background = if (a.getDrawable(0) != null)
                InsetDrawable(a.getDrawable(0), 0, 0, 0, 0)
            else
                ColorDrawable(Color.BLACK)
            background = if (a.getDrawable(3) != null)
                InsetDrawable(a.getDrawable(3), 0, 0, 0, 0)
            else
                ColorDrawable(Color.LTGRAY)
        } finally {
            // Recycling in finally returns the TypedArray even if a lookup throws.
            a.recycle()
        }

        // Starts from the inflated visibility; later setVisibility calls only update this field.
        maxVisibility = visibility

        // Dimensions truncate to whole pixels, so 52.7 becomes 52.
        handle.layoutParams = ViewGroup.LayoutParams(handleWidth.toInt(), handleHeight.toInt())

        this.addView(handle)
    }

    private fun isRecyclerViewNotScrollable(): Boolean {

        return if (isVertical()) {
            recyclerView!!.getChildAt(0).height * recyclerView?.adapter!!.itemCount <= recyclerView!!.height
        } else {
            recyclerView!!.getChildAt(0).width * recyclerView?.adapter!!.itemCount <= recyclerView!!.width
        }
    }

    /**
     * Sets the [RecyclerView] for this scroll bar to scroll
     *
     * @param recyclerView The [RecyclerView] to be scrolled by this
     */
    fun setRecyclerView(recyclerView: RecyclerView, itemWidth: Float) {
        this.recyclerView = recyclerView
        recyclerView.addOnScrollListener(scrollListener)
        // itemWidth is in dp and compared to the screen width in dp. For example, 6 items × 64 =
        // 384 > 360, so the bar is shown. super.setVisibility is needed because the override only
        // records the value. The adapter must already be set.
        if (!isRecyclerViewScrollable(recyclerView.adapter!!.itemCount, itemWidth)) {
            super.setVisibility(View.GONE)
        } else {
            super.setVisibility(View.VISIBLE)
        }
    }

    /**
     * Sets the orientation
     *
     * @param orientation Orientation of this View
     */
    override fun setOrientation(orientation: Int) {
        // isVertical() reads this stored value, while the layout itself uses the opposite
        // orientation.
        this.scrollBarOrientation = orientation

        // Use an inversed orientation as it works for the track
        val inverseOrientation = if (orientation == LinearLayout.HORIZONTAL)
            LinearLayout.VERTICAL
        else
            LinearLayout.HORIZONTAL
        super.setOrientation(inverseOrientation)
    }

    /**
     * Adds a new [RecyclerViewScrollListener.ScrollBarListener] to the
     * list of scroll bar listeners to be called when a scroll event occurs
     *
     * @param listener The listener to notify
     */
    fun addScrollBarListener(listener: RecyclerViewScrollListener.ScrollBarListener) =
        scrollListener.addScrollBarListener(listener)


    /**
     * Calls the requested Action when the scroll bar layout changes
     */
    override fun onLayout(
        changed: Boolean, l: Int, t: Int,
        r: Int, b: Int
    ) {
        super.onLayout(changed, l, t, r, b)

        // Only init drag on movement after the layout can confirm the view has been drawn.
        if (isTrackDraggable) {
            // This runs on every layout, but setOnTouchListener replaces the previous listener, so
            // only one is active.
            initHandleMovement()
        }
    }

    /**
     * Initialises listeners for dragging [.handle] and scrolling the parent
     * [RecyclerView] accordingly.
     */
    private fun initHandleMovement() {
        handle.setOnTouchListener { v, event ->
            // The MotionEvents should not be intercepted
            requestDisallowInterceptTouchEvent(true)

            when {
                // DOWN and MOVE both jump to the touch point. Returning true on DOWN is what keeps
                // MOVE and UP events coming to this listener.
                event.action == MotionEvent.ACTION_DOWN ||
                        event.action == MotionEvent.ACTION_MOVE -> {
                    // User is manually changing the position of this view
                    manuallyChangingPosition = true

                    // Get the relative view of the click
                    val relativePos = getRelativeTouchPosition(event)

                    // Translate handle and recyclerView accordingly
                    setScrollBarPosition(relativePos)
                    // Scrolls by item index, not pixels, so the list moves one whole item at a
                    // time.
                    setRecyclerViewPosition(relativePos)
                    true
                }
                event.action == MotionEvent.ACTION_UP -> {
                    // Update the flag
                    manuallyChangingPosition = false
                    true
                }
                else -> false
            }
        }
    }

    /**
     * Gets the position of the [MotionEvent] relative to the handle, as a fraction of the
     * track length the handle can move along
     */
    private fun getRelativeTouchPosition(event: MotionEvent): Float {
        // getViewRawX/Y return the track's window position, so this is the distance from the track
        // start over the free track length. For example, 120 px into a 300 px track with a 60 px
        // handle gives 120 / 240 = 0.5. The result is unclamped and may fall below 0 or above 1.
        return if (isVertical())
            (event.rawY - getViewRawY(handle)) / (height - handle.height)
        else
            (event.rawX - getViewRawX(handle)) / (width - handle.width)
    }

    /**
     * Translates the [RecyclerView] to the relativePos of its scrollable width.
     * Does nothing if this has not been set with [.setRecyclerView].
     */
    private fun setRecyclerViewPosition(relativePos: Float) {
        // Does nothing until setRecyclerView has been called.
        if (recyclerView == null) return

        val itemCount = recyclerView!!.adapter!!.itemCount
        // Maps the fraction onto an item index: 0.5 with 10 items gives 5, 1.0 gives 10, clamped
        // to 9, and negatives give 0.
        val position = getValueInRange(0f, (itemCount - 1).toFloat(), relativePos * itemCount).toInt()

        recyclerView!!.scrollToPosition(position)
    }

    /**
     * Translates the `handle` to the relative position.
     */
    fun setScrollBarPosition(relativePos: Float) {
        if (isVertical()) { // Vertical orientation

            // Keeps the handle inside the track. With height 300 and handle 52 the range is
            // 0..248, so relativePos 1.2 gives 248.
            val position = getValueInRange(
                0f, (height - handle.height).toFloat(),
                relativePos * (height - handle.height)
            )
            // Set the position of the handle
            handle.y = position
        } else { // Horizontal orientation
            // Get valid position
            val position = getValueInRange(
                0f, (width - handle.width).toFloat(),
                relativePos * (width - handle.width)
            )
            // Set the position of the handle
            handle.x = position
        }


    }

    /**
     * Indicates whether this view should update [.handle]'s position according to its
     * parent's state. If the parent has no items or the user is manually
     * setting its position, this will return false
     *
     * @return Result indicating whether the `handle`'s position should be updated
     */
    fun shouldUpdateHandlePosition(): Boolean {
        // Updates pause while the user drags, so the handle follows the finger instead of scroll
        // callbacks. setRecyclerView must have been called first.
        return !manuallyChangingPosition && recyclerView!!.childCount > 0
    }

    /**
     * Checks if the recyclerview items count is enough for it to be scrollable
     */
    private fun isRecyclerViewScrollable(itemCount: Int, itemWidth: Float): Boolean {
        val displayMetrics: DisplayMetrics = context.resources.displayMetrics
        // Uses the screen width, not this view's width. For example, 1080 px at density 3 is 360
        // dp.
        return itemCount * itemWidth > (displayMetrics.widthPixels / displayMetrics.density)
    }

    /**
     * Gets the raw y of the view from the top of the View hierarchy
     *
     * @return The translate y of the View
     */
    private fun getViewRawY(view: View): Float {
        // getLocationInWindow overwrites both entries, so the starting values have no effect. The
        // result is the window top of the handle's parent.
        val locations = intArrayOf(0, view.y.toInt())
        val parent = view.parent as View
        parent.getLocationInWindow(locations)
        return locations[1].toFloat()
    }

    /**
     * Gets the raw x of the view from the top of the View hierarchy
     *
     * @return The translate x of the View
     */
    private fun getViewRawX(view: View): Float {
        // Same as getViewRawY: returns the window left of the handle's parent.
        val locations = intArrayOf(view.x.toInt(), 0)
        val parent = view.parent as View
        parent.getLocationInWindow(locations)
        return locations[0].toFloat()
    }

    /**
     * Ensures a value "stays in its box"
     *
     * @param min   The smallest value
     * @param max   The biggest value
     * @param value The value to ensure
     * @return The closest valid
     */
    private fun getValueInRange(min: Float, max: Float, value: Float): Float {
        // Clamps, e.g. (0, 248, 300) gives 248. If max < min, the result is always max.
        return Math.min(Math.max(min, value), max)
    }

    fun onScrollStarted() {
        // Does nothing while handleBehavior is null.
        handleBehavior?.onScrollStarted()
    }

    fun onScrollFinished() {
        handleBehavior?.onScrollFinished()
    }

    fun isVertical(): Boolean {
        // Only VERTICAL counts as vertical; any other value is treated as horizontal.
        if (scrollBarOrientation == LinearLayout.VERTICAL) {
            return true
        }
        return false
    }

    /**
     * Only records the requested visibility; the shown visibility is set by [.setRecyclerView]
     */
    override fun setVisibility(visibility: Int) {
        // Set the max visibility
        maxVisibility = visibility
    }

    // Receives start and finish of RecyclerView scrolling, forwarded by
    // RecyclerViewScrollListener.
    interface ViewBehavior {
        fun onScrollStarted()
        fun onScrollFinished()
    }

}
