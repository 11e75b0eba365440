package com.oblera.domain.messaging.database.dao.message

import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.AtomicDatabaseHandler
import com.oblera.domain.messaging.database.dao.SingleDatabaseHandler
import com.oblera.domain.messaging.database.model.MessageModel
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Single

/**
 * Looks up stored messages by their client id (given to a message before the server has it) or by
 * their server id.
 */
@Mockable
class GetMessageDAO internal constructor(
    private val atomicDatabaseHandler: AtomicDatabaseHandler,
    private val singleDatabaseHandler: SingleDatabaseHandler
) {
    /**
     * The client id is tried first; the server id only when no message has that client id.
     */
    fun executeAtomic(serverId: String?, clientId: String?): Optional<MessageModel> =
        atomicDatabaseHandler.executeMessages { dao ->
            clientId?.let { dao.getMessageFromClientId(it) } ?: serverId?.let { dao.getMessageFromServerId(it) }
        }

    fun executeAtomic(clientId: String?): Optional<MessageModel> = executeAtomic(null, clientId)

    fun executeSingle(serverId: String): Single<Optional<MessageModel>> =
        singleDatabaseHandler.executeMessage { dao -> dao.getMessageFromServerId(serverId) }

    /**
     * The newest server timestamp of the conversation's messages; 0 without a database or messages.
     */
    fun lastMessageDate(conversationId: Long): Long =
        atomicDatabaseHandler.executeMessages { dao -> dao.getLastMessageDateFromConversationId(conversationId) }.orElse(0L)

    /**
     * The stored message with that local row id.
     */
    fun executeAtomic(id: Long): Optional<MessageModel> =
        atomicDatabaseHandler.executeMessages { dao -> dao.getMessageAtomic(id) }
}
