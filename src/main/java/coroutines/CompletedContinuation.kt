@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package coroutines

import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.CancellableContinuationImpl

/**
 * State of a completed continuation.
 */
internal data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: CancelHandler? = null,
    @JvmField val onCancellation: ((Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    // true when a cancel cause is set
    fun isCancelled(): Boolean = cancelCause != null

    /**
     * Lets [cont] call the [cancelHandler] and the [onCancellation] callback with [cause].
     */
    fun invokeHandlers(cont: CancellableContinuationImpl<*>, cause: Throwable) {
        // The handler runs before the callback; each is skipped when null.
        cancelHandler?.let { cont.callCancelHandler(it, cause) }
        onCancellation?.let { cont.callOnCancellation(it, cause) }
    }
}
