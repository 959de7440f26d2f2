@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j6

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.internal.checkParallelism

/**
 * Base class of the continuation interceptors that run blocks through [dispatch].
 */
public abstract class CoroutineDispatcher :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    /**
     * Returns `true` if execution should be dispatched through [dispatch].
     */
    public open fun isDispatchNeeded(context: CoroutineContext): Boolean = true

    /**
     * Checks [parallelism] and wraps this dispatcher with it.
     */
    public open fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        // An invalid value fails here, before any wrapper is created.
        parallelism.checkParallelism()
        return LimitedDispatcher(this, parallelism)
    }

    /**
     * Dispatches execution of a runnable [block] in the given [context].
     */
    public abstract fun dispatch(context: CoroutineContext, block: Runnable)

    // dispatches the same way as dispatch()
    public open fun dispatchYield(context: CoroutineContext, block: Runnable): Unit =
        dispatch(context, block)

    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // Assumes every released continuation came from interceptContinuation above; any other
        // type throws ClassCastException.
        (continuation as DispatchedContinuation<*>).release()
    }

    /**
     * Delegates to ContinuationInterceptor so that polymorphic keys such as Key also find this
     * element.
     */
    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        super<ContinuationInterceptor>.get(key)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        super<ContinuationInterceptor>.minusKey(key)

    override fun toString(): String = "${this.classSimpleName}@${this.hexAddress}"

    /**
     * Looking up this key returns the interceptor only when it is a CoroutineDispatcher, otherwise null.
     */
    @OptIn(ExperimentalStdlibApi::class)
    public companion object Key :
        AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineDispatcher>(
            ContinuationInterceptor, { it as? CoroutineDispatcher }
        )
}
