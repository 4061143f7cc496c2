// Stand-in for the indoor-positioning SDK's contract of its server calls: a GET whose body the
// given parser turns into the result.
package me.lanleza.internal.services.dataManager.rest

import me.lanleza.internal.infra.utils.core.DiProvidable
import me.lanleza.internal.infra.utils.core.LanlezaError
import me.lanleza.internal.infra.utils.core.Outcome

interface RestHelper : DiProvidable {
    suspend fun <T> getStringData(tag: String, url: String, authorized: Boolean = false, parser: (String) -> T): Outcome<T, LanlezaError>

    suspend fun <T> getBytesData(tag: String, url: String, authorized: Boolean = false, parser: (ByteArray) -> T): Outcome<T, LanlezaError>
}
