package com.selravik.kompis.base.voicecall

/**
 * One message the client sends on the call socket, as Gson JSON (then Base64).
 */
data class Message(
    val twilio_action_type: String,
    val page: String,
    val pageTitle: String,
    val additionalDetails: HashMap<String, Any>
)
