/*
 * Context element, found through its companion Key, carrying one mutable flag that starts false.
 */
package j6

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class YieldContext : AbstractCoroutineContextElement(Key) {
    @JvmField
    var dispatcherWasUnconfined = false

    companion object Key : CoroutineContext.Key<YieldContext>
}
