package com.selravik.kompis.base.voicecall

/**
 * Posted on the EventBus once a session exists; VoiceCallService opens the socket with these ids.
 */
data class CreateSessionData(
    val sessionId: String?,
    val clientId: String?,
    val userId: String?
)
