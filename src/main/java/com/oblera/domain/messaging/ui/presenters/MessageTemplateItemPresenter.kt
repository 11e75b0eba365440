/*
 * Forwards template clicks to MessageTemplateAction, ignoring clicks that come sooner than the
 * configured wait after the last accepted one. It also records an analytics event when a template
 * is shown. That event is only sent if the publisher's single yields a current conversation
 * request.
 */
package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.action.SingleExecutor
import com.oblera.domain.messaging.ui.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.base.time.TimeProvider
import com.oblera.domain.messaging.model.MessageTemplate
import com.oblera.domain.messaging.repositories.source.ConversationRequest
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.tracking.events.MessageTemplateShownEvent
import com.oblera.domain.messaging.ui.base.Presenter
import com.oblera.domain.messaging.ui.base.executeUseCase
import com.oblera.domain.messaging.ui.messagetemplate.MessageTemplateAction
import io.reactivex.disposables.CompositeDisposable

internal class MessageTemplateItemPresenter(
    override val ui: Ui,
    override val executionContext: ExecutionContext = ExecutionContext.createIoMainThread(),
    override val compositeDisposable: CompositeDisposable = CompositeDisposable(),
    private val messageTemplateAction: MessageTemplateAction,
    private val timeToWaitBeforeEnableClickingInMilliseconds: Long,
    private val currentTime: TimeProvider,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val trackerManager: TrackerManager
) : Presenter<MessageTemplateItemPresenter.Ui> {

    /**
     * Holds the time of the last accepted click. Starting at 0 means the first click passes once
     * the provider's time is at least the wait.
     */
    private var lastClickTime: Long = 0

    fun onMessageTemplateClicked(messageTemplate: MessageTemplate) {
        // Suppose the wait is 500 and the last accepted click was at 1000. A click at 1300 gives a
        // gap of 300, which is under 500, so it is dropped. A click at 1500 gives a gap of 500, so
        // it runs.
        if ((currentTime.getTime() - lastClickTime) >= timeToWaitBeforeEnableClickingInMilliseconds) {
            messageTemplateAction.onMessageTemplateClick(messageTemplate)
            // The time is read again after the action returns, so the wait is counted from when
            // the click handling finished.
            lastClickTime = currentTime.getTime()
        }
    }

    fun trackShowTemplate(messageTemplate: MessageTemplate) {
        executeUseCase(
            SingleExecutor.Parameters(
                single = conversationRequestPublisher.conversationRequestSingle(),
                onSuccess = {
                    val conversationRequest: ConversationRequest? = it.orNull
                    conversationRequest?.let { request ->
                        trackerManager.trackEvent(
                            MessageTemplateShownEvent(
                                itemType = request.itemType,
                                itemId = request.itemId,
                                partnerId = request.partnerId,
                                conversationId = request.conversationId,
                                status = 6,
                                analyzedMessageId = messageTemplate.analyzedMessageId,
                                templateId = messageTemplate.id,
                                templateText = messageTemplate.text,
                                templatePosition = messageTemplate.position
                            )
                        )
                    }
                }
            )
        )
    }

    internal interface Ui : Presenter.Ui
}
