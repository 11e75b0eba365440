/*
 * Holds a list of conversations and, when invoked, upserts them through the DAO's list overload,
 * returning its result.
 */
package at.syrodor.chat.base.database.dao

import unnamed.ConversationWithAdRelation

class UpsertListBlock(
    private val dao: ConversationWithAdAndUserDAO_Impl,
    private val list: List<ConversationWithAdRelation>
) {
    suspend operator fun invoke(): List<ConversationWithAdRelation> {
        return dao.upsert(list)
    }
}
