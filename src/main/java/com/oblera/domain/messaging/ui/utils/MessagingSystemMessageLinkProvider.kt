package com.oblera.domain.messaging.ui.utils

import android.content.Context

/**
 * What happens when the link of a system message is clicked; the url is the authorized one.
 */
interface MessagingSystemMessageLinkProvider {
    fun onLinkClicked(context: Context, url: String)
}
