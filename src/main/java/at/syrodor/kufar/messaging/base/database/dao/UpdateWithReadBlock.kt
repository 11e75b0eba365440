/*
 * Holds a messages DAO, a conversation and two message statuses. On invocation it passes all four
 * to updateWithReadImpl, which returns nothing.
 */
package at.syrodor.kufar.messaging.base.database.dao

import at.syrodor.kufar.messaging.base.database.entities.`MessageEntity$Status`
import entity.ConversationEntity

internal class UpdateWithReadBlock(
    private val dao: ConversationWithMessagesDAO_Impl,
    private val conversation: ConversationEntity,
    private val from: `MessageEntity$Status`,
    private val to: `MessageEntity$Status`,
) {
    @JvmSuppressWildcards
    public suspend operator fun invoke(): Unit = ConversationWithMessagesDAO.updateWithReadImpl(_dao = dao,
            conversation = conversation, from = from, to = to)
}
