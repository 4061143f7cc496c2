/*
 * Mirrors each instant-search emission into a Compose list: a success replaces the list with the
 * results that carry a product, and any other status empties it.
 */
package com.selravik.kompis.lanleza.ui.search

import androidx.compose.runtime.MutableState

import com.selravik.kompis.base.util.APIStatus

internal suspend fun ItemSearchViewModel.collectInstantSearch(
    itemList: MutableState<List<InstantSearchData>>
) {
    return this.instantSearchResult.collect { value->
        value?.peekContent()?.let { resource ->
            if (resource.status == APIStatus.SUCCESS) {
                // Dropping every item the list contains always leaves an empty list, so old
                // results are cleared first.
                itemList.value =
                    itemList.value.filterNot { item -> itemList.value.contains(item) }
                // Throws if a success carries null data or result.
                itemList.value = itemList.value + resource.data?.result!!.filter {
                    it.product != null
                }
            } else {
                itemList.value =
                    itemList.value.filterNot { item -> itemList.value.contains(item) }
            }
        }
    }
}
