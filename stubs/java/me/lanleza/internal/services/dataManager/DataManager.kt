// Stand-ins for the indoor-positioning SDK's data manager contracts: a source that fetches data by
// key and a cache that keeps it.
package me.lanleza.internal.services.dataManager

import me.lanleza.internal.infra.utils.core.Outcome

enum class CachedDataStatus {
    VALID,
    REFRESH_RECOMMENDED,
    INVALID,
}

interface DataSource<T, K, E> {
    suspend fun fetchData(key: K): Outcome<T?, E>

    suspend fun getCacheStatus(data: T): Outcome<CachedDataStatus, E>
}

interface DataCache<T, K, E> {
    suspend fun clean()

    suspend fun cleanData(key: K)

    suspend fun save(key: K, data: T)

    suspend fun getData(key: K, allowExpired: Boolean): Outcome<T?, E>
}
