/*
 * Holds shared string keys and labels for call and messaging code. These cover event names,
 * localized title and subtitle keys, page keys and connection status text.
 */
package com.selravik.kompis.utils

import kotlin.jvm.JvmStatic

object TwilioConstants {
    const val PARTICIPANT_CONNECTED = "PARTICIPANT_CONNECTED"
    const val CONNECTING_TO_AGENT = "CONNECTING_TO_AGENT"
    const val DISCONNECT_CALL = "DISCONNECT_CALL"
    const val CALL_START = "CALL_START"
    const val CONNECTED_TO_AGENT = "CONNECTED_TO_AGENT"
    const val CLIENT_NOT_AVAILABLE = "CLIENT_NOT_AVAILABLE"
    const val CALL_START_MESSAGE = "CALL_START_MESSAGE"
    const val MESSAGE_TITLE = "messageTitle"
    const val MESSAGE_TITLE_ARABIC = "message_title_ar"
    const val MESSAGE_TITLE_ENGLISH = "message_title_en"
    const val MESSAGE_SUBTITLE = "messageSubTitle"
    const val MESSAGE_SUBTITLE_ARABIC = "message_subtitle_ar"
    const val MESSAGE_SUBTITLE_ENGLISH = "message_subtitle_en"
    const val VOICE_CALL_TITLE = "title"
    const val VOICE_CALL_SUBTITLE = "subTitle"
    const val DISCONNECT_FROM_USER = "DISCONNECT_FROM_USER"
    const val CREATE_SESSION_DATA = "CREATE_SESSION_DATA"
    const val PAGE_PRODUCT = "page"
    const val PAGE_TITLE_PRODUCT = "pageTitle"
    const val SCREEN_SHARING_DETECTED = "SCREEN_SHARING_DETECTED"

    @JvmField
    val IDLE_TWILIO_MESSAGE = "Idle"

    @JvmStatic
    fun getIdleTwilioMessage(): String {
        return IDLE_TWILIO_MESSAGE
    }

    const val CONNECTED_TWILIO_MESSAGE = "Connected"
    const val CONNECTING_TWILIO_MESSAGE = "Connecting"
    const val PARTICIPANT_CONNECTED_TWILIO_MESSAGE = "onParticipantConnected"
}
