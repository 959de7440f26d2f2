/*
 * A CreationExtras whose entries can be added or replaced after construction. It starts with a
 * copy of another instance's entries, and get on a key that was never set yields null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package extras

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.CreationExtras.Key

class MutableExtras(
        initialExtras: CreationExtras = CreationExtras.Empty
) : CreationExtras() {

    init {
        super.map.putAll(initialExtras.map)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T = super.map[key] as T

    operator fun <T> set(key: Key<T>, t: T?) {
        super.map[key] = t
    }
}
