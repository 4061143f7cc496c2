/*
 * Holds a suspension flag, JWT info and spaces as one immutable value.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.services.auth.Space

data class LoginData(
    val isSuspended: Boolean,
    val jwtInfo: JwtInfo,
    val spaces: List<Space>
)
