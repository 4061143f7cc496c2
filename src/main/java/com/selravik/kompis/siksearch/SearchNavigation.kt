/*
 * The contract through which the hosting screen runs search terms.
 */
package com.selravik.kompis.siksearch

/**
 * Implemented by the screen that hosts the search fragment: runs a search for a term.
 */
interface SearchNavigation {
    fun search(searchTerm: String)
}
