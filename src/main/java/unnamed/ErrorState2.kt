/*
 * Error UI state with title, message and an offline flag.
 */
package unnamed

data class ErrorState2(
    val title: String,
    val message: String,
    val isOffline: Boolean
) {
    /**
     * Hashes the same three fields that equals compares, so equal states always hash alike.
     */
    override fun hashCode(): Int = (isOffline.hashCode() * 31 + title.hashCode()) * 31 + message.hashCode()

    override fun toString(): String = "ErrorState(isOffline=$isOffline, title=$title, message=$message)"
}
