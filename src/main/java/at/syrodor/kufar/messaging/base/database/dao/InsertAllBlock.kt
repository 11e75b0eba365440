/*
 * Captures a DAO and a list of conversations. Invoking it passes both to insertAllImpl and returns
 * the list that call produces.
 */
package at.syrodor.kufar.messaging.base.database.dao

import entity.ConversationWithAdAndUser

internal class InsertAllBlock(
    private val dao: ConversationWithAdAndUserDAO_Impl,
    private val list: List<ConversationWithAdAndUser>,
) {
    @JvmSuppressWildcards
    public suspend operator fun invoke(): List<ConversationWithAdAndUser> = ConversationWithAdAndUserDAO.insertAllImpl(_dao =
            dao, list = list)
}
