// Stand-ins for the indoor-positioning SDK's base module factories.
package me.lanleza.ipssdk.base.di

import android.content.Context
import me.lanleza.internal.infra.utils.android.ContextProvider
import me.lanleza.ipssdk.base.remoteconfig.RemoteConfigDataGenerator

/** Makes the context holder from the application context given at the SDK's start. */
internal class ContextProviderFactory : () -> ContextProvider {
    companion object {
        val instance = ContextProviderFactory()

        lateinit var applicationContext: Context
    }

    override fun invoke() = ContextProvider(applicationContext)
}

internal class RemoteConfigDataGeneratorFactory : () -> RemoteConfigDataGenerator {
    companion object {
        val instance = RemoteConfigDataGeneratorFactory()
    }

    override fun invoke() = RemoteConfigDataGenerator()
}
