/*
 * Immutable MessagingBaseEvent for a clicked integration message, adding the integration's name,
 * link URL, link label and message header.
 */
package com.oblera.domain.messaging.tracking.events

/**
 * Every argument has a default, so an empty call is valid; from and status then stay -1.
 */
data class IntegrationMessageClickedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val integrationName: String? = null,
    val integrationLinkUrl: String? = null,
    val integrationLinkLabel: String? = null,
    val integrationMessageHeader: String? = null
) : MessagingBaseEvent
