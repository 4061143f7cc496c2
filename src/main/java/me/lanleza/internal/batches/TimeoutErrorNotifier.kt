/*
 * Sends a timeout for one pending request by calling the listener's error callback with the
 * request's topic, its id and a new Timeout error.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.services.eventManager.model.EventError

internal class TimeoutErrorNotifier(
    private val listener: ResponseCallbacks,
    private val request: PendingRequest
) {
    fun sendTimeout() {
        val error = EventError.Timeout()
        listener.errorCallback().invoke(request.topic, request.requestId, error)
    }
}
