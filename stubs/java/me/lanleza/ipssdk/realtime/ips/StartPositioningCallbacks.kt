// Stand-ins for the indoor-positioning SDK's callbacks of one positioning start attempt.
package me.lanleza.ipssdk.realtime.ips

import me.lanleza.internal.services.retryOperation.RetryAttempt
import me.lanleza.internal.services.retryOperation.RetryOperation
import me.lanleza.ipssdk.api.listeners.IPSCompletionListener
import me.lanleza.ipssdk.api.models.IPSError

private const val START_FAILED_CODE = 1

/** A start that completes ends the retries; one that fails keeps its error and asks for a retry. */
internal class StartPositioningCompletionListener(
    private val helper: PositioningKotlinHelper,
    private val operation: RetryOperation,
    private val listener: IPSCompletionListener,
) : IPSCompletionListener {
    override fun onCompleted() {
        operation.finish()
        listener.onCompleted()
    }

    override fun onError(error: IPSError) {
        helper.lastError = error
        operation.retry()
    }
}

/** When every attempt failed, the caller gets the last error. */
internal class StartPositioningAttempt(
    private val helper: PositioningKotlinHelper,
    private val listener: IPSCompletionListener,
) : RetryAttempt {
    override fun onAttemptsExhausted() {
        listener.onError(helper.lastError ?: IPSError(START_FAILED_CODE, "Positioning could not start"))
    }
}
