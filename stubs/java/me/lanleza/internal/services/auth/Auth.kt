// Stand-ins for the indoor-positioning SDK's login models.
package me.lanleza.internal.services.auth

import me.lanleza.internal.infra.utils.core.DiProvidable

data class Space(val id: String, val name: String)

/** Plain stand-in: the SDK's login manager. */
interface AuthManager : DiProvidable
