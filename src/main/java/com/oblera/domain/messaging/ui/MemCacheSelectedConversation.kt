package com.oblera.domain.messaging.ui

import com.oblera.domain.messaging.MessagingMemCacheSelectedConversation
import com.oblera.domain.messaging.database.model.ConversationModel

/**
 * The conversation selected in the inbox (shown beside it on a wide screen), kept in memory. A
 * conversation counts as the selected one when its server id is the selected one's.
 */
class MemCacheSelectedConversation : MessagingMemCacheSelectedConversation {

    @Volatile
    private var selected: ConversationModel? = null

    override fun setConversationSelected(conversation: ConversationModel?) {
        selected = conversation
    }

    override fun getConversationSelected(): ConversationModel? = selected

    override fun clear() {
        selected = null
    }

    override fun isConversationSelected(conversation: ConversationModel?): Boolean =
        isConversationSelected(conversation?.conversationServerId)

    override fun isConversationSelected(conversationId: String?): Boolean =
        conversationId != null && conversationId == selected?.conversationServerId

    override fun isEmpty(): Boolean = selected == null
}
