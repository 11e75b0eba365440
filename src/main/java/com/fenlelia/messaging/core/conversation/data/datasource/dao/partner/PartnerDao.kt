package com.fenlelia.messaging.core.conversation.data.datasource.dao.partner

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.fenlelia.messaging.core.conversation.data.datasource.dao.model.PartnerModel
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import kotlinx.coroutines.flow.Flow

/**
 * The messaging core's Room DAO for the `partners` table, as InsertPartnerDAO, UpdatePartnerDAO,
 * InboxApiClient and DeleteAllPartnersCount use it.
 */
@Dao
internal interface PartnerDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(model: PartnerModel): Long

    @Update
    suspend fun update(model: PartnerModel): Int

    @Query("select * from partners where id == :id")
    fun findById(id: Long): Flow<PartnerModel?>

    @Query("select * from partners where id in (select partnerId from conversations where conversationId == :conversationServerId) limit 1")
    fun findByConversationServerId(conversationServerId: String): Flow<PartnerModel?>

    @Query("select * from partners where userServerId == :userServerId limit 1")
    fun findByUserServerId(userServerId: String): Flow<PartnerModel?>

    @Query("delete from partners")
    fun deleteAll(): Int

    /**
     * The partner of the conversation that the request names by its server id, else the partner
     * that it names by user id; a request with neither throws.
     */
    fun getPartner(request: ConversationRequest): Flow<PartnerModel?> = when {
        request.hasConversationId -> findByConversationServerId(request.conversationId!!)
        request.partnerId != null -> findByUserServerId(request.partnerId)
        else -> throw IllegalStateException("Empty ConversationRequest")
    }
}
