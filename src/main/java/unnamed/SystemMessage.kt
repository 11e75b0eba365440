/*
 * Pairs system message data with its location; its id is "system_" plus data.localId.
 */
package unnamed

import at.syrodor.chat.features.conversation.ConversationListItem.Message.ContentLocation

data class SystemMessage(
    val location: ContentLocation,
    val data: SystemMessagePropertiesState
) : BaseFlagged("system_${data.localId}", false)
