/*
 * Keeps the locally stored conversation inbox in step with the chat server. A sync fetches only
 * the first page of 30 when no sync timestamp is stored, and otherwise fetches the changes since
 * that timestamp; loading more pages backwards from the oldest stored message. Every request runs
 * through networkCallExecutor, and its mapped entities are written in one Room transaction
 * together with the sync timestamp or the has-more flag kept in the metadata DAO.
 */
package at.syrodor.chat.data.internal

import androidx.room.RoomDatabase
import androidx.room.withTransaction
import at.syrodor.chat.base.database.dao.ChatMetadataDAO
import at.syrodor.chat.base.database.dao.ConversationWithAdAndUserDao
import unnamed.ChatWebSocketApi
import unnamed.ConversationDeltaSyncResponse
import unnamed.ConversationEntity
import unnamed.ConversationSyncResponse

class ChatInboxSyncHandler(
    private val conversationQueryDao: ConversationQueryDao,
    private val conversationDao: ConversationWithAdAndUserDao,
    private val conversationMapper: ConversationMapper,
    private val itemMapper: Any,
    private val transactionContext: RoomDatabase,
    private val syncStateDao: ChatMetadataDAO,
    private val remoteSource: ChatWebSocketApi,
    private val errorFactory: Any,
    private val networkCallExecutor: NetworkCallExecutor
    ) {

    suspend fun syncInbox() {
        val lastSyncAt = syncStateDao.getLastConversationSyncTimestamp()

        // Without a previous sync timestamp the whole inbox is fetched again
        if (lastSyncAt.isNullOrEmpty())
            performFullSync() else
            performDeltaSync(lastSyncAt)
    }

    suspend fun loadMoreConversations() {
        val oldestMessageTimestamp = conversationQueryDao.getOldestMessageTimestamp()

        // Asks for the 30 conversations older than the oldest stored message, and the upsert adds
        // them without dropping rows already stored.
        val response = networkCallExecutor.execute {
            remoteSource.syncConversations(
                perPage = 30,
                before = oldestMessageTimestamp
            )
        }
        applyPaginationResult(response)
    }

    private suspend fun performFullSync() {
        val response = networkCallExecutor.execute {
            remoteSource.syncConversations(
                perPage = 30,
                before = null
            )
        }
        // replaceAll drops every stored row, so after a full sync the table holds only this first
        // page.
        applyForceSync(response)
    }

    private suspend fun performDeltaSync(lastSyncAt: String) {
        // Every stored id is sent, and the response reports which of them were deleted.
        val conversationIds = conversationQueryDao.getConversationIds()

        val deltaResult = networkCallExecutor.execute {
            remoteSource.syncConversationsDelta(conversationIds, lastSyncAt)
        }
        applyDeltaSync(deltaResult)

        // This query runs after the delta transaction has committed, so it sees the rows just
        // written; an empty result skips the write.
        val missingIds = conversationQueryDao.getConversationIdsWithMissingSyncConversions()
        if (missingIds.isNotEmpty()) {
            addLocalIds(missingIds)
        }
    }

    private suspend fun computeHasMoreConversationsToLoad(
        response: ConversationSyncResponse,
        entities: List<ConversationEntity>
    ): Boolean {
        // An empty page ends paging even when fewer than totalCount rows are stored.
        if (entities.isEmpty()) return false
        // Example: 30 stored rows and totalCount 45 give true, while 45 stored rows give false.
        return conversationQueryDao.getConversationCount() < response.totalCount
    }

    private suspend fun applyForceSync(
        response: ConversationSyncResponse
    ) {
        val entities = conversationMapper.mapPartial(response).items
        val hasMoreToLoad = computeHasMoreConversationsToLoad(response, entities)
        transactionContext.withTransaction {
            conversationDao.replaceAll(entities)
            // The timestamp is saved in the same transaction as the rows, so a failed write keeps
            // the previous delta baseline.
            syncStateDao.updateSyncTime(response.syncedAt)
            updateHasMoreConversationsToLoad(hasMoreToLoad)
        }
    }

    private suspend fun applyPaginationResult(
        response: ConversationSyncResponse
    ) {
        val entities = conversationMapper.mapPartial(response).items
        val hasMore = computeHasMoreConversationsToLoad(response, entities)
        transactionContext.withTransaction {
            conversationDao.upsertList(entities)
            // The sync time is left as it was, so the next delta sync still starts from the last
            // full or delta sync.
            updateHasMoreConversationsToLoad(hasMore)
        }
    }

    private suspend fun applyDeltaSync(
        response: ConversationDeltaSyncResponse
    ) {
        val updatedEntities = conversationMapper.mapPartial(response).items
        transactionContext.withTransaction {
            // Inserts and deletions are applied together, before the new timestamp is stored.
            conversationDao.sync(
                insert = updatedEntities,
                deleteIds = response.deletedConversationIds
            )
            syncStateDao.updateSyncTime(response.syncedAt)
        }
    }

    private suspend fun updateHasMoreConversationsToLoad(hasMore: Boolean) {
        syncStateDao.updateHasMoreConversationsToLoad(hasMore)
    }

    private suspend fun addLocalIds(list: ArrayList<ConversationLocalIds>) =
        conversationQueryDao.addLocalIds(list)
}
