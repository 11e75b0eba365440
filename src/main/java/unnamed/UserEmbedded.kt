/*
 * Holds a user's identifiers, name, optional avatar and two block flags.
 */
package unnamed

data class UserEmbedded(
    val uuid: String,
    val id: Long,
    val name: String,
    val avatarUrl: String?,
    val isBlocked: Boolean,
    val isMeBlocked: Boolean
)
