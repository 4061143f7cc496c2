/*
 * Holds the search screen's LiveData: flags for instant results and popular searches, the typed
 * phrase, and one-shot Event values for going back and for clearing recent searches. Public
 * setters write private mutable sources, while the screen only sees read-only LiveData. Results
 * come straight from SikSearchRepository.
 */
package com.selravik.kompis.siksearch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.selravik.kompis.base.util.Resource
import com.selravik.kompis.lanleza.ui.search.InstantSearchModel
import com.selravik.kompis.repository.SikSearchRepository
import com.selravik.kompis.siksearch.model.PopularSearchModel
import com.selravik.kompis.util.Event

/**
 * State of the search screen: the typed phrase, whether instant results or popular searches are
 * shown, and the one-off back and clear-recent-searches actions.
 */
class SikSearchViewmodel : ViewModel() {

    val searchPharse = MutableLiveData<String>()

    private val _shouldInstantSearchShow = MutableLiveData(false)
    val shouldInstantSearchShow: LiveData<Boolean> = _shouldInstantSearchShow

    private val _popularSearchLoaded = MutableLiveData(false)
    val popularSearchLoaded: LiveData<Boolean> = _popularSearchLoaded

    private val _popularSearchContainsData = MutableLiveData(false)
    val popularSearchContainsData: LiveData<Boolean> = _popularSearchContainsData

    /**
     * Requested once, when the view model is built, so the popular searches outlive the screen's
     * configuration changes.
     */
    val popularSearch: LiveData<Event<Resource<PopularSearchModel>>> = SikSearchRepository.getPopularSearch()

    private val _navigateBack = MutableLiveData<Event<Unit>>()
    val navigateBack: LiveData<Event<Unit>> = _navigateBack

    private val _clearRecentSearch = MutableLiveData<Event<Unit>>()
    val clearRecentSearch: LiveData<Event<Unit>> = _clearRecentSearch

    fun navigateBack() {
        // A fresh Event on each call lets the same action fire again; setting value must happen on
        // the main thread.
        _navigateBack.value = Event(Unit)
    }

    fun clearRecentSearch() {
        _clearRecentSearch.value = Event(Unit)
    }

    fun isPopularSeachContainData(containsData: Boolean) {
        _popularSearchContainsData.value = containsData
    }

    fun isPopularSearchLoaded(loaded: Boolean) {
        _popularSearchLoaded.value = loaded
    }

    fun showInstantSearch(show: Boolean) {
        _shouldInstantSearchShow.value = show
    }

    /**
     * Each call asks the repository anew for that query; nothing is cached here.
     */
    fun getInstantSearch(query: String): LiveData<Event<Resource<InstantSearchModel>>> =
        SikSearchRepository.getInstantSearch(query)
}
