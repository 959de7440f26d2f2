package j6

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class m2_2 : AbstractCoroutineContextElement(a_2) {
    /**
     * Plain mutable flag starting at false; nothing here synchronizes access to it.
     */
    @JvmField
    var f = false

    companion object a_2 : CoroutineContext.Key<m2_2>
}
