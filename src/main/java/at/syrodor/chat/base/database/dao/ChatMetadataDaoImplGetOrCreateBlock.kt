/*
 * Internal suspend extension that calls getOrCreate on ChatMetadataDaoImpl and returns its result
 * unchanged.
 */
package at.syrodor.chat.base.database.dao

internal suspend fun ChatMetadataDaoImpl.getOrCreateBlock() = getOrCreate()
