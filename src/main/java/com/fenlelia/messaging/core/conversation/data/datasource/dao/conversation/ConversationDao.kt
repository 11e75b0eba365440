package com.fenlelia.messaging.core.conversation.data.datasource.dao.conversation

import androidx.room.Dao
import androidx.room.Query
import com.oblera.domain.messaging.database.model.ConversationModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import kotlinx.coroutines.flow.Flow

/**
 * The messaging core's Room DAO for the `conversations` table, as MessagingAgent,
 * GetPreviousMessages, DatabaseDataSource and InboxApiClient read it.
 */
@Dao
interface ConversationDao {

    @Query("select * from conversations where conversationId == :conversationServerId limit 1")
    fun observeByServerId(conversationServerId: String): Flow<ConversationModel?>

    @Query("select * from conversations where itemId == :itemId and itemType == :itemType and partnerId in (select id from partners where userServerId == :partnerId) limit 1")
    fun observeByItem(partnerId: String, itemType: String, itemId: String): Flow<ConversationModel?>

    @Query("select * from conversations where initializedStatus != 2")
    suspend fun getAllConversations(): List<ConversationModel>

    @Query("select * from conversations order by lastMessageDate desc limit 1")
    suspend fun getLastConversation(): ConversationModel?

    /**
     * The stored conversation that the request names by its server id, else by its item and
     * partner; a request with neither throws.
     */
    fun observeConversation(request: ConversationRequest): Flow<ConversationModel?> = when {
        request.hasConversationId -> observeByServerId(request.conversationId!!)
        request.hasItemTypeItemIdAndPartnerId -> observeByItem(request.partnerId!!, request.itemType!!, request.itemId!!)
        else -> throw IllegalStateException("Empty ConversationRequest")
    }
}
