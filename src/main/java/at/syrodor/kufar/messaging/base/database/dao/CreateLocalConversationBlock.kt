/*
 * Creates a conversation that exists only locally for an ad and a user: it builds the entities
 * with placeholder values and inserts them through the DAO.
 */
package at.syrodor.kufar.messaging.base.database.dao

import at.syrodor.kufar.messaging.base.database.entities.`ConversationEntity$ConversationStatus`
import at.syrodor.kufar.messaging.base.database.entities.`ConversationEntity$Type`
import at.syrodor.kufar.messaging.base.database.entities.`MessageEntity$Status`
import entity.AdEntity
import entity.ConversationEntity
import entity.ConversationWithAdAndUser
import entity.LastMessage
import entity.UserEntity
import java.util.UUID

internal class CreateLocalConversationBlock(
    private val dao: ConversationWithAdAndUserDAO_Impl,
    private val adEntity: AdEntity,
    private val userEntity: UserEntity,
) {
    @JvmSuppressWildcards
    public suspend operator fun invoke(): ConversationWithAdAndUser {
        // The placeholder last message has no topic, title or image, is marked DELIVERED, has
        // conversationId 0, and is expanded without scrolling to the top.
        val lastMessage = LastMessage(
            topic = null, adTitle = null, image = null,
            status = `MessageEntity$Status`.DELIVERED,
            conversationId = 0, isExpanded = true, scrollToTopOnExpand = false,
        )

        // A fresh random uuid is drawn on every invocation, so invoking twice for the same ad
        // gives two distinct uuids. The id stays null, the timestamp is zero and the status is
        // LOCALLY_CREATED.
        val conversationEntity = ConversationEntity(
            uuid = UUID.randomUUID().toString(),
            id = null,
            adId = adEntity.adId,
            timestamp = 0,
            status = `ConversationEntity$ConversationStatus`.LOCALLY_CREATED,
            type = `ConversationEntity$Type`.COMMON,
            unread = false,
            data = lastMessage,
            sender = userEntity,
        )

        // Returns the value dao.insert gives back for the new conversation paired with the given
        // ad. The user is attached only as the sender.
        return dao.insert(
            item = ConversationWithAdAndUser(
                fullConv = conversationEntity,
                adEntity = adEntity,
            )
        )
    }
}
