package me.lanleza.ipssdk.base.di

import me.lanleza.internal.infra.rest.LanlezaApiProvider
import me.lanleza.ipssdk.base.rest.SdkLanlezaApiProvider

internal class SdkLanlezaApiProviderFactory : () -> LanlezaApiProvider {
    companion object {
        val instance = SdkLanlezaApiProviderFactory()
    }

    /**
     * Uses the package-level di, not the container handed to initializeSdkBaseDi;
     * SdkLanlezaApiProvider must be registered there.
     */
    override fun invoke(): LanlezaApiProvider = di.get(SdkLanlezaApiProvider::class)
}
