/*
 * Channel state marking closure; two instances are equal exactly when their optional causes are
 * equal.
 */
package unnamed

class Closed(
        @JvmField val cause: Throwable?
) : ChannelState() {
    override fun equals(other: Any?): Boolean = other is Closed && cause == other.cause

    override fun hashCode(): Int = cause?.hashCode() ?: 0

    override fun toString(): String = "Closed($cause)"
}
