package com.oblera.domain.messaging.ui.utils

/**
 * Turns the link of a system message into the link that is opened.
 */
interface MessagingSystemMessageLinkAuthorizerProvider {
    fun authorizeLink(url: String): String
}
