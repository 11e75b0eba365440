package com.oblera.domain.messaging.ui.utils

import android.content.Context
import com.oblera.domain.messaging.repositories.source.ConversationRequest

/**
 * Callback's for implementing intent on integration action clicked.
 */
interface MessagingIntegrationActionClickedProvider {
    /**
     * Called when an action of an integration is clicked.
     *
     * @param url to open the clicked integration action.
     * @param integrationCallback contains the callback of the clicked integration
     */
    fun onIntegrationActionClicked(
        context: Context,
        integrationName: String,
        url: String?,
        integrationCallback: String
    )

    /**
     * Called when an action of an integration is clicked.
     *
     * @param url to open the clicked integration action.
     * @param integrationCallback contains the callback of the clicked integration
     * @param request If null and is required for making the request, the conversation request should be retrieved here
     * using the conversationRequestPublisher.
     */
    fun onIntegrationActionClicked(
        context: Context,
        integrationName: String,
        url: String?,
        integrationCallback: String,
        request: ConversationRequest? = null
    ) {
        // The default drops the request and delegates, so implementers only have to write the
        // four-argument form. Overriding this one gives access to the request.
        onIntegrationActionClicked(context, integrationName, url, integrationCallback)
    }
}
