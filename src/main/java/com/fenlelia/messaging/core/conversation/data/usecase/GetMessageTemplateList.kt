/*
 * Builds a template request from the stored conversation, its partner and its last message, then
 * asks the repository for the template list for the current user. The flag being disabled, a
 * missing conversation or a missing partner each returns success(false) without reaching the
 * repository. Otherwise the repository's Boolean becomes the success value, and any throwable
 * except cancellation becomes a failure.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.conversation.data.datasource.repository.MessageTemplateRepository
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplateRequest
import kotlinx.coroutines.flow.firstOrNull
import conversations.ConversationDataSource
import messages.MessageDataSource
import partners.PartnerDataSource
import java.util.concurrent.CancellationException

public class GetMessageTemplateList(
    private val repository: MessageTemplateRepository,
    private val userIdUseCase: GetUserIdUseCase,
    private val conversationDataSource: ConversationDataSource,
    private val partnerDataSource: PartnerDataSource,
    private val messageDataSource: MessageDataSource,
    private val enabled: Boolean,
) {
    /**
     * This is never assigned in this class, so every request is sent with a null locale.
     */
    private val locale: String? = null

    public suspend fun execute(
        request: ConversationRequest,
        source: String,
    ): Result<Boolean> {
        return try {
            if (!enabled) {
                return Result.success(false)
            }

            // Only the first value of the conversation flow is read, and a flow that completes
            // without emitting yields null and therefore false.
            val conversation =
                conversationDataSource.getConversation(request).firstOrNull()
                    ?: return Result.success(false)
            val lastPartner =
                partnerDataSource.getPartner(request).firstOrNull()
                    ?: return Result.success(false)

            // The last message is looked up by the conversation's server id rather than the
            // incoming request. If there is no last message, messageServerId is null, which does
            // not stop the request.
            val lastMessageId =
                messageDataSource
                    .getLastMessage(ConversationRequest(conversation.conversationServerId))
                    ?.messageServerId

            val userId = userIdUseCase.getUserId()

            // An empty category list is sent as null, the same as a null one.
            val templateRequest =
                MessageTemplateRequest(
                    itemId = conversation.itemId,
                    conversationId = conversation.conversationServerId,
                    partnerId = lastPartner.userServerId,
                    itemType = conversation.itemType,
                    itemCategoryId = conversation.itemCategoryIds.takeIf { !it.isNullOrEmpty() },
                    itemOwnerId = conversation.itemOwnerId,
                    itemOwnerTypeId = conversation.itemOwnerType,
                    messageTemplateSource = source,
                    messageServerId = lastMessageId,
                    locale = locale,
                )

            Result.success(repository.getMessageTemplateList(userId, templateRequest))
        } catch (e: Throwable) {
            // Cancellation must reach the caller instead of becoming a failed result
            if (e is CancellationException) throw e
            Result.failure(e)
        }
    }
}
