/*
 * Holds a list of conversations and, when invoked, passes it to the DAO's
 * upsertWithDeleteAllExceptFirstPage, returning the list that method gives back.
 */
package at.syrodor.chat.base.database.dao

import unnamed.ConversationWithAdRelation

class ReplaceAllExceptFirstPageBlock(
    private val dao: ConversationWithAdAndUserDAO_Impl,
    private val list: List<ConversationWithAdRelation>
) {
    suspend operator fun invoke(): List<ConversationWithAdRelation> {
        return dao.upsertWithDeleteAllExceptFirstPage(list)
    }
}
