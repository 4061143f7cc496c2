/*
 * Adapts an (index, item) key function to an index-only lookup by first fetching the item from the
 * list.
 */
package com.selravik.kompis.lanleza.ui.search

class ItemIndexedKey(
    private val key: (index: Int, item: InstantSearchData) -> Any,
    private val items: List<InstantSearchData>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key.invoke(index, items[index])
    }

}
