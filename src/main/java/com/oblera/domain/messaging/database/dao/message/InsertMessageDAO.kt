/*
 * Stores a message, either through the atomic handler with a direct result or through the Single
 * handler. Both paths share insertOrUpdateMessage. It first looks for an existing row with the
 * same clientId and updates it in place. Otherwise it inserts a new row and may reset a status
 * flag on the message's conversation.
 */
package com.oblera.domain.messaging.database.dao.message

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.utils.Mockable

import io.reactivex.Single

@Mockable
open class InsertMessageDAO internal constructor(
    private val atomicDatabaseHandler: AtomicDatabaseHandler,
    private val singleDatabaseHandler: SingleDatabaseHandler
) {

    open fun executeAtomic(messageModel: MessageModel): Optional<MessageModel> {
        return atomicDatabaseHandler.executeMessages {
            insertOrUpdateMessage(messageModel, it)
        }
    }

    fun executeSingle(messageModel: MessageModel): Single<Optional<MessageModel>> {
        return singleDatabaseHandler.executeMessage {
            insertOrUpdateMessage(messageModel, it)
        }
    }

    /**
     * Returns the row as re-read from the database, not the passed model. A clientId match whose
     * re-read comes back null falls through to a fresh insert.
     */
    internal fun insertOrUpdateMessage(messageModel: MessageModel, dao: MessagingMessageDAO): MessageModel? {
        if (messageModel.clientId != null) {
            val message = dao.getMessageFromClientId(messageModel.clientId!!)
            if (message != null) {
                // Copies the stored row's id onto the caller's model, so the update targets that
                // row and the caller's object is changed.
                messageModel.id = message.id
                dao.updateMessage(messageModel)
                val newMessage = dao.getMessageAtomic(message.id)
                if (newMessage != null) return newMessage
            }
        }
        // A conflict replaces the existing row, and the returned id is the id of the row just
        // written.
        val id = dao.insertMessage(messageModel)
        val newMessage = dao.getMessageAtomic(id)
        // Runs only on the insert path. Updating an existing message leaves its conversation
        // untouched.
        atomicDatabaseHandler.executeConversation { conversationDao ->
            conversationDao.getConversation(messageModel.conversation)
                ?.apply {
                    // Only the value 2 is reset to 0 and saved. Any other initializedStatus is
                    // left as it is.
                    if (initializedStatus == 2) {
                        initializedStatus = 0
                        conversationDao.updateConversation(this)
                    }
                }
        }
        return newMessage
    }
}
