// Model of the indoor-positioning SDK: an app-defined proximity event on one floor of a building.
package me.lanleza.ipssdk.ips

data class IPSLocalProximityEvent(
    val identifier: String,
    val buildingId: String,
    val floorOrder: Int,
    val trigger: IPSLocalProximityEventTrigger,
    val locationDefinition: IPSLocalProximityLocationDefinition,
    val repetitionStrategy: IPSLocalProximityEventRepetitionStrategy,
    val onEvent: () -> Unit,
)
