/*
 * Builds a conversation for the given ad and user that exists only on the device, then writes it
 * through the DAO's upsertEntry and returns what that call gives back. The record has no related
 * server conversation and a message count of zero. Its last message is empty, marked delivered and
 * received, with zero unread. Its status is locally created.
 */
package at.syrodor.chat.base.database.dao

import at.syrodor.chat.base.database.entities.ConversationEntity
import at.syrodor.chat.base.database.entities.MessageEntity
import java.time.ZonedDateTime
import java.util.UUID
import unnamed.AdEntity
import unnamed.ConversationRecord
import unnamed.ConversationWithAdRelation
import unnamed.LastMessageEmbedded
import unnamed.UserEmbedded

class CreateLocalConversationBlock(
    private val dao: ConversationWithAdAndUserDAO_Impl,
    private val adEntity: AdEntity,
    private val userEmbedded: UserEmbedded
) {
    suspend operator fun invoke(): ConversationWithAdRelation {
        // Because relatedConversationId is null, this random UUID is the record's only key, so
        // each invocation gets a distinct id.
        val localId = UUID.randomUUID().toString()
        // lastUpdatedAt is taken as the current time at invocation.
        return dao.upsertEntry(
            ConversationWithAdRelation(
                conversation = ConversationRecord(
                    id = localId,
                    relatedConversationId = null,
                    messageUsageCount = 0,
                    adId = adEntity.id,
                    lastMessage = LastMessageEmbedded(
                        messageText = null,
                        unreadByUser = 0,
                        lastMessageDateServer = null,
                        status = MessageEntity.Status.DELIVERED,
                        type = null,
                        isReceived = true
                    ),
                    lastMessageDateServer = null,
                    status = ConversationEntity.ConversationStatus.LOCALLY_CREATED,
                    type = ConversationEntity.Type.COMMON,
                    friendEncrBase64 = "",
                    deleted = false,
                    isDeletedForUser = false,
                    userEmbedded = userEmbedded,
                    blockedByBuyerDate = null,
                    lastUpdatedAt = ZonedDateTime.now(),
                ),
                ad = adEntity
            )
        )
    }
}
