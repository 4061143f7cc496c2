/*
 * Registers three singletons with the di container.
 */
package me.lanleza.internal.batches

import me.lanleza.internal.di.di
import me.lanleza.internal.services.auth.AuthManager

fun registerServices() {
    di.registerSingleton<AuthTokenStore>(null) { AuthTokenStoreProvider() }
    // AuthManager resolves to whatever the container returns for AuthTokenStore.
    di.registerSingleton<AuthManager>(null) { di.get<AuthTokenStore>() }
    di.registerSingleton<SessionStore>(null) { SessionStoreProvider() }
}
