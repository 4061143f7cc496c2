/*
 * Builds a fresh SearchBrowseViewModel on each invoke, usable as a factory function.
 */
package com.selravik.kompis.fragments

import com.selravik.kompis.searchbrowse.SearchBrowseViewModel

object CreateSearchBrowseViewModel : Function0<SearchBrowseViewModel> {
    override fun invoke() = SearchBrowseViewModel()
}
