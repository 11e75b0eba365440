/*
 * Creates a SystemMessagePresenter for a given UI. Each call pairs the UI with collaborators the
 * factory holds, plus a new context from ExecutionContext.createIoMainThread and a new
 * CompositeDisposable. It follows the integration presenter factory, but swaps the integration
 * provider list for a link provider, a URL validator and a link authorizer provider.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory

import com.oblera.domain.messaging.ui.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder
import com.oblera.domain.messaging.ui.presenters.SystemMessagePresenter
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageLinkAuthorizerProvider
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageLinkProvider
import com.oblera.domain.messaging.ui.utils.UrlValidator
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay

import io.reactivex.disposables.CompositeDisposable

/**
 * These seven dependencies are the same instances for every presenter created here.
 */
internal class SystemMessagePresenterFactory(
    private val trackerManager: TrackerManager,
    private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
    private val conversationRequestPublisher: ConversationRequestPublisher,
    private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
    private val systemMessageLinkProvider: MessagingSystemMessageLinkProvider,
    private val urlValidator: UrlValidator,
    private val messagingSystemMessageLinkAuthorizerProvider: MessagingSystemMessageLinkAuthorizerProvider
) {

    fun createPresenter(ui: SystemMessagePresenter.Ui): SystemMessagePresenter {
        // Here the ui is the first constructor argument, unlike the integration presenter, where
        // it comes second. Creating a fresh context and disposable on each call keeps presenters
        // from sharing them.
        return SystemMessagePresenter(
            ui,
            conversationRequestPublisher,
            trackerManager,
            elapsedTimeDisplay,
            messageSeenPresenterBinder,
            systemMessageLinkProvider,
            urlValidator,
            messagingSystemMessageLinkAuthorizerProvider,
            ExecutionContext.createIoMainThread(),
            CompositeDisposable())
    }
}
