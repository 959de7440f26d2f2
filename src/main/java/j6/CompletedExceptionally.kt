@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j6

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.classSimpleName

/**
 * Exceptionally completed state.
 *
 * @param cause the completion exception.
 */
public open class CompletedExceptionally internal constructor(
    @JvmField public val cause: Throwable,
    handled: Boolean = false
) {
    /**
     * Kept as a volatile Int so the field updater can compare-and-set it. 1 means handled.
     */
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    fun isHandled(): Boolean = _handled != 0

    /**
     * Sets the handled flag.
     * Returns `false` if it was already set.
     */
    fun makeHandled(): Boolean = handledUpdater.compareAndSet(this, 0, 1)

    override fun toString(): String = "${this.classSimpleName}[$cause]"

    companion object {
        private val handledUpdater =
            AtomicIntegerFieldUpdater.newUpdater(CompletedExceptionally::class.java, "_handled")
    }
}
