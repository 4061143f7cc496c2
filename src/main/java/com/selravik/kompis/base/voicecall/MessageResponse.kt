/*
 * Holds one message record as an immutable value: its session, client, room, user and agent
 * identifiers, the actions it carries and two status flags.
 */
package com.selravik.kompis.base.voicecall

data class MessageResponse(
    val id: String,
    val session: String,
    val clientId: String,
    val clientName: String,
    val chatRoom: String,
    val preferredGroups: List<String>,
    val ts: String,
    val userId: String,
    val userWebSocketSessionId: String,
    val agentId: String,
    val actions: List<Action>,
    val success: Boolean,
    val sent_to_client: Boolean,
    val messageType: String,
    val source: String
)
