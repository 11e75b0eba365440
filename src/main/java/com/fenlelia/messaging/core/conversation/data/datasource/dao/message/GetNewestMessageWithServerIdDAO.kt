/*
 * Reads the newest message matching a ConversationRequest and returns it as an Optional. The whole
 * lookup runs inside database.messageDAO, so the dao is used only within that block. DAOExecutor
 * then picks one of the two lookup lambdas based on the request.
 */
package com.fenlelia.messaging.core.conversation.data.datasource.dao.message

import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.MessageModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import database.MessagingDatabase
import executor.DAOExecutor
import executor.MessageRequestCallback
import messagecallback.GetNewestMessageOrderedByCreationTimestampCallBack
import optional.Optional

internal class GetNewestMessageWithServerIdDAO(
    private val database: MessagingDatabase,
    private val requestExecutor: DAOExecutor,
) {

    /**
     * The value comes back directly rather than as a reactive type, so the caller waits for the
     * query to finish.
     */
    fun executeAtomic(request: ConversationRequest): Optional<MessageModel> {
        return database.messageDAO<MessageModel> { dao ->
            // Looked up either by conversation id or by item and partner
            requestExecutor(
                request,
                MessageRequestCallback(
                    { dao.getNewestMessageByConversationId(it) },
                    { itemType, itemId, partnerId -> dao.getNewestMessageByItem(itemType, itemId, partnerId) },
                    GetNewestMessageOrderedByCreationTimestampCallBack(),
                ),
            )
        }
    }
}
