// Stand-in for the indoor-positioning SDK's Auth settings of the remote configuration.
package me.lanleza.internal.services.dataModel.auth

import kotlinx.serialization.Serializable

@Serializable
class AuthConfigResponse {
    fun toAuthConfig() = AuthConfig()
}

class AuthConfig
