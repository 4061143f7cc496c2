/*
 * Registers the SDK base singletons in the given container: context provider, remote config data
 * generator, REST client and manager, the two API provider keys, and persistent storage. Each
 * binding uses a shared factory object except storage, which is built inline from the registered
 * context.
 */
package me.lanleza.ipssdk.base.di

import me.lanleza.internal.infra.di.DependencyInjection
import me.lanleza.internal.infra.persistentStorage.PersistentStorage
import me.lanleza.internal.infra.persistentStorage.PersistentStorageFactory
import me.lanleza.internal.infra.rest.LanlezaApiProvider
import me.lanleza.internal.infra.utils.android.ContextProvider
import me.lanleza.ipssdk.base.remoteconfig.RemoteConfigDataGenerator
import me.lanleza.ipssdk.base.remoteconfig.RemoteConfigManager
import me.lanleza.ipssdk.base.remoteconfig.RemoteConfigRest
import me.lanleza.ipssdk.base.rest.SdkLanlezaApiProvider

/**
 * The container is the receiver of with, so each registerSingleton call targets di.
 */
fun initializeSdkBaseDi(di: DependencyInjection): Unit = with(di) {
    registerSingleton(ContextProvider::class, factory = ContextProviderFactory.instance)
    registerSingleton(RemoteConfigDataGenerator::class, factory = RemoteConfigDataGeneratorFactory.instance)
    registerSingleton(RemoteConfigRest::class, factory = RemoteConfigRestFactory.instance)
    registerSingleton(RemoteConfigManager::class, factory = RemoteConfigManagerFactory.instance)
    // These two bindings are crossed on purpose: SdkLanlezaApiProvider is built as
    // LanlezaApiProviderImpl.
    registerSingleton(SdkLanlezaApiProvider::class, factory = LanlezaApiProviderFactory.instance)
    // LanlezaApiProvider resolves to the SdkLanlezaApiProvider binding above, so both keys share
    // that one object.
    registerSingleton(LanlezaApiProvider::class, factory = SdkLanlezaApiProviderFactory.instance)
    registerSingleton(PersistentStorage::class) {
        // Storage depends on the ContextProvider binding, which this function registers first.
        val context = get(ContextProvider::class).context
        PersistentStorageFactory.create(context)
    }
}
