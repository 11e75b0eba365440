/*
 * Holds, as an immutable data class, the fields of a tracking event that implements
 * MessagingBaseEvent, adding integration details to the shared message fields; equality, copy and
 * string form come from the data class.
 */
package com.oblera.domain.messaging.tracking.events

/**
 * Every parameter has a default, so callers name only what they know: from defaults to 0 and
 * status to 6, and each integration field stays null when omitted.
 */
data class IntegrationClickedEvent(override val messageId: String? = null,
                                   override val itemType: String? = null,
                                   override val itemId: String? = null,
                                   override val partnerId: String? = null,
                                   override val conversationId: String? = null,
                                   override val from: Int = 0,
                                   override val status: Int = 6,
                                   val integrationName: String? = null,
		                               val area: Int? = null,
		                               val integrationLabel: String? = null,
                                   val integrationHRef: String? = null,
                                   val customIcon: Int? = null,
                                   val iconUrl: String? = null,
                                   val isHtml: Boolean? = null,
                                   val clickToActionLabel: String? = null,
                                   val isTrigger: Boolean? = null) : MessagingBaseEvent
