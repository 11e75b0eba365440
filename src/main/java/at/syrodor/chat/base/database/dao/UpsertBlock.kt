/*
 * Holds one conversation with its ad and, when invoked, upserts it through the DAO and returns the
 * result.
 */
package at.syrodor.chat.base.database.dao

import unnamed.ConversationWithAdRelation

class UpsertBlock(
    private val dao: ConversationWithAdAndUserDAO_Impl,
    private val item: ConversationWithAdRelation
) {
    suspend operator fun invoke(): ConversationWithAdRelation {
        return dao.upsert(item)
    }
}
