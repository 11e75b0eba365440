/*
 * Describes an error with a title, a message and an offline flag, and hashes all three to match
 * the generated equals.
 */
package unnamed

data class ErrorState17(
    val title: String,
    val message: String,
    val isOffline: Boolean
) {
    override fun hashCode(): Int = (isOffline.hashCode() * 31 + title.hashCode()) * 31 + message.hashCode()

    override fun toString(): String = "ErrorState(isOffline=$isOffline, title=$title, message=$message)"
}
