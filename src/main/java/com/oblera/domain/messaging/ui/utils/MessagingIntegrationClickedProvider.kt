package com.oblera.domain.messaging.ui.utils

import android.content.Context
import com.oblera.domain.messaging.repositories.source.ConversationRequest

/**
 * Callback's for implementing intent on integration clicked.
 */
interface MessagingIntegrationClickedProvider {
    /**
     * Called for implementing an intent on any integration clicked.
     *
     * @param url to open after clicking the integration
     * @param integrationCallback contains the callback of the clicked integration
     */
    fun onIntegrationClicked(
        context: Context,
        integrationName: String,
        url: String?,
        integrationCallback: String
    )

    /**
     * Called for implementing an intent on any integration clicked.
     *
     * @param url to open after clicking the integration
     * @param integrationCallback contains the callback of the clicked integration
     * @param request If null and is required for making the request, the conversation request should be retrieved here
     * using the conversationRequestPublisher.
     */
    fun onIntegrationClicked(
        context: Context,
        integrationName: String,
        url: String?,
        integrationCallback: String,
        request: ConversationRequest? = null
    ) {
        // The request is discarded and the four-argument callback is called. Override this
        // overload when the request is needed.
        onIntegrationClicked(context, integrationName, url, integrationCallback)
    }
}
