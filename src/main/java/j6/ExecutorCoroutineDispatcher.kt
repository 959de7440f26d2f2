package j6

import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextKey

public abstract class ExecutorCoroutineDispatcher :
    CoroutineDispatcher(), Closeable {
    /**
     * Lookups by this key return the dispatcher only when it is an ExecutorCoroutineDispatcher.
     */
    @OptIn(ExperimentalStdlibApi::class)
    public companion object Key : AbstractCoroutineContextKey<CoroutineDispatcher, ExecutorCoroutineDispatcher>(
        CoroutineDispatcher, { it as? ExecutorCoroutineDispatcher }
    )
}
