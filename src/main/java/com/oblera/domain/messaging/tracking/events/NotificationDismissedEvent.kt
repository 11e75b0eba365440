/*
 * An immutable MessagingBaseEvent with no builder, where fields left out default to null, or -1
 * for from and status.
 */
package com.oblera.domain.messaging.tracking.events

data class NotificationDismissedEvent(
        override val messageId: String? = null,
        override val itemType: String? = null,
        override val itemId: String? = null,
        override val partnerId: String? = null,
        override val conversationId: String? = null,
        override val from: Int = -1,
        override val status: Int = -1
) : MessagingBaseEvent
