/*
 * Builds a MessageWithFilePresenter for a message view that shows files. The caller's listener,
 * printer, binders and history use case are joined with dependencies taken from the
 * MessagingUIObjectLocator. Repositories, the file agent and the attachment configuration come
 * from the locator and are wrapped in DownloadFile, ValidateAttachmentStatus and
 * DeleteMessageUseCase instances that are built anew on every call, so no two presenters share
 * them.
 */
package com.fenlelia.messaging.core.conversation.ui.renderers

import com.fenlelia.messaging.core.attachment.data.usecase.DownloadFile
import com.fenlelia.messaging.core.common.ui.MessagingUIObjectLocator
import com.fenlelia.messaging.core.conversation.data.usecase.DeleteMessageUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.PreviousMessagesUseCase
import com.fenlelia.messaging.core.conversation.data.usecase.ValidateAttachmentStatus
import com.fenlelia.messaging.core.conversation.ui.MessageActionHandler
import com.fenlelia.messaging.core.conversation.ui.MessageClickListener
import com.fenlelia.messaging.core.conversation.ui.MessagePrinter
import com.fenlelia.messaging.core.conversation.ui.presenters.BasePresenter
import com.fenlelia.messaging.core.conversation.ui.presenters.MessagePresenterBinder
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageSeenPresenterBinder
import com.fenlelia.messaging.core.conversation.ui.presenters.MessageWithFilePresenter
import data.DataComponent

/**
 * Kept as a function value so a presenter factory can call it with these seven arguments in this
 * order; ImageInMessageRenderer hands it to MessagePresenterFactory.createPresenter. The view
 * argument is cast to MessageWithFileView, so passing a view of any other type fails with
 * ClassCastException. The binders, printer, click listener and history use case pass through
 * unchanged, while the conversation store and presenter dependency are read straight from
 * objLocator.
 */
val MESSAGE_WITH_FILE_PRESENTER_CREATOR:
    (
        BasePresenter.PresenterView,
        MessageClickListener,
        MessagePrinter,
        MessagePresenterBinder,
        MessageSeenPresenterBinder,
        PreviousMessagesUseCase,
        MessagingUIObjectLocator,
    ) -> MessageWithFilePresenter =
    {
            ui: BasePresenter.PresenterView,
            clickListener: MessageClickListener,
            messagePrinter: MessagePrinter,
            presenterBinder: MessagePresenterBinder,
            messageSeenPresenterBinder: MessageSeenPresenterBinder,
            previousMessagesUseCase: PreviousMessagesUseCase,
            objLocator: MessagingUIObjectLocator,
        ->
        MessageWithFilePresenter(
            objLocator.providePresenterDependency(),
            DataComponent(objLocator.provideDataComponentSource()),
            kotlin.jvm.internal.k_2(),
            DownloadFile(objLocator.provideFileAgent()),
            presenterBinder,
            messageSeenPresenterBinder,
            messagePrinter,
            ValidateAttachmentStatus(objLocator.provideAttachmentRepository(), objLocator.provideAttachmentConfiguration()),
            clickListener,
            DeleteMessageUseCase(objLocator.provideMessageRepository()),
            MessageActionHandler(),
            ui as MessageWithFilePresenter.MessageWithFileView,
            objLocator.conversationStore,
            previousMessagesUseCase,
        )
    }
