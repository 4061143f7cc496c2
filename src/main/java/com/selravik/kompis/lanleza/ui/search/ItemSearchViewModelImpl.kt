/*
 * Runs instant searches for the UI and publishes each outcome in a StateFlow as an Event wrapping
 * a success or error Resource. getInstantSearch launches in viewModelScope, runs the repository
 * call on the IO dispatcher, then awaits and maps the response. A separate StateFlow holds whether
 * instant results should be shown.
 */
package com.selravik.kompis.lanleza.ui.search

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selravik.kompis.base.util.NetworkUtil
import com.selravik.kompis.base.util.Resource
import com.selravik.kompis.lanleza.R
import com.selravik.kompis.lanleza.di.Di
import com.selravik.kompis.util.Event
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class ItemSearchViewModelImpl : ViewModel(), ItemSearchViewModel {

    private var itemSearchRepository: ItemSearchRepository = ItemSearchRepository()
    override val shouldInstantSearchShow: MutableStateFlow<Boolean> = MutableStateFlow(false)
    override val instantSearchResult: MutableStateFlow<Event<Resource<InstantSearchModel>?>?> =
        MutableStateFlow(null)

    override fun getInstantSearch(queryText: String) {
        // Catches anything the request throws; an online failure reads as a server error, an
        // offline one as the offline message.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            val errorMessage = if (NetworkUtil.isConnectionAvailable(Di.context))
                Di.context.getString(R.string.internal_server_error)
            else
                Di.context.getString(R.string.offline_overlay_msg_out_store)
            instantSearchResult.tryEmit(Event(Resource.error(errorMessage, null)))
        }

        viewModelScope.launch(exceptionHandler) {
            // A failure here reaches the exception handler through the parent launch.
            val result = async(Dispatchers.IO) {
                itemSearchRepository.getInstantSearch(queryText)
            }
            val response = result.await()
            if (response.isSuccessful) {
                instantSearchResult.emit(
                    Event(
                        Resource.success(
                            (response.body())
                        )
                    )
                )
            } else {
                // Non-2xx replies carry the error body text, or the HTTP status message when no
                // body exists.
                instantSearchResult.emit(
                    Event(
                        Resource.error(
                            (response.errorBody()?.string() ?: response.message()),
                            null
                        )
                    )
                )
            }
        }
    }

    override fun setInstantSearchShow(show: Boolean) {
        // tryEmit on a StateFlow always succeeds; emitting an equal value does not re-notify
        // collectors.
        shouldInstantSearchShow.tryEmit(show)
    }

}
