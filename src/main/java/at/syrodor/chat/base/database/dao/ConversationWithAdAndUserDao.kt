/*
 * Writes conversations together with their adverts through the DAOs of ChatDatabase. Each entry
 * upserts its advert first, if one is present, then its conversation. It returns a pair of the
 * merged conversation and the advert as given. Bulk methods repeat this per entry in list order
 * and open no transaction themselves.
 */
package at.syrodor.chat.base.database.dao

import at.syrodor.chat.base.database.ChatDatabase
import unnamed.Advert
import unnamed.AdvertDetails
import unnamed.ConversationStream
import unnamed.ConversationWithAdAndUser

abstract class ConversationWithAdAndUserDao(
    val database: ChatDatabase
) {

    abstract fun findConversation(id: String): ConversationStream

    open suspend fun upsertEntry(conversation: ConversationWithAdAndUser): ConversationWithAdAndUser {
        val advert = conversation.advert
        advert?.let { database.advertDao().upsert(it) }
        val upserted = database.conversationDao().upsert(conversation.conversation)
        return ConversationWithAdAndUser(upserted, conversation.advert)
    }

    open suspend fun upsertAll(conversations: List<ConversationWithAdAndUser>): List<ConversationWithAdAndUser> {
        return conversations.map { upsertEntry(it) }
    }

    open suspend fun replaceAllExceptFirstPage(
        conversations: List<ConversationWithAdAndUser>
    ): List<ConversationWithAdAndUser> {
        // Conversations without a server id add no id here, but they are still upserted below.
        val ids = conversations
            .mapNotNull { it.conversation.id }

        // Deleting first means the kept and new entries are upserted after the stale rows are
        // gone.
        database.conversationDao().deleteAllExcept(ids)

        return conversations.map { upsertEntry(it) }
    }

    abstract suspend fun insertConversation(advert: Advert, advertisement: AdvertDetails): Long?

    open suspend fun applyDelta(conversationsToInsertUpdate: List<ConversationWithAdAndUser>, conversationIdsToDelete: List<String>): List<ConversationWithAdAndUser> {
        // An empty list skips the upsert work and returns an empty result.
        val upsertedConversations = if (conversationsToInsertUpdate.isEmpty()) emptyList() else upsertAll(conversationsToInsertUpdate)

        if (conversationIdsToDelete.isNotEmpty()) {
            // Deletes run after the upserts, so an id that appears in both lists ends up deleted.
            deleteByIds(conversationIdsToDelete)
        }
        return upsertedConversations
    }

    // Deletes in chunks of 100 ids per statement.
    open suspend fun deleteByIds(ids: List<String>) {
        // For example, 250 ids make three calls of 100, 100 and 50. An empty list makes no call.
        for (chunk in ids.chunked(100)) {
            database.conversationDao().deleteByIds(chunk)
        }
    }

}
