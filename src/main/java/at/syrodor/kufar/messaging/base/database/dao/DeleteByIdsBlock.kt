/*
 * Wraps a DAO and a list of ids so that deleteByIdsImpl runs when the instance is invoked.
 */
package at.syrodor.kufar.messaging.base.database.dao

internal class DeleteByIdsBlock(
    private val dao: ConversationWithAdAndUserDAO_Impl,
    private val ids: List<String>,
) {
    @JvmSuppressWildcards
    public suspend operator fun invoke(): Unit = ConversationWithAdAndUserDAO.deleteByIdsImpl(_dao = dao, ids = ids)
}
