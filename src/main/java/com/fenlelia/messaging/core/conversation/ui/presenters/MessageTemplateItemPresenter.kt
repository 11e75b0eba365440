/*
 * Presenter for one message-template item that reports a template-shown tracking event. It pairs
 * the template's details with the latest conversation request.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import androidx.paging.v_2
import com.oblera.domain.messaging.tracking.TrackerManager
import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate
import com.fenlelia.messaging.core.conversation.data.usecase.ConversationRequestPublisher
import tracking.TemplateShownEvent
import base.BasePresenter
import kotlinx.coroutines.launch
import template.MessageTemplateAction
import kotlin.coroutines.CoroutineContext

class MessageTemplateItemPresenter(
    coroutineContext: CoroutineContext,
    val messageTemplateAction: MessageTemplateAction,
    val timestamp: Long,
    val pagingFlow: v_2?,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val trackerManager: TrackerManager
) : BasePresenter(coroutineContext) {

    var lastTemplateId: Long = 0

    /**
     * Runs in a coroutine. Nothing is tracked when no request has been published yet.
     */
    fun trackShowTemplate(messageTemplate: MessageTemplate) {
        launch {
            val request = conversationRequestPublisher.latestRequest() ?: return@launch

            // Item, partner and conversation ids come from the request. Template id, analyzer id,
            // text and rank come from the template, with status fixed at 6.
            trackerManager.trackEvent(
                TemplateShownEvent(
                    itemType = request.itemType,
                    itemId = request.itemId,
                    partnerId = request.partnerId,
                    conversationId = request.conversationId,
                    status = 6,
                    templateId = messageTemplate.id,
                    analyzerRequestId = messageTemplate.analyzedMessageId,
                    templateText = messageTemplate.text,
                    templateRank = messageTemplate.position
                )
            )
        }
    }
}
