/*
 * Holds updated conversations and ids to delete, then passes both to the DAO's applyDelta in one
 * call and returns its list.
 */
package at.syrodor.chat.base.database.dao

import unnamed.ConversationWithAdRelation

class ApplyDeltaBlock(
    private val dao: ConversationWithAdAndUserDAO_Impl,
    private val updates: List<ConversationWithAdRelation>,
    private val deletes: List<String>
) {
    suspend operator fun invoke(): List<ConversationWithAdRelation> {
        return dao.applyDelta(updates, deletes)
    }
}
