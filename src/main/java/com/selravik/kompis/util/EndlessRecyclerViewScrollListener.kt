/*
 * Keeps its state in three fields across scroll callbacks: the last page number handed out, the
 * item count seen at the last growth, and a pending flag. Each onScrolled compares the adapter's
 * current item count with that stored count before deciding whether to call onLoadMore.
 */
package com.selravik.kompis.util

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Asks for the next page when a grid is scrolled to within one screen row of its last loaded
 * item. A page is asked for once, until the list grows; resetState starts counting again for a
 * new list.
 */
abstract class EndlessRecyclerViewScrollListener(private val layoutManager: GridLayoutManager) :
    RecyclerView.OnScrollListener() {

    /**
     * Rows of items left below the screen when the next page is asked for.
     */
    private val visibleThreshold = layoutManager.spanCount

    private var currentPage = 0
    private var previousTotalItemCount = 0
    /**
     * Starts true, so the first callback treats the loaded items as the first page arriving
     * instead of asking for more at once.
     */
    private var loading = true

    /**
     * Asks for the page after [page]; the list holds [totalItemsCount] items.
     */
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val totalItemCount = layoutManager.itemCount
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        // A shorter list than before is a new list.
        if (totalItemCount < previousTotalItemCount) {
            currentPage = 0
            previousTotalItemCount = totalItemCount
            // An empty list stays pending, waiting for items to come; a shorter list that is not
            // empty counts as loaded.
            loading = totalItemCount == 0
        }
        // The list grew, so the page asked for has come.
        if (loading && totalItemCount > previousTotalItemCount) {
            loading = false
            previousTotalItemCount = totalItemCount
        }
        // With 4 columns, 20 items and last visible position 16, 16 + 4 = 20 is not above 20, so
        // nothing happens; at position 17 the next page is asked for.
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            currentPage++
            onLoadMore(currentPage, totalItemCount, recyclerView)
            loading = true
        }
    }

    fun resetState() {
        currentPage = 0
        previousTotalItemCount = 0
        // Restores the start state; call it when the adapter is given a new list.
        loading = true
    }
}
