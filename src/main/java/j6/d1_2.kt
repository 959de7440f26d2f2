package j6

import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextKey

public abstract class d1_2 :
    d0_2(), Closeable {
    /**
     * Lookups by this key return the dispatcher only when it is a d1_2.
     */
    @OptIn(ExperimentalStdlibApi::class)
    public companion object a_2 : AbstractCoroutineContextKey<d0_2, d1_2>(
        d0_2, { it as? d1_2 }
    )
}
