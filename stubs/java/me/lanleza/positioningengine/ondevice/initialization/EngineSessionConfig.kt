// Stand-in for the indoor-positioning SDK's engine session settings.
package me.lanleza.positioningengine.ondevice.initialization

data class EngineSessionConfig(val calibrationExpirationTimeMillis: Double)
