// Stand-in for the indoor-positioning SDK's engine session from its server.
package me.lanleza.positioningengine.ondevice.models

data class OnDeviceEngineSession(val sessionId: String)
