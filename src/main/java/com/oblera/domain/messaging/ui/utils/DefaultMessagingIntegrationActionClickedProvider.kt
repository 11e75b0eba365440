/*
 * Handles a click on an integration action by starting an ACTION_VIEW intent for its url from the
 * given context. Both overloads do the same thing, and integrationName, integrationCallback and
 * the request are not used.
 */
package com.oblera.domain.messaging.ui.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.oblera.domain.messaging.repositories.source.ConversationRequest

/**
 * Default provider for implementing intent on integration action clicked.
 *
 * This class opens the url of any integration action clicked.
 */
open class DefaultMessagingIntegrationActionClickedProvider : MessagingIntegrationActionClickedProvider {
    override fun onIntegrationActionClicked(
        context: Context,
        integrationName: String,
        url: String?,
        integrationCallback: String
    ) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        // The system picks the handling activity from the intent's action and data.
        context.startActivity(intent)
    }

    /**
     * Overrides the interface default, which would forward to the four-argument version, and opens
     * the url directly instead.
     */
    override fun onIntegrationActionClicked(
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
