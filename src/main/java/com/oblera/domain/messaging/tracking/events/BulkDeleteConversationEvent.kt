/*
 * Carries a bulk conversation tracking event's fields, each with a default so callers name only
 * the ones they know.
 */
package com.oblera.domain.messaging.tracking.events

data class BulkDeleteConversationEvent(
    override val messageId: String? = null,
    override val itemType: String? = null,
    override val itemId: String? = null,
    override val partnerId: String? = null,
    override val conversationId: String? = null,
    override val from: Int = -1,
    override val status: Int = -1,
    val bulkRequestId: String? = null,
    val conversationListIds: List<String> = listOf(),
    val numberOfConversations: Int? = null,
    val allSelected: Boolean = false
) : MessagingBaseEvent
