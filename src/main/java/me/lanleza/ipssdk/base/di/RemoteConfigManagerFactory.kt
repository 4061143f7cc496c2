/*
 * A function object whose companion instance returns a new RemoteConfigManagerImpl on each
 * invocation.
 */
package me.lanleza.ipssdk.base.di

import me.lanleza.ipssdk.base.remoteconfig.RemoteConfigManager
import me.lanleza.ipssdk.base.remoteconfig.RemoteConfigManagerImpl

internal class RemoteConfigManagerFactory : () -> RemoteConfigManager {
    companion object {
        val instance = RemoteConfigManagerFactory()
    }

    override fun invoke(): RemoteConfigManager = RemoteConfigManagerImpl()
}
