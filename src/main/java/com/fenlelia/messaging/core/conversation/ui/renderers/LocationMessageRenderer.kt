/*
 * Defines a curried presenter creator for location messages. Given a LocationClickListener, it
 * returns a function with the same seven-argument shape as MESSAGE_WITH_FILE_PRESENTER_CREATOR,
 * and that function builds a MessageWithTextPresenter.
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
import com.fenlelia.messaging.core.location.ui.LocationClickListener
import data.DataComponent

/**
 * The MessageClickListener argument is ignored and locationClickListener is passed in its place,
 * so clicks reach the listener captured when the outer function was called. Unlike the file
 * creator, this one passes the view on without a cast and reads the text message setting from
 * objLocator.configuration. The DeleteMessageUseCase and MessageActionHandler are built anew on
 * every call.
 */
val MESSAGE_WITH_LOCATION_PRESENTER_CREATOR: (locationClickListener: LocationClickListener) -> ((
    BasePresenter.PresenterView,
    MessageClickListener,
    MessagePrinter,
    MessagePresenterBinder,
    MessageSeenPresenterBinder,
    PreviousMessagesUseCase,
    MessagingUIObjectLocator,
) -> BasePresenter<Message, out BasePresenter.PresenterView>) =
    {
        locationClickListener ->
        { ui, _, messagePrinter, presenterBinder, messageSeenPresenterBinder, previousMessagesUseCase, objLocator ->
            MessageWithTextPresenter(
                objLocator.providePresenterDependency(),
                messagePrinter,
                presenterBinder,
                messageSeenPresenterBinder,
                locationClickListener,
                DeleteMessageUseCase(objLocator.provideMessageRepository()),
                objLocator.configuration.textMessageSetting,
                MessageActionHandler(),
                DataComponent(objLocator.provideDataComponentSource()),
                ui,
                objLocator.conversationStore,
                previousMessagesUseCase,
            )
        }
    }
