// Stand-in for the indoor-positioning SDK's kinds of event tag.
package me.lanleza.ipssdk.realtime.services.tag.model

enum class EventTagType(val value: String) {
    MANUAL("manual"),
    AUTOMATIC("automatic"),
}
