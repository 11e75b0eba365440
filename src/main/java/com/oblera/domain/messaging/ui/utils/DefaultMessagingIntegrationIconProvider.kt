package com.oblera.domain.messaging.ui.utils

import com.oblera.domain.messaging.ui.model.IntegrationIcon

/**
 * No icons of the host's own for integrations: each integration shows the icon its configuration
 * names.
 */
open class DefaultMessagingIntegrationIconProvider : MessagingIntegrationIconProvider {
    override fun getIntegrationIcons(): List<IntegrationIcon> = emptyList()
}
