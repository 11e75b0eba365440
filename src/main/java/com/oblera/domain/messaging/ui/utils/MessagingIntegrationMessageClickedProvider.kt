package com.oblera.domain.messaging.ui.utils

import android.content.Context
import com.oblera.domain.messaging.repositories.source.ConversationRequest

/**
 * Callback's for implementing intent on integration message clicked.
 */
interface MessagingIntegrationMessageClickedProvider {
    /**
     * Called for implementing an intent on any integration message link clicked.
     *
     * @param url link in the integration message.
     * @param integrationCallback contains the callback of the clicked integration
     */
    fun onIntegrationMessageLinkClicked(
        context: Context,
        integrationName: String,
        url: String?,
        integrationCallback: String
    )

    /**
     * Called for implementing an intent on any integration message link clicked.
     *
     * @param url link in the integration message.
     * @param integrationCallback contains the callback of the clicked integration.
     * @param request If null and is required for making the request, the conversation request should be retrieved here
     * using the conversationRequestPublisher.
     */
    fun onIntegrationMessageLinkClicked(
        context: Context,
        integrationName: String,
        url: String?,
        integrationCallback: String,
        request: ConversationRequest? = null
    ) {
        // Defaults to the four-argument callback without the request. Implementations that need
        // the request override this overload instead.
        onIntegrationMessageLinkClicked(context, integrationName, url, integrationCallback)
    }
}
