/*
 * Collects optional messaging UI collaborators through chained setters, then produces a
 * MessagingUiConfiguration in build. The object locator is the one required input. build creates a
 * configuration from it alone, then copies it and replaces every property the builder was given.
 * Setters may be called in any order, and a repeated call overwrites the earlier value. build does
 * not reset the builder, so calling it again gives a new configuration with the same values.
 */
package com.oblera.domain.messaging.ui

import com.oblera.domain.messaging.tracking.MessagingTracker
import com.oblera.domain.messaging.ui.conversation.ConversationRouting
import com.oblera.domain.messaging.ui.inbox.InboxRouting
import com.oblera.domain.messaging.ui.inbox.InboxToolbarRouting
import com.oblera.domain.messaging.ui.integration.IntegrationRequestAuthorizerProvider
import com.oblera.domain.messaging.ui.integration.MessagingIntegrationDismissModalProvider
import com.oblera.domain.messaging.ui.utils.MessagingImageResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingInboxTypefaceProvider
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationActionResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationIconProvider
import com.oblera.domain.messaging.ui.utils.MessagingIntegrationProviderResourceProvider
import com.oblera.domain.messaging.ui.utils.MessagingSystemMessageResourceProvider
import com.oblera.domain.messaging.utils.MessagingHighlightProvider

/**
 * Every field starts null, which here means "not set". Not set makes build keep the value the base
 * configuration already has.
 */
class JvmBuilder_MessagingUiConfiguration() {
    /**
     * This is the only field that build requires. Leaving it null makes build throw.
     */
    private var objectLocator: MessagingUIObjectLocator? = null
    /**
     * Only null counts as unset. A given empty set still replaces the base configuration's
     * trackers.
     */
    private var trackers: Set<MessagingTracker<*>>? = null
    private var imageResourceProvider: MessagingImageResourceProvider? = null
    private var integrationIconProvider: MessagingIntegrationIconProvider? = null
    private var highlightProvider: MessagingHighlightProvider? = null
    private var inboxTypefaceProvider: MessagingInboxTypefaceProvider? = null
    private var inboxRouting: InboxRouting? = null
    private var inboxToolbarRouting: InboxToolbarRouting? = null
    private var conversationRouting: ConversationRouting? = null
    private var integrationsRequestAuthorizer: IntegrationRequestAuthorizerProvider? = null
    private var systemMessageResourceProvider: MessagingSystemMessageResourceProvider? = null
    private var integrationActionResourceProvider: MessagingIntegrationActionResourceProvider? = null
    private var integrationProviderResourceProvider: MessagingIntegrationProviderResourceProvider? = null
    private var integrationDismissModalProvider: MessagingIntegrationDismissModalProvider? = null

    /**
     * apply returns this builder, which is what lets the setters chain.
     */
    fun objectLocator(objectLocator: MessagingUIObjectLocator) = apply { this.objectLocator = objectLocator }

    fun trackers(trackers: Set<MessagingTracker<*>>) = apply { this.trackers = trackers }

    fun imageResourceProvider(imageResourceProvider: MessagingImageResourceProvider) = apply { this.imageResourceProvider = imageResourceProvider }

    fun integrationIconProvider(integrationIconProvider: MessagingIntegrationIconProvider) = apply { this.integrationIconProvider = integrationIconProvider }

    fun highlightProvider(highlightProvider: MessagingHighlightProvider) = apply { this.highlightProvider = highlightProvider }

    fun inboxTypefaceProvider(inboxTypefaceProvider: MessagingInboxTypefaceProvider) = apply { this.inboxTypefaceProvider = inboxTypefaceProvider }

    fun inboxRouting(inboxRouting: InboxRouting) = apply { this.inboxRouting = inboxRouting }

    fun inboxToolbarRouting(inboxToolbarRouting: InboxToolbarRouting) = apply { this.inboxToolbarRouting = inboxToolbarRouting }

    fun conversationRouting(conversationRouting: ConversationRouting) = apply { this.conversationRouting = conversationRouting }

    /**
     * The setter is named for integrationsRequestAuthorizer, plural, to match the configuration
     * property, while the type is IntegrationRequestAuthorizerProvider.
     */
    fun integrationsRequestAuthorizer(integrationsRequestAuthorizer: IntegrationRequestAuthorizerProvider) = apply { this.integrationsRequestAuthorizer = integrationsRequestAuthorizer }

    fun systemMessageResourceProvider(systemMessageResourceProvider: MessagingSystemMessageResourceProvider) = apply { this.systemMessageResourceProvider = systemMessageResourceProvider }

    fun integrationActionResourceProvider(integrationActionResourceProvider: MessagingIntegrationActionResourceProvider) = apply { this.integrationActionResourceProvider = integrationActionResourceProvider }

    fun integrationProviderResourceProvider(integrationProviderResourceProvider: MessagingIntegrationProviderResourceProvider) = apply { this.integrationProviderResourceProvider = integrationProviderResourceProvider }

    /**
     * This is the last setter. Every setter takes a non-null value, so once a field is set it
     * cannot be cleared back to the default.
     */
    fun integrationDismissModalProvider(integrationDismissModalProvider: MessagingIntegrationDismissModalProvider) = apply { this.integrationDismissModalProvider = integrationDismissModalProvider }

    /**
     * build first creates the base configuration from the locator, then overlays the values that
     * were set.
     */
    fun build(): MessagingUiConfiguration {
        // The !! throws a NullPointerException if objectLocator was never called. Every other
        // property of this base holds whatever the constructor gives it.
        val emptyConfig = MessagingUiConfiguration(objectLocator!!)


        // objectLocator carries over from the base. Each other property takes the builder's value
        // if it is non-null, or else the base's value. For example, if only inboxRouting was set,
        // the result differs from the base only in inboxRouting.
        return emptyConfig.copy(
                trackers = trackers ?: emptyConfig.trackers,
                imageResourceProvider = imageResourceProvider ?: emptyConfig.imageResourceProvider,
                integrationIconProvider = integrationIconProvider ?: emptyConfig.integrationIconProvider,
                highlightProvider = highlightProvider ?: emptyConfig.highlightProvider,
                inboxTypefaceProvider = inboxTypefaceProvider ?: emptyConfig.inboxTypefaceProvider,
                inboxRouting = inboxRouting ?: emptyConfig.inboxRouting,
                inboxToolbarRouting = inboxToolbarRouting ?: emptyConfig.inboxToolbarRouting,
                conversationRouting = conversationRouting ?: emptyConfig.conversationRouting,
                integrationsRequestAuthorizer = integrationsRequestAuthorizer ?: emptyConfig.integrationsRequestAuthorizer,
                systemMessageResourceProvider = systemMessageResourceProvider ?: emptyConfig.systemMessageResourceProvider,
                integrationActionResourceProvider = integrationActionResourceProvider ?: emptyConfig.integrationActionResourceProvider,
                integrationProviderResourceProvider = integrationProviderResourceProvider ?: emptyConfig.integrationProviderResourceProvider,
                integrationDismissModalProvider = integrationDismissModalProvider ?: emptyConfig.integrationDismissModalProvider
        )
    }
}
