/*
 * Holds one user's XMPP connection credentials along with the delay, cache and port values that
 * the mapper derives.
 */
package com.oblera.domain.messaging.rtm.source

data class XmppCredentialsDTO(
        val id: String,
        val site: String,
        val password: String,
        val domain: String,
        val waitUntil: Long,
        val isDelay: Boolean,
        val hasConversations: Boolean,
        val xmppPort: Int,
        val isCached: Boolean
)
