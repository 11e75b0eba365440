package com.oblera.domain.messaging.ui.utils

import com.oblera.domain.messaging.ui.model.IntegrationIcon

/**
 * The icons that the app gives the messaging integrations.
 */
interface MessagingIntegrationIconProvider {

    fun getIntegrationIcons(): List<IntegrationIcon>
}
