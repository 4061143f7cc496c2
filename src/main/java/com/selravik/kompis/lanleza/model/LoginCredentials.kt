/*
 * Holds the user id, API key and domain as one immutable value.
 */
package com.selravik.kompis.lanleza.model

data class LoginCredentials(
    val userId: String,
    val apiKey: String,
    val domain: String,
)
