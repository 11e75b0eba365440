package at.syrodor.chat.base.database.dao

/**
 * Forwards syncTime as given; the string is passed through without parsing or validation.
 */
internal suspend fun ChatMetadataDAO_Impl.updateSyncTimeBlock(syncTime: String) = updateSyncTime(syncTime)
