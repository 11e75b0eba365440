package com.oblera.domain.messaging.ui.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the link of a system message in whatever app views the url.
 */
open class DefaultMessagingSystemMessageLinkProvider : MessagingSystemMessageLinkProvider {
    override fun onLinkClicked(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
