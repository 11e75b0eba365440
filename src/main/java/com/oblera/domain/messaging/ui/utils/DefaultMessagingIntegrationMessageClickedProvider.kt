package com.oblera.domain.messaging.ui.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.oblera.domain.messaging.repositories.source.ConversationRequest

/**
 * Default provider for implementing intent on integration message clicked.
 *
 * This class opens the url of any integration message link clicked.
 */
open class DefaultMessagingIntegrationMessageClickedProvider :
    MessagingIntegrationMessageClickedProvider {
    /**
     * Starts a view intent for the link. A null url or a missing handler activity is not guarded
     * against.
     */
    override fun onIntegrationMessageLinkClicked(
        context: Context,
        integrationName: String,
        url: String?,
        integrationCallback: String
    ) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        context.startActivity(intent)
    }

    /**
     * Ignores the request; the outcome matches the four-argument overload.
     */
    override fun onIntegrationMessageLinkClicked(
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
