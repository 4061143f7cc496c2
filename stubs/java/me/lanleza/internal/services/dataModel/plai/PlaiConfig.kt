// Stand-in for the indoor-positioning SDK's product-location settings.
package me.lanleza.internal.services.dataModel.plai

data class PlaiConfig(
    val shouldPreloadPLAI: Boolean,
    val minimumAcceptableConfidence: Double,
    val plaiInfoExpirationTimeMillis: Long,
    val allowOutdatedPLAIInfo: Boolean,
    val plaiInfoCacheExpirationDays: Int,
    val downloadLinkExpirationTimeMillis: Long,
    val allowSnappingToLayout: Boolean,
    val snappingMaxDistance: Double,
)
