/*
 * A coroutine dispatcher over an Android Handler. Dispatch posts each block to the handler's
 * queue, and a delay posts a callback that resumes the waiting coroutine. The immediate variant
 * lets a caller already on the handler's looper run in place.
 */
package app.dispatch

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.InternalCoroutinesApi
import kotlin.coroutines.CoroutineContext

/**
 * Stands for kotlinx-coroutines-android's Kotlin-internal kotlinx.coroutines.android.HandlerContext:
 * runs blocks by posting them to [handler]; the immediate variant runs them in place when already
 * on the handler's looper.
 */
@OptIn(InternalCoroutinesApi::class, ExperimentalCoroutinesApi::class)
internal class HandlerContext(
    private val handler: Handler,
    private val invokeImmediately: Boolean = false
) : HandlerDispatcherBase() {

    /**
     * Created once, on first read. An instance that is already immediate returns itself, so
     * repeated immediate reads give the same object.
     */
    override val immediate: HandlerContext by lazy {
        if (invokeImmediately) this else HandlerContext(handler, true)
    }

    /**
     * Without the flag every block is posted. With it, only a caller on a different looper, or on
     * a thread with no looper, where myLooper() is null, gets a post.
     */
    override fun isDispatchNeeded(context: CoroutineContext): Boolean =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        // resumeUndispatched resumes on the handler's thread without posting a second time.
        val block = Runnable { with(continuation) { resumeUndispatched(Unit) } }
        // postDelayed adds the delay to the current uptime, and the cap keeps that sum from
        // overflowing.
        handler.postDelayed(block, timeMillis.coerceAtMost(Long.MAX_VALUE / 2))
        // Removing the pending callback keeps a cancelled delay from resuming later.
        continuation.invokeOnCancellation { handler.removeCallbacks(block) }
    }

    override fun toString(): String = if (invokeImmediately) "$handler.immediate" else handler.toString()
}
