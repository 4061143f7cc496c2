/*
 * A serializable request body whose only field is the API key identifier.
 */
package me.lanleza.internal.services.auth.rest

import kotlinx.serialization.Serializable

@Serializable
internal data class LoginRequestBody(val apiKeyId: String)
