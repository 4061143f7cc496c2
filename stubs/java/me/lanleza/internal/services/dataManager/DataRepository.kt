// Stand-ins for the indoor-positioning SDK's data manager: a repository answers from its cache and
// fetches from its source (retried) when the cache has nothing or is told to refresh.
package me.lanleza.internal.services.dataManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome

interface DataRepository<T, K, E> {
    suspend fun getData(key: K, forceRefresh: Boolean): Outcome<T, E>

    suspend fun refreshData(key: K): Outcome<T, E>

    fun refreshDataInBackground(key: K)

    suspend fun cleanData(key: K)

    suspend fun cleanCache()
}

class DataRepositoryImpl<T, K, E : LanlezaError>(
    private val name: String,
    private val dataType: String,
    private val memoryCache: DataCache<T, K, E>,
    private val dataSource: DataSource<T, K, E>,
) : DataRepository<T, K, E> {
    private val backgroundScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override suspend fun getData(key: K, forceRefresh: Boolean): Outcome<T, E> {
        if (!forceRefresh) {
            val cached = memoryCache.getData(key, false)
            if (cached is Outcome.Success) cached.value?.let { return Outcome.Success(it) }
        }
        return refreshData(key)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun refreshData(key: K): Outcome<T, E> = when (val fetched = dataSource.fetchData(key)) {
        is Outcome.Failure -> fetched
        is Outcome.Success -> fetched.value?.let {
            memoryCache.save(key, it)
            Outcome.Success(it)
        } ?: Outcome.Failure(LanlezaError("$name: no $dataType for $key") as E)
    }

    override fun refreshDataInBackground(key: K) {
        backgroundScope.launch { refreshData(key) }
    }

    override suspend fun cleanData(key: K) = memoryCache.cleanData(key)

    override suspend fun cleanCache() = memoryCache.clean()
}

/** Keeps up to storageLimit entries, dropping the cleanUpLimit oldest beyond it; entries expire after expireTimeMillis. */
class InMemoryDataCache<T, K, E>(
    private val storageLimit: Int = Int.MAX_VALUE,
    private val cleanUpLimit: Int = 1,
    private val expireTimeMillis: Long = Long.MAX_VALUE,
) : DataCache<T, K, E> {
    private val entries = LinkedHashMap<K, Pair<Long, T>>()

    override suspend fun clean() = synchronized(entries) { entries.clear() }

    override suspend fun cleanData(key: K) {
        synchronized(entries) { entries.remove(key) }
    }

    override suspend fun save(key: K, data: T) = synchronized(entries) {
        entries[key] = System.currentTimeMillis() to data
        if (entries.size > storageLimit) entries.keys.take(cleanUpLimit).forEach { entries.remove(it) }
    }

    override suspend fun getData(key: K, allowExpired: Boolean): Outcome<T?, E> = synchronized(entries) {
        val entry = entries[key]
        val fresh = entry != null && (allowExpired || System.currentTimeMillis() - entry.first < expireTimeMillis)
        Outcome.Success(if (fresh) entry!!.second else null)
    }
}

/** Fetches with the given function, trying again up to maxRetryTimes more times on failure. */
class SimpleDataSource<T, K, E>(
    private val name: String,
    private val maxRetryTimes: Int,
    private val getData: suspend (K) -> Outcome<T, E>,
) : DataSource<T, K, E> {
    override suspend fun fetchData(key: K): Outcome<T?, E> {
        var result = getData(key)
        repeat(maxRetryTimes) { if (result is Outcome.Failure) result = getData(key) }
        return result
    }

    override suspend fun getCacheStatus(data: T): Outcome<CachedDataStatus, E> = Outcome.Success(CachedDataStatus.VALID)
}
