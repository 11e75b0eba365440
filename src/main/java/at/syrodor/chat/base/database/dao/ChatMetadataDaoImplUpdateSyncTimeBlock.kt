/*
 * Internal suspend extension that passes the sync time string unchanged to updateSyncTime and
 * returns its result.
 */
package at.syrodor.chat.base.database.dao

internal suspend fun ChatMetadataDaoImpl.updateSyncTimeBlock(syncTime: String) = updateSyncTime(syncTime)
