/*
 * Carries an error state's title, message and offline flag, compared and hashed over all three
 * fields.
 */
package unnamed

class ErrorState21(val title: String, val message: String, val isOffline: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ErrorState21) return false

        if (title != other.title) return false
        if (message != other.message) return false
        if (isOffline != other.isOffline) return false

        return true
    }

    /**
     * Folds title, message and the flag's Boolean hash by multiplying by 31, matching the fields
     * equals checks.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + isOffline.hashCode()
        return result
    }

    override fun toString(): String {
        return "ErrorState(title=$title, message=$message, isOffline=$isOffline)"
    }
}
