/*
 * Finds a stored conversation by partner and parsed item id, sets its real-time value from the
 * subject and sender, and saves it; returns null on empty input or no match.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO
import com.fenlelia.messaging.core.common.data.action.RealTimeAction
import com.fenlelia.messaging.core.common.data.utils.ItemInfoParser
import com.oblera.domain.messaging.database.model.ConversationModel

class UpdateRtmConversationDAO(
    private val conversationDao: MessagingConversationDAO,
    private val action: RealTimeAction,
    private val itemInfoMapper: ItemInfoParser
) {
    suspend fun execute(subject: String, from: String?, partnerId: String, itemId: String?): ConversationModel? {
        if (subject.isEmpty() || partnerId.isBlank() || itemId.isNullOrBlank()) return null

        val itemInfo = itemInfoMapper.parse(itemId)
        val conversationItemId = itemInfo.itemId ?: return null
        // A parsed item type allows a lookup by partner, type and id; without a type, or when that
        // finds nothing, the lookup falls back to item id and partner alone.
        val conversation = itemInfo.itemType?.let { type ->
            conversationDao.findByItem(partnerId, type, conversationItemId)
        } ?: conversationDao.findByItemId(conversationItemId, partnerId) ?: return null
        // The sender may be null here.
        conversation.realTime = action.buildRealTime(conversation, subject, from)
        conversationDao.update(conversation)
        return conversation
    }
}
