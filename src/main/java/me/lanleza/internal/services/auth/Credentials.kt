/*
 * Pairs an API key with a space identifier as one immutable value.
 */
package me.lanleza.internal.services.auth

data class Credentials(val apiKey: String, val spaceId: String)
