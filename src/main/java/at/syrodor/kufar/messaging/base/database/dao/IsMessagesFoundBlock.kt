/*
 * Binds a messages DAO to one local conversation id. Invoking it asks isMessagesFoundImpl for a
 * Boolean answer about that conversation.
 */
package at.syrodor.kufar.messaging.base.database.dao

internal class IsMessagesFoundBlock(
    private val dao: ConversationWithMessagesDAO_Impl,
    private val localConversationId: String,
) {
    @JvmSuppressWildcards
    public suspend operator fun invoke(): Boolean = ConversationWithMessagesDAO.isMessagesFoundImpl(_dao = dao,
            localConversationId = localConversationId)
}
