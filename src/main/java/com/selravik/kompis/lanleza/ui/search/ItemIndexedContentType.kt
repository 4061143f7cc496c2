/*
 * Gives every index of the search-item list a null content type.
 */
package com.selravik.kompis.lanleza.ui.search

class ItemIndexedContentType(
    private val items: List<InstantSearchData>
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        // Fails for an index outside the list.
        items[index]
        return null
    }

}
