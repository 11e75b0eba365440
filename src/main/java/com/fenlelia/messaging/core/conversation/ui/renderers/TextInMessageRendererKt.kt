/*
 * Supplies a factory function that turns a presenter view, click listener, printer, message and
 * seen binders, previous-messages use case and UI object locator into a presenter for messages
 * with text. The locator provides the recycler object, the message repository, the date format
 * mapper from its configuration, the injector and the conversation store, while the other inputs
 * pass straight through.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers

import com.fenlelia.messaging.core.common.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.model.message.Message
import com.fenlelia.messaging.core.conversation.data.usecase.DeleteMessageUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.PreviousMessagesUseCase
import com.fenlelia.messaging.core.conversation.ui.MessageActionHandler
import com.fenlelia.messaging.core.conversation.ui.MessageClickListener
import com.fenlelia.messaging.core.conversation.ui.MessagePrinter
import com.fenlelia.messaging.core.conversation.ui.presenters.BasePresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterBinder
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageSeenPresenterBinder
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageWithTextPresenter
import data.DataComponent

/**
 * Each invocation builds a new presenter with its own DeleteMessageUseCase, MessageActionHandler
 * and DataComponent. The constructor takes arguments by position in a different order from the
 * lambda: the view, which comes first in the lambda, is passed tenth.
 */
val MESSAGE_WITH_TEXT_PRESENTER_CREATOR:
        (
        BasePresenter.PresenterView,
        MessageClickListener,
        MessagePrinter,
        MessagePresenterBinder,
        MessageSeenPresenterBinder,
        PreviousMessagesUseCase,
        MessagingUIObjectLocator,
    ) -> BasePresenter<Message, BasePresenter.PresenterView> =
    { ui,
      clickListener,
      printer,
      binder,
      seenBinder,
      previousMessages,
      objectLocator,
      ->
        MessageWithTextPresenter(
            objectLocator.getMessagingInRecycler(),
            printer,
            binder,
            seenBinder,
            clickListener,
            DeleteMessageUseCase(objectLocator.getMessageRepository()),
            objectLocator.configuration.messageDateFormatMapper,
            MessageActionHandler(),
            DataComponent(objectLocator.getMessagingInjector()),
            ui,
            objectLocator.conversationStore,
            previousMessages,
        )
    }
