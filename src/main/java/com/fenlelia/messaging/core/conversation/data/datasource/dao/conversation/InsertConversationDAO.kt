/*
 * Saves a conversation, updating it when the model already has an id and inserting it otherwise,
 * then reloads the stored row by the id that the step produced.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

import com.oblera.domain.messaging.database.dao.conversation.MessagingConversationDAO
import com.oblera.domain.messaging.database.model.ConversationModel

class InsertConversationDAO(
    private val conversationDao: MessagingConversationDAO
) {

    suspend fun execute(conversation: ConversationModel): ConversationModel {
        val conversationId = when {
            conversation.hasId() -> {
                updateConversationFromMessage(conversation)
            }
            else -> {
                insertConversationFromMessage(conversation)
            }
        }
        // If no row is found for that id, the caller gets back the same model it passed in.
        return findConversationById(conversationId) ?: conversation
    }

    private suspend fun findConversationById(id: Long): ConversationModel? {
        return conversationDao.findById(id)
    }

    private suspend fun insertConversationFromMessage(conversation: ConversationModel): Long {
        return conversationDao.insert(conversation)
    }

    private suspend fun updateConversationFromMessage(conversation: ConversationModel): Long {
        conversationDao.update(conversation)
        // The id returned here comes from the model itself, not from the update call.
        return conversation.id
    }
}
