package com.oblera.domain.messaging.usecases

import com.oblera.domain.messaging.MessageTemplateAgent
import com.oblera.domain.messaging.actions.LoadConversationFromDatabase
import com.oblera.domain.messaging.actions.LoadPartnerFromDatabase
import com.oblera.domain.messaging.base.Optional
import com.oblera.domain.messaging.database.dao.message.GetNewestMessageWithServerIdDAO
import com.oblera.domain.messaging.model.MessageTemplateRequest
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.MessageTemplateRequestedEvent
import com.oblera.domain.messaging.utils.Mockable
import io.reactivex.Single

/**
 * Asks the messaging API for the message templates of a stored conversation: the request names the
 * conversation's item, its owner and categories, the partner and the newest message that the server
 * knows, and the template that the user picked, if any (the next templates follow from it). A
 * successful request is tracked.
 */
@Mockable
class GetMessageTemplateList(
    private val messageTemplateAgent: MessageTemplateAgent,
    private val loadConversationFromDatabase: LoadConversationFromDatabase,
    private val loadPartnerFromDatabase: LoadPartnerFromDatabase,
    private val getNewestMessageWithServerIdDAO: GetNewestMessageWithServerIdDAO,
    private val language: String?,
    private val isActiveMessageTemplate: Boolean?,
    private val trackerManager: TrackerManager
) {

    /**
     * False, with no request, when templates are switched off or the conversation or its partner
     * is not stored.
     */
    fun execute(request: ConversationRequest, templateId: String?): Single<Boolean> {
        if (isActiveMessageTemplate != true) return Single.just(false)
        return loadConversationFromDatabase.executeObservable(request).first(Optional.empty())
            .zipWith(loadPartnerFromDatabase.executeSingle(request)) { conversation, partner -> conversation to partner }
            .flatMap { (conversationOptional, partnerOptional) ->
                val conversation = conversationOptional.getOrNull()
                val partner = partnerOptional.getOrNull()
                if (conversation == null || partner == null) return@flatMap Single.just(false)
                val messageId = getNewestMessageWithServerIdDAO.executeAtomic(request).getOrNull()?.messageServerId
                val templateRequest = MessageTemplateRequest(
                    itemId = conversation.itemId,
                    itemType = conversation.itemType,
                    partnerId = partner.userServerId,
                    conversationId = conversation.conversationServerId,
                    messageId = messageId,
                    itemCategoryIds = conversation.itemCategoryIds.takeIf { it.isNotEmpty() },
                    itemOwnerId = conversation.itemOwnerId,
                    itemOwnerType = conversation.itemOwnerType,
                    templateId = templateId,
                    language = language
                )
                messageTemplateAgent.getMessageTemplateList(templateRequest).doOnSuccess {
                    trackerManager.trackEvent(
                        MessageTemplateRequestedEvent(
                            itemType = conversation.itemType,
                            itemId = conversation.itemId,
                            partnerId = partner.userServerId,
                            conversationId = conversation.conversationServerId,
                            analyzedMessageId = messageId
                        )
                    )
                }
            }
    }
}
