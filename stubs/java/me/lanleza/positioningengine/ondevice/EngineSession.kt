// Stand-ins for the indoor-positioning SDK's engine session models.
package me.lanleza.positioningengine.ondevice

data class EngineSessionMetadata(val sessionId: String, val startTimeMillis: Long)

data class EngineSessionAnalytics(val sessionId: String, val data: Map<String, Any?>)
