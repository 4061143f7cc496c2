// Stand-in for the indoor-positioning SDK's space entry of the login response.
package me.lanleza.internal.services.auth.rest

import kotlinx.serialization.Serializable

@Serializable
internal data class SpaceResponse(val id: String, val name: String)
