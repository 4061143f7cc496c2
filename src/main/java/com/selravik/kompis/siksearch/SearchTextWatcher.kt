/*
 * Reacts to each edit of the search field. Below two characters it hides and empties the instant
 * results; otherwise it turns them on and asks the fragment's view model for results. It changes
 * the fragment's view model, list and adapter directly.
 */
package com.selravik.kompis.siksearch

import android.text.Editable
import android.text.TextWatcher
import com.selravik.kompis.util.EventObserver

/**
 * Asks for instant results for the search field's text as it changes, from the second character
 * on; a shorter text hides the results.
 */
internal class SearchTextWatcher(private val fragment: SikSearchFragment) : TextWatcher {

    private var observing = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(search: Editable) {
        val query = search.toString().trim()
        // The text is trimmed first, so " a " counts as one character and hides the results, while
        // "ab" searches.
        if (query.length < MIN_QUERY_LENGTH) {
            fragment.viewModel.showInstantSearch(false)
            fragment.instantSearchList.clear()
            fragment.instantSearchAdapter?.notifyDataSetChanged()
            return
        }
        fragment.viewModel.showInstantSearch(true)
        val results = fragment.viewModel.getInstantSearch(query)
        // The flag turns true on the first long-enough query and is never reset, so the
        // lifecycle-bound observer is attached once per watcher.
        if (!observing) {
            observing = true
            results.observe(fragment.viewLifecycleOwner, EventObserver(InstantSearchResultObserver(this, fragment, search)))
        }
    }

    companion object {
        private const val MIN_QUERY_LENGTH = 2
    }
}
