/*
 * A ValueHolder wrapping a GroupValue. Equality, hash and emptiness all delegate to the wrapped
 * value, and simplified returns a new wrapper around the normalized value instead of changing this
 * one.
 */
package unnamed

class NumberGroup(override val value: GroupValue) : ValueHolder {
    override fun simplified(): StateNode = NumberGroup(value.normalized())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // This requires an exact class match, not just an is-check.
        if (javaClass != other?.javaClass) return false

        other as NumberGroup

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun isEmpty(): Boolean = value.isEmpty()

    override fun toString(): String = "NumberGroup(value=$value)"
}
