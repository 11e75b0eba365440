/*
 * Wraps a local message id string; two instances are equal, and hash alike, exactly when their
 * strings match.
 */
package unnamed

internal class MessageLocalId(val value: String) {

    override fun equals(other: Any?): Boolean {
        return other is MessageLocalId && value == other.value
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "MessageLocalId(value=$value)"
    }
}
