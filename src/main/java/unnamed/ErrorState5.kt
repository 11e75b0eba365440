/*
 * Error state with an optional title and message and an offline flag; equality and hashing are
 * written by hand over all three fields.
 */
package unnamed

class ErrorState5(
    val title: String?,
    val message: String?,
    val isOffline: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState5) return false
        if (isOffline != other.isOffline) return false
        if (title != other.title) return false
        return message == other.message
    }

    override fun hashCode(): Int {
        // Starts from `isOffline`, then folds in `title` and `message` with multiplier 31,
        // counting null as 0, so instances that are equal under `equals` hash alike.
        var result = isOffline.hashCode()
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ErrorState(isOffline=$isOffline, title=$title, message=$message)"
}
