/*
 * Creates an IntegrationMessagePresenter for a given UI, combining collaborators held by the
 * factory with the UI supplied on each call. It keeps no reference to the UI or to the presenters
 * it returns, so one factory instance can serve every integration message. The integration
 * renderer factory calls it with the renderer itself as the UI, right after building that
 * renderer.
 */
package com.oblera.domain.messaging.ui.conversation.renderers.factory

import com.oblera.domain.messaging.ui.actions.ConversationRequestPublisher
import com.oblera.domain.messaging.base.ExecutionContext
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.ui.presenters.IntegrationMessagePresenter
import com.oblera.domain.messaging.ui.presenters.MessageSeenPresenterBinder
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationMessageClickedProvider
import com.oblera.domain.messaging.usecases.IntegrationProviderList
import com.oblera.domain.messaging.utils.MessagingElapsedTimeDisplay

import io.reactivex.disposables.CompositeDisposable

/**
 * These six dependencies are the same instances for every presenter created here, so anything they
 * hold is shared across all integration messages. The ui argument is passed to the presenter in
 * second position.
 */
internal class IntegrationMessagePresenterFactory(private val integrationProviderList: IntegrationProviderList,
                                                  private val trackerManager: TrackerManager,
                                                  private val elapsedTimeDisplay: MessagingElapsedTimeDisplay,
                                                  private val conversationRequestPublisher: ConversationRequestPublisher,
                                                  private val messageSeenPresenterBinder: MessageSeenPresenterBinder,
                                                  private val messagingIntegrationMessageClickedProvider: MessagingIntegrationMessageClickedProvider) {

    /**
     * Each call creates a new execution context and a new CompositeDisposable, so presenters never share
     * these between renderers.
     */
    fun createPresenter(ui: IntegrationMessagePresenter.Ui) = IntegrationMessagePresenter(
                        integrationProviderList,
                        ui,
                        conversationRequestPublisher,
                        trackerManager,
                        elapsedTimeDisplay,
                        messageSeenPresenterBinder,
                        messagingIntegrationMessageClickedProvider,
                        ExecutionContext.createIoMainThread(),
                        CompositeDisposable())

}
