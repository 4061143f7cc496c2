// Stand-in for the indoor-positioning SDK's dependency container: singletons by type (and key),
// made by their factories on first use.
package me.lanleza.internal.infra.di

import kotlin.reflect.KClass

class DependencyInjection {
    private val factories = HashMap<Pair<KClass<*>, String?>, () -> Any>()
    private val instances = HashMap<Pair<KClass<*>, String?>, Any>()

    fun <T : Any> registerSingleton(type: KClass<T>, key: String? = null, factory: () -> T) {
        synchronized(this) { factories[type to key] = factory }
    }

    inline fun <reified T : Any> registerSingleton(key: String? = null, noinline factory: () -> T) =
        registerSingleton(T::class, key, factory)

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> get(type: KClass<T>, key: String? = null): T = synchronized(this) {
        instances.getOrPut(type to key) {
            (factories[type to key] ?: error("Nothing registered for ${type.simpleName}"))()
        } as T
    }

    inline fun <reified T : Any> get(key: String? = null): T = get(T::class, key)

    fun <T : Any> inject(type: KClass<T>, key: String? = null): Lazy<T> = lazy { get(type, key) }

    inline fun <reified T : Any> inject(key: String? = null): Lazy<T> = inject(T::class, key)
}
