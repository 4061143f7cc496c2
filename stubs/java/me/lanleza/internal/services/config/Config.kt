// Stand-ins for the indoor-positioning SDK's internal configuration.
package me.lanleza.internal.services.config

import kotlinx.coroutines.flow.StateFlow
import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.services.dataModel.plai.PlaiConfig

data class CommonDataRepositoryConfig(
    val retryRequestCount: Int,
    val inMemoryStorageLimit: Int,
    val inMemoryStorageCleanUpLimit: Int,
)

data class InternalConfig(
    val commonDataRepositoryConfig: CommonDataRepositoryConfig,
    val plaiConfig: PlaiConfig,
    val mapGridUrlExpirationTimeMillis: Long,
    val mapMetadataExpirationTimeMillis: Long,
)

interface InternalConfigManager : DiProvidable {
    val config: StateFlow<InternalConfig>
}
