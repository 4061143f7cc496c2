/*
 * Adapts OkHttp's socket listener to a single callback for text frames. Open, close and binary
 * frames keep the base class's empty handling, and failures are only logged.
 */
package com.selravik.kompis.base.voicecall

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

/**
 * Hands every text message of the call socket to onMessageReceived.
 */
class MyWebSocketListener(private val onMessageReceived: (String) -> Unit) : WebSocketListener() {

    /**
     * OkHttp calls this on its own reader thread, so the callback has to move any UI work to the
     * main thread itself.
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        onMessageReceived(text)
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        Timber.e(t)
    }
}
