/*
 * Builds event managers, giving each one the caller's context and config plus the socket provider,
 * logger, network manager and coroutine context provider that this factory shares across all of
 * them.
 */
package me.lanleza.internal.services.eventManager

import me.lanleza.internal.batches.EventManagerImpl
import me.lanleza.internal.infra.networkManager.NetworkManager
import me.lanleza.internal.infra.utils.core.coroutines.CoroutineContextProvider
import me.lanleza.internal.services.elog.ELog
import me.lanleza.internal.services.eventManager.model.EventManagerConfig
import me.lanleza.internal.services.eventManager.model.EventManagerContext
import me.lanleza.internal.services.websocket.SocketProvider

class EventManagerFactoryImpl(
    private val socketProvider: SocketProvider,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val eLog: ELog,
    private val networkManager: NetworkManager,
) : EventManagerFactory {
    /**
     * Each call constructs a separate EventManagerImpl with no caching or validation, so equal
     * arguments still yield distinct managers that share the same four dependencies.
     */
    override fun create(context: EventManagerContext, config: EventManagerConfig): EventManager {
        return EventManagerImpl(
            eventManagerContext = context,
            eventManagerConfig = config,
            socketProvider = socketProvider,
            elog = eLog,
            networkManager = networkManager,
            coroutineContextProvider = coroutineContextProvider,
        )
    }
}
