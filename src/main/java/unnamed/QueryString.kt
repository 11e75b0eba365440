/*
 * Wraps one query string so that instances compare, hash and print by that text alone.
 */
package unnamed

class QueryString(val value: String) : ExtendedMarker2 {
    override fun equals(other: Any?): Boolean {
        return other is QueryString && this@QueryString.value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "QString(value=${this@QueryString.value})"
    }
}
