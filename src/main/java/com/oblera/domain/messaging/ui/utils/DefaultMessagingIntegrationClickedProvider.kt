/*
 * Handles a click on an integration by starting an ACTION_VIEW intent for its url. Both overloads
 * ignore integrationName, integrationCallback and the conversation request.
 */
package com.oblera.domain.messaging.ui.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.oblera.domain.messaging.repositories.source.ConversationRequest

/**
 * Default provider for implementing intent on integration clicked.
 *
 * This class opens the url of any integration clicked.
 */
open class DefaultMessagingIntegrationClickedProvider : MessagingIntegrationClickedProvider {
    override fun onIntegrationClicked(
        context: Context,
        integrationName: String,
        url: String?,
        integrationCallback: String
    ) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }

    /**
     * Replaces the interface default, which would forward to the four-argument overload, so the
     * request argument has no effect here.
     */
    override fun onIntegrationClicked(
        context: Context,
        integrationName: String,
        url: String?,
        integrationCallback: String,
        request: ConversationRequest?
    ) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }
}
