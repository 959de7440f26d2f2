package j6

import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextKey

public abstract class d1_2 :
    CoroutineDispatcher(), Closeable {
    /**
     * Lookups by this key return the dispatcher only when it is a d1_2.
     */
    @OptIn(ExperimentalStdlibApi::class)
    public companion object a_2 : AbstractCoroutineContextKey<CoroutineDispatcher, d1_2>(
        CoroutineDispatcher, { it as? d1_2 }
    )
}
