package com.selravik.kompis.lanleza.ui.search

internal object NoOpItemSelected : (InstantSearchData) -> Unit {

    /**
     * Ignores the item, for callers that need no click behaviour.
     */
    override fun invoke(it: InstantSearchData) {
        // No action on item click
    }
}
