// Stand-in for the indoor-positioning SDK's server addresses.
package me.lanleza.internal.infra.rest

import me.lanleza.internal.infra.utils.core.DiProvidable

data class LanlezaApi(val realtimeUrl: String, val engineUrl: String, val plaiUrl: String)

interface LanlezaApiProvider : DiProvidable {
    val lanlezaApi: LanlezaApi
}
