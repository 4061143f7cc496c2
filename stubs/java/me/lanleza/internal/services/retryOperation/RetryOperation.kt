// Stand-in for the indoor-positioning SDK's retry helper: an operation runs again, after its
// interval, each time it asks for a retry, until it finishes or the attempts run out.
package me.lanleza.internal.services.retryOperation

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.delay

enum class RetryStrategy {
    CONSTANT,
    EXPONENTIAL,
}

/** Told when every attempt has asked for a retry. */
fun interface RetryAttempt {
    fun onAttemptsExhausted()
}

class RetryOperation internal constructor() {
    internal val result = CompletableDeferred<Boolean>()

    fun finish() {
        result.complete(true)
    }

    fun retry() {
        result.complete(false)
    }
}

suspend fun retryOperation(
    maxAttempts: Int,
    attemptInterval: Long,
    attemptStrategy: RetryStrategy,
    attempt: RetryAttempt,
    block: (RetryOperation) -> Unit,
) {
    var interval = attemptInterval
    repeat(maxOf(1, maxAttempts)) {
        val operation = RetryOperation()
        block(operation)
        if (operation.result.await()) return
        delay(interval)
        if (attemptStrategy == RetryStrategy.EXPONENTIAL) interval *= 2
    }
    attempt.onAttemptsExhausted()
}
