/*
 * Internal suspend extension that passes one record to upsert and returns the ConversationRecord
 * that upsert gives back.
 */
package at.syrodor.chat.base.database.dao

import unnamed.ConversationDAO_Impl
import unnamed.ConversationRecord

internal suspend fun ConversationDAO_Impl.upsertBlock(conversation: ConversationRecord): ConversationRecord = upsert(conversation)
