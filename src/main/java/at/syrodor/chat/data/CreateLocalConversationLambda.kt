/*
 * Saves a conversation described by a ConversationInfo into the local database and returns its new
 * local ID. The user and ad are first copied into row objects. Both are then inserted together
 * through the conversation DAO inside the repository's error handler, whose ConnectResult2 carries
 * the ID on success.
 */
package at.syrodor.chat.data

import kotlinx.coroutines.CoroutineScope
import unnamed.AdEntity
import unnamed.ConnectResult2
import unnamed.ConversationInfo
import unnamed.ConversationLocalId
import unnamed.UserEmbedded

internal class CreateLocalConversationLambda(
    private val conversationInfo: ConversationInfo,
    private val repository: ChatCoreRepositoryImpl
) : suspend (CoroutineScope) -> ConnectResult2 {

    override suspend fun invoke(
        coroutineScope: CoroutineScope,
    ): ConnectResult2 {
        // The block flags are taken from the conversation info, not from its user object.
        val userEmbedded = with(conversationInfo.user) {
            UserEmbedded(
                serverId = serverId,
                userId = userId,
                name = name,
                avatar = avatar,
                isBlocked = conversationInfo.isBlocked,
                isBlockedMe = conversationInfo.isBlockedMe
            )
        }
        // The ad's state is always null and showPrice is always true, whatever the incoming ad
        // holds.
        val adEntity = AdEntity(
            adId = conversationInfo.ad.adId,
            uuid = conversationInfo.ad.uuid,
            title = conversationInfo.ad.title,
            image = conversationInfo.ad.imageUrl,
            price = conversationInfo.ad.price,
            state = null,
            showPrice = true,
            vertical = conversationInfo.ad.vertical
        )

        return repository.errorHandler.catch {
            val result = repository.conversationWithAdAndUserDao.insertConversation(
                adEntity = adEntity, userEmbedded = userEmbedded
            )
            // The ID is read from the inserted conversation returned by the DAO, not from the
            // input.
            val conversationId = ConversationLocalId(result.conversation.localId)
            conversationId
        }
    }
}
