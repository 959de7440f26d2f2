/*
 * A closed Int range with step 1, built on IntProgression. Its start and end are the progression's
 * first and last, and any range whose first is above its last is empty.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ranges

public class IntRange(start: Int, endInclusive: Int) : IntProgression(start, endInclusive, 1), ClosedRange<Int> {

    override val endInclusive: Int get() = last

    override val start: Int get() = first

    /**
     * All empty ranges compare equal, so 5..2 equals EMPTY (1..0). For the same reason, hashCode
     * gives every empty range -1.
     */
    override fun equals(other: Any?): Boolean {
        return other is IntRange && (isEmpty() && other.isEmpty() ||
                first == other.first && last == other.last)
    }

    override fun contains(value: Int): Boolean = first <= value && value <= last

    override fun hashCode(): Int {
        return if (isEmpty()) -1 else (31 * first + last)
    }

    override fun isEmpty(): Boolean = first > last

    override fun toString(): String = "$first..$last"

    companion object {

        public val EMPTY: IntRange = IntRange(1, 0)
    }
}
