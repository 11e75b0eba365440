package com.oblera.domain.messaging.ui.presenters

import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * Builds the presenters of the conversation's message rows: each row hands its view, the creator
 * of its kind of presenter and the previous messages loader; the creator gets them with the
 * click listener, status printer, binders and object locator that all rows share.
 */
class MessagePresenterFactory(
    private val messagePresenterBinder: MessagePresenterBinder,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    private val messageClickListener: MessageClickListener,
    private val messageStatusPrinter: MessageStatusPrinter,
    private val objectLocator: MessagingUIObjectLocator
) {
    fun <P> provideMessagePresenter(
        rendererView: MessagePresenter.Ui,
        presenterCreator: (
            MessagePresenter.Ui,
            MessageClickListener,
            MessageStatusPrinter,
            MessagePresenterBinder,
            MessageSeenPresenterBinder,
            GetPreviousMessages,
            MessagingUIObjectLocator
        ) -> P,
        previousMessages: GetPreviousMessages
    ): P = presenterCreator(
        rendererView,
        messageClickListener,
        messageStatusPrinter,
        messagePresenterBinder,
        messageSeenPresenterBinder,
        previousMessages,
        objectLocator
    )
}
