/*
 * Captures a DAO, changed conversations and deleted ids so that applyDeltaImpl can run later as a
 * single suspend call.
 */
package at.syrodor.kufar.messaging.base.database.dao

import entity.ConversationWithAdAndUser

internal class ApplyDeltaBlock(
    private val dao: ConversationWithAdAndUserDAO_Impl,
    private val updates: List<ConversationWithAdAndUser>,
    private val deletes: List<String>,
) {
    /**
     * Keeps the List types in the JVM signature free of wildcards.
     */
    @JvmSuppressWildcards
    public suspend operator fun invoke(): List<ConversationWithAdAndUser> = ConversationWithAdAndUserDAO.applyDeltaImpl(
        _dao = dao, updates = updates, deletes = deletes
    )
}
