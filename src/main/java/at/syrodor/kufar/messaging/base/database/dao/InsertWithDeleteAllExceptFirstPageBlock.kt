/*
 * Captures a DAO and a list of conversations. On invocation it forwards them to
 * insertWithDeleteAllExceptFirstPageImpl and returns the helper's resulting list.
 */
package at.syrodor.kufar.messaging.base.database.dao

import entity.ConversationWithAdAndUser

internal class InsertWithDeleteAllExceptFirstPageBlock(
    private val dao: ConversationWithAdAndUserDAO_Impl,
    private val list: List<ConversationWithAdAndUser>,
) {
    @JvmSuppressWildcards
    public suspend operator fun invoke(): List<ConversationWithAdAndUser> =
            ConversationWithAdAndUserDAO.insertWithDeleteAllExceptFirstPageImpl(_dao = dao, list = list)
}
