@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package j6

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.classSimpleName

/**
 * Exceptionally completed state.
 *
 * @param a the completion exception.
 */
public open class x_2 internal constructor(
    @JvmField public val a: Throwable,
    handled: Boolean = false
) {
    /**
     * Kept as a volatile Int so the field updater can compare-and-set it. 1 means handled.
     */
    @Volatile
    private var _handled: Int = if (handled) 1 else 0

    fun a(): Boolean = _handled != 0

    /**
     * Sets the handled flag.
     * Returns `false` if it was already set.
     */
    fun b(): Boolean = b.compareAndSet(this, 0, 1)

    override fun toString(): String = "${this.classSimpleName}[$a]"

    companion object {
        private val b =
            AtomicIntegerFieldUpdater.newUpdater(x_2::class.java, "_handled")
    }
}
