/*
 * When invoked, suspends for the manager's configured timeout and then reports EventError.Timeout
 * to it. Cancelling the coroutine during the delay prevents the error.
 */
package me.lanleza.internal.batches

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import me.lanleza.internal.services.eventManager.model.EventError

internal class TimeoutEventLambda(private val ctx: EventManagerImpl) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        delay(ctx.config.timeoutMillis)
        ctx.onError(EventError.Timeout())
    }
}
