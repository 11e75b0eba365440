/*
 * Identifies an inbox conversation by its local id and an optional server id, and can be
 * parcelled.
 */
package unnamed

import kotlinx.parcelize.Parcelize

@Parcelize
data class Inbox(
    val conversationServerId: String?,
    val conversationLocalId: String
) : ConversationSource
