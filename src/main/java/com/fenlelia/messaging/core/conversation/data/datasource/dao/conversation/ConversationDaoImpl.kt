package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

import androidx.room.CoroutinesRoom
import androidx.room.EmptyResultSetException
import com.oblera.domain.messaging.database.MessagingDatabase
import com.oblera.domain.messaging.database.model.ConversationModel
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

/**
 * Room's form of [ConversationDao] over the messaging database. A conversation row is read through
 * the database's conversation DAO, which maps its columns and converters; the flows re-read
 * whenever the conversations or partners table changes.
 */
class ConversationDaoImpl(private val __db: MessagingDatabase) : ConversationDao {

    override fun observeByServerId(conversationServerId: String): Flow<ConversationModel?> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("conversations"), Callable {
            __db.conversationDAO.getConversation(conversationServerId)
        })

    override fun observeByItem(partnerId: String, itemType: String, itemId: String): Flow<ConversationModel?> =
        CoroutinesRoom.createFlow(__db, false, arrayOf("conversations", "partners"), Callable {
            __db.conversationDAO.getConversation(partnerId, itemType, itemId)
        })

    override suspend fun getAllConversations(): List<ConversationModel> =
        CoroutinesRoom.execute(__db, false, Callable {
            __db.conversationDAO.getUnsortedConversationListAtomic()
        })

    override suspend fun getLastConversation(): ConversationModel? =
        CoroutinesRoom.execute(__db, false, Callable {
            // An empty table ends the query with EmptyResultSetException, which reads as none.
            __db.conversationDAO.getNewestConversation().toMaybe()
                .onErrorComplete { it is EmptyResultSetException }
                .blockingGet()
        })
}
