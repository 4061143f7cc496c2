// Model of the indoor-positioning SDK: when a local proximity event fires.
package me.lanleza.ipssdk.ips

sealed class IPSLocalProximityEventTrigger {
    object OnEnter : IPSLocalProximityEventTrigger()

    object OnExit : IPSLocalProximityEventTrigger()

    class OnDwell(val durationSeconds: Double) : IPSLocalProximityEventTrigger()

    companion object {
        @JvmStatic
        fun onEnter(): IPSLocalProximityEventTrigger = OnEnter

        @JvmStatic
        fun onExit(): IPSLocalProximityEventTrigger = OnExit

        @JvmStatic
        fun onDwell(durationSeconds: Double): IPSLocalProximityEventTrigger = OnDwell(durationSeconds)
    }
}
