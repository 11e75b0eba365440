/*
 * Immutable teaser data for a conversation: the tenant's name and picture URL plus the last
 * message and its timestamp, all nullable.
 */
package unnamed

data class ConversationTeaserModel(
    val tenantName: String?,
    val tenantProfilePictureUrl: String?,
    val lastMessage: String?,
    val lastMessageTimestamp: String?
)
