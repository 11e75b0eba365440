/*
 * Holds a single process-wide configuration. init must run before any property or
 * provideInboxItemRendererBuilder is used, because every getter reads the lateinit field on each
 * access. A later init replaces what later calls return, and it adds that configuration's trackers
 * to the TrackerManager again.
 */
package com.oblera.domain.messaging.ui

import android.content.Context
import com.bumptech.glide.RequestManager
import com.oblera.domain.messaging.tracking.TrackerManager
import com.oblera.domain.messaging.ui.conversation.ConversationRouting
import com.oblera.domain.messaging.ui.inbox.InboxRouting
import com.oblera.domain.messaging.ui.inbox.InboxToolbarRouting
import com.oblera.domain.messaging.ui.inbox.renderers.ConversationRenderer
import com.oblera.domain.messaging.ui.integration.IntegrationRequestAuthorizerProvider
import com.oblera.domain.messaging.ui.integration.MessagingIntegrationDismissModalProvider
import com.oblera.domain.messaging.ui.presenters.InboxItemPresenterBinder
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingInboxTypefaceProvider
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationActionResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationIconProvider
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationProviderResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageResourceProvider
import com.oblera.domain.messaging.utils.MessagingHighlightProvider

/**
 * The messaging UI's entry point: holds the configuration that the app hands in with [init] and
 * gives its screens the object locator, routings and resource providers that it names.
 */
object MessagingUI {

    private lateinit var configuration: MessagingUiConfiguration

    /** Keeps the configuration and hands its trackers to the tracker manager that sends the events. */
    fun init(configuration: MessagingUiConfiguration) {
        this.configuration = configuration
        // Runs on every init call, so calling init twice hands TrackerManager both configurations'
        // tracker lists, whatever it does with repeats.
        TrackerManager.instance.addTrackers(configuration.trackers)
    }

    /**
     * These are computed getters, not stored copies: each access reads the current configuration,
     * so they follow a later init, and all of them throw before the first one.
     */
    val objectLocator: MessagingUIObjectLocator get() = configuration.objectLocator
    val imageResourceProvider: MessagingImageResourceProvider get() = configuration.imageResourceProvider
    val integrationIconProvider: MessagingIntegrationIconProvider get() = configuration.integrationIconProvider
    val messagingHighlightProvider: MessagingHighlightProvider get() = configuration.highlightProvider
    val inboxTypefaceProvider: MessagingInboxTypefaceProvider get() = configuration.inboxTypefaceProvider
    val inboxRouting: InboxRouting get() = configuration.inboxRouting
    val inboxToolbarRouting: InboxToolbarRouting get() = configuration.inboxToolbarRouting
    val conversationRouting: ConversationRouting get() = configuration.conversationRouting
    val integrationsRequestAuthorizer: IntegrationRequestAuthorizerProvider get() = configuration.integrationsRequestAuthorizer
    val systemMessageResourceProvider: MessagingSystemMessageResourceProvider get() = configuration.systemMessageResourceProvider
    val integrationActionResourceProvider: MessagingIntegrationActionResourceProvider get() = configuration.integrationActionResourceProvider
    val integrationProviderResourceProvider: MessagingIntegrationProviderResourceProvider get() = configuration.integrationProviderResourceProvider
    /**
     * provideInboxItemRendererBuilder below goes through objectLocator and imageResourceProvider,
     * and it asks the locator for the selected conversation and agent configuration at build time,
     * so it has the same need for init to have run first.
     */
    val integrationDismissModalProvider: MessagingIntegrationDismissModalProvider get() = configuration.integrationDismissModalProvider

    /** The inbox rows' builder: each row gets its item presenter, bound to the inbox presenter. */
    fun provideInboxItemRendererBuilder(inboxPresenter: InboxItemPresenterBinder, context: Context,
                                        requestManager: RequestManager): ConversationRenderer.Builder =
        ConversationRenderer.Builder(
            { ui -> objectLocator.provideInboxItemPresenter(ui, inboxPresenter, context) },
            objectLocator.provideMemCacheSelectedConversation(),
            imageResourceProvider,
            requestManager,
            objectLocator.provideMessagingAgentConfiguration().activeDisplayAvatars)
}
