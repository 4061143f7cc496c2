/*
 * A serializable reply carrying a suspension flag, an access token, the token's expiry as a Long,
 * and a list of spaces.
 */
package me.lanleza.internal.services.auth.rest

import kotlinx.serialization.Serializable

@Serializable
internal data class LoginResponse(
    val isSuspended: Boolean,
    val accessToken: String,
    val accessTokenExpiry: Long,
    val spaces: List<SpaceResponse>,
)
