// Model of the indoor-positioning SDK: how often a local proximity event may fire again.
package me.lanleza.ipssdk.ips

class IPSLocalProximityEventRepetitionStrategy private constructor(val cooldownSeconds: Double) {
    companion object {
        @JvmStatic
        fun infinite(cooldownSeconds: Double) = IPSLocalProximityEventRepetitionStrategy(cooldownSeconds)
    }
}
