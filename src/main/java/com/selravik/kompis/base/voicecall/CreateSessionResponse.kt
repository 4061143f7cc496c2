package com.selravik.kompis.base.voicecall

/**
 * Answer of the create-session request: the session id and the id the caller is known by.
 */
data class CreateSessionResponse(
    val _id: String?,
    val _va_id: String?
)
