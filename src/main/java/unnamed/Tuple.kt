/*
 * Wraps a list as a DataValue whose equality, hash and emptiness all follow that list.
 */
package unnamed

class Tuple(val value: List<Any?>) : DataValue {
    /**
     * A Tuple is already in reduced form, so it returns itself.
     */
    override fun reduced(): DataValue = this

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Tuple) {
            return false
        }
        if (value != other.value) {
            return false
        }
        return true
    }

    override fun hashCode(): Int = value.hashCode()

    override fun isEmpty(): Boolean = value.isEmpty()

    override fun toString(): String = "Tuple(value=$value)"
}
