/*
 * Gathers every dependency the messaging UI reads into one immutable value: an object locator, a
 * set of trackers, resource, icon, typeface and highlight providers, routing for the inbox, inbox
 * toolbar and conversation screens, an integration request authorizer and an integration
 * dismiss-modal provider. Only the object locator has no default, so a caller can build a working
 * configuration from it alone. Every other property falls back to a default implementation, a null
 * routing value or an empty tracker set. As a data class it gets copy(), which lets a host replace
 * one provider while keeping all the others.
 */
package com.oblera.domain.messaging.ui

import com.oblera.domain.messaging.tracking.MessagingTracker
import com.oblera.domain.messaging.ui.conversation.ConversationRouting
import com.oblera.domain.messaging.ui.inbox.InboxRouting
import com.oblera.domain.messaging.ui.inbox.InboxToolbarRouting
import com.oblera.domain.messaging.ui.inbox.MessagingInboxToolbarRouting
import com.oblera.domain.messaging.ui.inbox.NullInboxRouting
import com.oblera.domain.messaging.ui.integration.DefaultMessagingIntegrationDismissModalProvider
import com.oblera.domain.messaging.ui.integration.IntegrationRequestAuthorizerProvider
import com.oblera.domain.messaging.ui.integration.MessagingIntegrationDismissModalProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingHighlightProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingInboxTypefaceProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingIntegrationActionResourceProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingIntegrationIconProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingIntegrationProviderResourceProvider
import com.oblera.domain.messaging.ui.utils.DefaultMessagingSystemMessageResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingInboxTypefaceProvider
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationActionResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationIconProvider
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationProviderResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageResourceProvider
import com.oblera.domain.messaging.utils.MessagingHighlightProvider

/**
 * Default expressions are evaluated on each construction, so every configuration that omits a
 * provider gets its own fresh Default… or MessagingInboxToolbarRouting instance. NullInboxRouting
 * is referenced without a constructor call, so all configurations that omit it share that one
 * value. The generated equals compares all fifteen properties, so two configurations built from
 * the same locator are equal only if their default providers compare equal.
 */
data class MessagingUiConfiguration(
    val objectLocator: MessagingUIObjectLocator,
    val trackers: Set<MessagingTracker<*>> = setOf(),
    val imageResourceProvider: MessagingImageResourceProvider = DefaultMessagingImageResourceProvider(),
    val integrationIconProvider: MessagingIntegrationIconProvider = DefaultMessagingIntegrationIconProvider(),
    val highlightProvider: MessagingHighlightProvider = DefaultMessagingHighlightProvider(),
    val inboxTypefaceProvider: MessagingInboxTypefaceProvider = DefaultMessagingInboxTypefaceProvider(),
    val inboxRouting: InboxRouting = NullInboxRouting,
    val inboxToolbarRouting: InboxToolbarRouting = MessagingInboxToolbarRouting(),
    val conversationRouting: ConversationRouting = ConversationRouting.NullConversationRouting(),
    val integrationsRequestAuthorizer: IntegrationRequestAuthorizerProvider = IntegrationRequestAuthorizerProvider(),
    val systemMessageResourceProvider: MessagingSystemMessageResourceProvider = DefaultMessagingSystemMessageResourceProvider(),
    val integrationActionResourceProvider: MessagingIntegrationActionResourceProvider = DefaultMessagingIntegrationActionResourceProvider(),
    val integrationProviderResourceProvider: MessagingIntegrationProviderResourceProvider = DefaultMessagingIntegrationProviderResourceProvider(),
    val integrationDismissModalProvider: MessagingIntegrationDismissModalProvider = DefaultMessagingIntegrationDismissModalProvider()
)
