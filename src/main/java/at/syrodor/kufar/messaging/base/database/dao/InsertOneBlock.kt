/*
 * Captures a DAO and one conversation. Invoking it delegates to insertOneImpl and returns the
 * single conversation that the helper yields.
 */
package at.syrodor.kufar.messaging.base.database.dao

import entity.ConversationWithAdAndUser

internal class InsertOneBlock(
    private val dao: ConversationWithAdAndUserDAO_Impl,
    private val item: ConversationWithAdAndUser,
) {
    @JvmSuppressWildcards
    public suspend operator fun invoke(): ConversationWithAdAndUser = ConversationWithAdAndUserDAO.insertOneImpl(_dao = dao,
            item = item)
}
