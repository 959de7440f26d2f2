package extras

class MutableExtras(
        initialExtras: Extras = Extras.Empty
) : Extras() {

    init {
        asMap().putAll(initialExtras.asMap())
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> get(key: Key<T>): T = asMap()[key] as T

    operator fun <T> set(key: Key<T>, t: T?) {
        asMap()[key] = t
    }
}
