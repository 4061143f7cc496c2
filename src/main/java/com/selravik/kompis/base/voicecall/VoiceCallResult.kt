/*
 * Holds the values for one call update; both Boolean flags default to false.
 */
package com.selravik.kompis.base.voicecall

data class VoiceCallResult(
    val event: String,
    val title: String,
    val subTitle: String,
    val isVoiceCallOnGoing: Boolean = false,
    val didAgentPickedTheCall: Boolean = false
)
