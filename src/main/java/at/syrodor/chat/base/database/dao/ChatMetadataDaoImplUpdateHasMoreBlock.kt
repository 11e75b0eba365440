/*
 * Internal suspend extension that passes the flag straight to updateHasMoreConversationsToLoad and
 * returns its result.
 */
package at.syrodor.chat.base.database.dao

internal suspend fun ChatMetadataDaoImpl.updateHasMoreBlock(hasMore: Boolean) = updateHasMoreConversationsToLoad(hasMore)
