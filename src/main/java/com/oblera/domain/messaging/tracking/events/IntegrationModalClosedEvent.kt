/*
 * Immutable MessagingBaseEvent for a closed integration modal, adding the integration name,
 * callback, flow and a cancelled flag.
 */
package com.oblera.domain.messaging.tracking.events

/**
 * from defaults to 4 and status to 6, the same as IntegrationModalShownEvent; cancelled defaults
 * to false.
 */
data class IntegrationModalClosedEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = 4,
    override val status: Int = 6,
    val integrationName: String? = null,
    val integrationCallback: String? = null,
    val integrationFlow: String? = null,
    val cancelled: Boolean = false
) : MessagingBaseEvent
