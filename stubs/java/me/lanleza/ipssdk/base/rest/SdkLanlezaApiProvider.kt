// Stand-in for the indoor-positioning SDK's server addresses, all on its domain.
package me.lanleza.ipssdk.base.rest

import me.lanleza.internal.infra.rest.LanlezaApi
import me.lanleza.internal.infra.rest.LanlezaApiProvider

interface SdkLanlezaApiProvider : LanlezaApiProvider

class LanlezaApiProviderImpl : SdkLanlezaApiProvider {
    override val lanlezaApi = LanlezaApi(
        realtimeUrl = "https://ips.lanleza.me/realtime",
        engineUrl = "https://ips.lanleza.me/engine",
        plaiUrl = "https://ips.lanleza.me/plai",
    )
}
