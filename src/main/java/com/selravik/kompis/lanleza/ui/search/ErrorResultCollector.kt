/*
 * Watches instant-search events and reacts only to those whose peeked resource has ERROR status,
 * by storing the message in Compose state and showing it in a snackbar. The work runs in a
 * separately launched coroutine, so the flow collector is not held while the snackbar is on
 * screen.
 */
package com.selravik.kompis.lanleza.ui.search

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState

import com.selravik.kompis.base.util.APIStatus
import com.selravik.kompis.base.util.Resource
import com.selravik.kompis.util.Event

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class ErrorResultCollector(
    private val coroutineScope: CoroutineScope,
    private val errorMessage: MutableState<String>,
    private val snackbarHostState: SnackbarHostState
) :
    FlowCollector<Event<Resource<InstantSearchModel>?>?> {
    override suspend fun emit(event: Event<Resource<InstantSearchModel>?>?) {
        event?.peekContent()?.let { resource ->
            if (resource.status == APIStatus.ERROR) {
                coroutineScope.launch {
                    // The fallback gives an empty message when getContentIfNotHandled or message
                    // yields null.
                    errorMessage.value = event.getContentIfNotHandled()?.message ?: ""
                    snackbarHostState.showSnackbar(errorMessage.value)
                }
            }
        }
    }
}
