/*
 * Error state value with optional title and message and an offline flag, compared by value on all
 * three fields.
 */
package unnamed

class ErrorState15(
    val title: String?,
    val message: String?,
    val isOffline: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ErrorState15) {
            return false
        }
        return isOffline == other.isOffline && title == other.title && message == other.message
    }

    override fun hashCode(): Int {
        // Starts from isOffline and folds in title then message with factor 31; a null field adds
        // 0, so states equal under equals hash alike.
        var result = isOffline.hashCode()
        result = result * 31 + (title?.hashCode() ?: 0)
        result = result * 31 + (message?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ErrorState15(isOffline=$isOffline, title=$title, message=$message)"
    }
}
