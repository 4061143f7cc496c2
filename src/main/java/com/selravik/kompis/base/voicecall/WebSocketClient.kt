/*
 * Opens an OkHttp WebSocket for one call session and passes incoming text to a callback supplied
 * by the caller. Call connect before sendMessage or disconnect, because both do nothing while no
 * socket exists.
 */
package com.selravik.kompis.base.voicecall

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

class WebSocketClient(
    private val sessionId: String,
    private val clientId: String,
    private val userId: String,
    private val flavour_enviornment: String
) {

    private val client: OkHttpClient = OkHttpClient()
    private var webSocket: WebSocket? = null
    private var webSocketListener: MyWebSocketListener? = null

    fun connect(onMessageReceived: (String) -> Unit) {
        var webSocketUrl: String
        // Only dev and qa select the first host; any other value selects the second.
        if (flavour_enviornment.equals("dev") || flavour_enviornment.equals("qa")) {
            webSocketUrl =
                "wss://support.voice-able.com/users?session_id=$sessionId&client_id=$clientId&user_id=$userId"
        } else {
            webSocketUrl =
                "wss://call-api.voice-able.com/users?session_id=$sessionId&client_id=$clientId&user_id=$userId"
        }
        Timber.d(webSocketUrl)
        val request = Request.Builder().url(webSocketUrl).build()
        webSocketListener = MyWebSocketListener { text ->
            onMessageReceived(text) // Forward the message to callback
        }
        // Each connect opens a new socket and replaces the stored reference, so only the latest
        // socket can be sent on or closed.
        webSocket = client.newWebSocket(request, webSocketListener!!)
    }

    fun disconnect() {
        // Code 1000 is the WebSocket normal-closure status.
        webSocket?.close(1000, "")
    }

    fun sendMessage(message: String) {
        webSocket?.send(message)

    }
}
