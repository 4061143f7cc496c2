// Stand-ins for the indoor-positioning SDK's internal core contracts.
package me.lanleza.internal.infra.utils.core

/** Marks what the SDK's dependency container hands out. */
interface DiProvidable

interface Mapable {
    fun toMap(): Map<String, Any>
}

class BuildData(val debug: Boolean)

interface DeviceIdProvider : DiProvidable {
    val deviceId: String
}
