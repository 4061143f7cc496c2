/*
 * Contract for search screens: start an instant search and observe its result and a show/hide
 * flag, both as StateFlows.
 */
package com.selravik.kompis.lanleza.ui.search

import com.selravik.kompis.base.util.Resource
import com.selravik.kompis.util.Event
import kotlinx.coroutines.flow.StateFlow

interface ItemSearchViewModel {
    fun getInstantSearch(queryText: String)
    val shouldInstantSearchShow: StateFlow<Boolean>

    fun setInstantSearchShow(show: Boolean)
    val instantSearchResult: StateFlow<Event<Resource<InstantSearchModel>?>?>
}
