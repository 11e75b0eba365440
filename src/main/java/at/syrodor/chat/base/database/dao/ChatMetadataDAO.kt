package at.syrodor.chat.base.database.dao

import unnamed.ChatMetadataEntity

/**
 * DAO of the ChatMetadata table, which holds one row (id 1) with the inbox sync time and whether
 * older conversations remain to be loaded.
 */
interface ChatMetadataDAO {
    suspend fun find(): ChatMetadataEntity?

    suspend fun insert(metadata: ChatMetadataEntity)

    suspend fun update(metadata: ChatMetadataEntity)

    // A missing row is created from the defaults, so the updates below always have a row to write.
    suspend fun getOrCreate(): ChatMetadataEntity =
        find() ?: ChatMetadataEntity.DEFAULT.also { insert(it) }

    suspend fun getLastConversationSyncTimestamp(): String? = find()?.syncTime

    suspend fun getHasMoreConversationsToLoad(): Boolean =
        (find() ?: ChatMetadataEntity.DEFAULT).hasMoreConversationsToLoad

    suspend fun updateHasMoreConversationsToLoad(hasMore: Boolean) {
        update(getOrCreate().copy(hasMoreConversationsToLoad = hasMore))
    }

    suspend fun updateSyncTime(time: String) {
        update(getOrCreate().copy(syncTime = time))
    }
}
