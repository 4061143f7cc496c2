/*
 * Binds one search item to a selection callback as a no-argument click handler.
 */
package com.selravik.kompis.lanleza.ui.search

internal class ItemClickAction(
    private val onItemSelected: (InstantSearchData) -> Unit,
    private val item: InstantSearchData
) : () -> Unit {

    override fun invoke() {
        onItemSelected.invoke(item)
    }
}
