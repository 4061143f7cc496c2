// Stand-ins for the indoor-positioning SDK's coroutine helpers.
package me.lanleza.internal.infra.utils.core.coroutines

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.newSingleThreadContext

/** Passes the first value at once, then at most one value each period. */
fun <T> Flow<T>.sampleWithFirst(periodMillis: Long): Flow<T> = flow {
    var lastEmitMillis: Long? = null
    collect { value ->
        val now = System.currentTimeMillis()
        if (lastEmitMillis.let { it == null || now - it >= periodMillis }) {
            lastEmitMillis = now
            emit(value)
        }
    }
}

open class CoroutineContextProvider {
    @OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
    open fun newSingleThreadCoroutineContext(): CoroutineContext = newSingleThreadContext("ips")
}
