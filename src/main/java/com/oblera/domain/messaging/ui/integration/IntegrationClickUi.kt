/*
 * Callback through which integration rows open an integration's screen or report an authentication
 * error; the title defaults to null.
 */
package com.oblera.domain.messaging.ui.integration

import com.oblera.domain.messaging.model.IntegrationProvider

interface IntegrationClickUi {
    fun showIntegrationFragment(provider: IntegrationProvider, conversationId: String, largeResolutionUrl: String, smallResolutionUrl: String, title: String? = null)
    fun showIntegrationAuthError()
}
