package com.oblera.domain.messaging.ui.conversation.renderers

import com.oblera.domain.messaging.model.message.Message
import com.oblera.domain.messaging.ui.MessagingUIObjectLocator
import com.oblera.domain.messaging.ui.actions.MessageStatusPrinter
import com.oblera.domain.messaging.ui.conversation.MessageClickListener
import com.oblera.domain.messaging.ui.presenters.MessagePresenter
import com.oblera.domain.messaging.ui.presenters.MessagePresenterBinder
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder
import com.oblera.domain.messaging.ui.presenters.MessageWithFilePresenter
import com.oblera.domain.messaging.ui.presenters.MessageWithTextPresenter
import com.oblera.domain.messaging.usecases.GetPreviousMessages

/**
 * What MessagePresenterFactory hands a row's presenter creator: the row, the click listener,
 * status printer, binders, the previous messages loader and the object locator.
 */
typealias MessagePresenterCreator = (
    MessagePresenter.Ui,
    MessageClickListener,
    MessageStatusPrinter,
    MessagePresenterBinder,
    MessageSeenPresenterBinder,
    GetPreviousMessages,
    MessagingUIObjectLocator
) -> MessagePresenter<Message, MessagePresenter.Ui>

/** The text rows' presenter. */
val MESSAGE_WITH_TEXT_PRESENTER_CREATOR: MessagePresenterCreator =
    { ui, clickListener, statusPrinter, binder, seenBinder, previousMessages, objectLocator ->
        MessageWithTextPresenter(
            ui,
            clickListener,
            statusPrinter,
            binder,
            seenBinder,
            previousMessages,
            objectLocator.provideLoadPartnerFromDatabase(),
            objectLocator.provideDeleteMessage(),
            objectLocator.provideConversationRequestPublisher()
        )
    }

/**
 * The location rows' presenter: the text rows' one, whose clicks go to the given location click
 * listener (which opens the place) in place of the conversation's.
 */
val MESSAGE_WITH_LOCATION_PRESENTER_CREATOR: (MessageClickListener) -> MessagePresenterCreator =
    { locationClickListener ->
        { ui, _, statusPrinter, binder, seenBinder, previousMessages, objectLocator ->
            MESSAGE_WITH_TEXT_PRESENTER_CREATOR(ui, locationClickListener, statusPrinter, binder, seenBinder, previousMessages, objectLocator)
        }
    }

/** The file and image rows' presenter; the row must be a [MessageWithFilePresenter.Ui]. */
val MESSAGE_WITH_FILE_PRESENTER_CREATOR: MessagePresenterCreator =
    { ui, clickListener, statusPrinter, binder, seenBinder, previousMessages, objectLocator ->
        MessageWithFilePresenter(
            ui as MessageWithFilePresenter.Ui,
            clickListener,
            statusPrinter,
            binder,
            seenBinder,
            previousMessages,
            objectLocator.provideLoadPartnerFromDatabase(),
            objectLocator.provideDeleteMessage(),
            objectLocator.provideConversationRequestPublisher(),
            objectLocator.provideDownloadFile(),
            objectLocator.provideValidateAttachmentStatus()
        )
    }
