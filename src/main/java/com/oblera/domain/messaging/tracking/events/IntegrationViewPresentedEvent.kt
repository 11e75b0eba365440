/*
 * Records that an integration view was presented, passing its optional conversation, item and
 * partner identifiers straight through the MessagingBaseEvent accessors.
 */
package com.oblera.domain.messaging.tracking.events

data class IntegrationViewPresentedEvent(
    val integrationName: String?,
    val integrationCallback: String?,
    val integrationFlow: String?,
    val conversationId: String? = null,
    val itemId: String? = null,
    val itemType: String? = null,
    val partnerId: String? = null
) : MessagingBaseEvent {

    /**
     * These are declared in the class body rather than the constructor, so status and from are
     * left out of equals, hashCode, toString and copy.
     */
    val status: Int = 6

    val from: Int = 2

    override fun from(): Int {
        return from
    }

    override fun status(): Int {
        return status
    }

    override fun conversationId() = conversationId

    override fun itemId() = itemId

    override fun itemType() = itemType

    override fun partnerId() = partnerId

    override fun messageId(): String? {
        return null
    }
}
