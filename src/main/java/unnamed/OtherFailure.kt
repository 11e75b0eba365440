/*
 * Failure result wrapping an arbitrary Throwable, with equality and hash code determined solely by
 * that cause.
 */
package unnamed

class OtherFailure(
    val cause: Throwable,
) : ResultFailure() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OtherFailure) return false
        if (cause != other.cause) return false
        return true
    }

    override fun hashCode(): Int = cause.hashCode()

    override fun toString(): String = "Other(e=$cause)"
}
