/*
 * A zero-argument function object whose shared instance creates a new LanlezaApiProviderImpl each
 * time it is invoked.
 */
package me.lanleza.ipssdk.base.di

import me.lanleza.ipssdk.base.rest.LanlezaApiProviderImpl
import me.lanleza.ipssdk.base.rest.SdkLanlezaApiProvider

/**
 * Builds LanlezaApiProviderImpl; BaseDi registers this under SdkLanlezaApiProvider.
 */
internal class LanlezaApiProviderFactory : () -> SdkLanlezaApiProvider {
    companion object {
        val instance = LanlezaApiProviderFactory()
    }

    override fun invoke(): SdkLanlezaApiProvider = LanlezaApiProviderImpl()
}
