package j6

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * Stands for kotlinx-coroutines' internal kotlinx.coroutines.internal.DispatchedContinuation, over a
 * CoroutineDispatcher: resumes [continuation] through [dispatcher] when it needs a dispatch, else in place.
 */
internal class DispatchedContinuation<T>(
    @JvmField val dispatcher: CoroutineDispatcher,
    @JvmField val continuation: Continuation<T>
) : Continuation<T> {

    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: Result<T>) {
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { continuation.resumeWith(result) })
        } else {
            continuation.resumeWith(result)
        }
    }

    // Nothing is kept for reuse, so there is nothing to release.
    fun release() {}
}
