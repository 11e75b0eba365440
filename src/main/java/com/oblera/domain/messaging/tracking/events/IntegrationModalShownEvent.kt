/*
 * Immutable MessagingBaseEvent for a shown integration modal, carrying the same integration name,
 * callback and flow as the closed event but no cancelled flag.
 */
package com.oblera.domain.messaging.tracking.events

/**
 * As a data class, equality and copy cover all ten properties, so a copy can change only the
 * fields a caller knows.
 */
data class IntegrationModalShownEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = 4,
    override val status: Int = 6,
    val integrationName: String? = null,
    val integrationCallback: String? = null,
    val integrationFlow: String? = null
) : MessagingBaseEvent
