package at.syrodor.chat.data

import unnamed.ConversationWithAdRelation
import unnamed.MessageWithAttachmentRelation

/**
 * Helper for [ChatCoreRepositoryImpl] to filter messages list to nullable result.
 */

fun messagesOrNull(
    list: List<MessageWithAttachmentRelation>,
    conversationWithAd: ConversationWithAdRelation?,
): List<MessageWithAttachmentRelation>? =
    if (list.isEmpty() && conversationWithAd?.conversation?.id != null) null else list
