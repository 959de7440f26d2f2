package coroutines

import coroutines.k_2
import coroutines.n_2

/**
 * State of a completed continuation.
 */
internal data class CompletedContinuation(
    @JvmField val result: Any?,
    @JvmField val cancelHandler: k_2? = null,
    @JvmField val onCancellation: ((Throwable) -> Unit)? = null,
    @JvmField val idempotentResume: Any? = null,
    @JvmField val cancelCause: Throwable? = null
) {
    // true when a cancel cause is set
    fun c(): Boolean = cancelCause != null

    /**
     * Lets [cont] call the [cancelHandler] and the [onCancellation] callback with [cause].
     */
    fun d(cont: n_2<*>, cause: Throwable) {
        // The handler runs before the callback; each is skipped when null.
        cancelHandler?.let { cont.m(it, cause) }
        onCancellation?.let { cont.n(it, cause) }
    }
}
