/*
 * Holds a messaging tracking event's data; unlike InfoAreaSeenEvent, from defaults to 0 and status
 * to 6, and integrationName has no default and must be passed.
 */
package com.oblera.domain.messaging.tracking.events

data class IntegrationActionShownEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = 0,
    override val status: Int = 6,
    val integrationName: String?,
    val clickToActionLabel: String? = null
) : MessagingBaseEvent
