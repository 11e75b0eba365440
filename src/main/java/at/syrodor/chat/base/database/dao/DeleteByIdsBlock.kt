/*
 * Holds a list of ids and passes it to the DAO's deleteByIds when invoked.
 */
package at.syrodor.chat.base.database.dao

class DeleteByIdsBlock(
    private val dao: ConversationWithAdAndUserDAO_Impl,
    private val ids: List<String>
) {
    suspend operator fun invoke() {
        dao.deleteByIds(ids)
    }
}
