/*
 * The same pattern for RemoteConfigRest: the shared instance builds a new RemoteConfigRestImpl on
 * each call.
 */
package me.lanleza.ipssdk.base.di

import me.lanleza.ipssdk.base.remoteconfig.RemoteConfigRest
import me.lanleza.ipssdk.base.remoteconfig.RemoteConfigRestImpl

internal class RemoteConfigRestFactory : () -> RemoteConfigRest {
    companion object {
        val instance = RemoteConfigRestFactory()
    }

    override fun invoke(): RemoteConfigRest = RemoteConfigRestImpl()
}
