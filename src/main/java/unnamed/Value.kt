/*
 * Result2 that wraps one value, possibly null, where transform wraps the function's output in a
 * new Value.
 */
package unnamed

class Value(val value: Any?) : Result2 {

    override fun <T> transform(k: (Any?) -> T): Result2 = Value(k(value))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Value) return false

        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // A null value hashes to 0 through Kotlin's nullable hashCode.
        return value.hashCode()
    }

    override fun toString(): String {
        return "Value(v=${value})"
    }

    override fun value(): Any? = value
}
