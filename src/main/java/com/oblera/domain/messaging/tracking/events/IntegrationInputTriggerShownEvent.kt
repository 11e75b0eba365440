/*
 * Carries the shared MessagingBaseEvent fields plus an integration name, area and call-to-action
 * label as an immutable data class value.
 */
package com.oblera.domain.messaging.tracking.events

/**
 * Only integrationName has no default, so it must always be passed, though it may be null; area
 * falls back to -1 rather than null.
 */
data class IntegrationInputTriggerShownEvent(override val messageId: String? = null,
                                             override val itemType: String? = null,
                                             override val itemId: String? = null,
                                             override val partnerId: String? = null,
                                             override val conversationId: String? = null,
                                             override val from: Int = 0,
                                             override val status: Int = 6,
                                             val integrationName: String?,
                                             val area: Int = -1,
                                             val clickToActionLabel: String? = null) : MessagingBaseEvent
