/*
 * Records the closing of an integration view, including whether it was cancelled; the optional
 * conversation, item and partner identifiers pass straight through the MessagingBaseEvent
 * accessors.
 */
package com.oblera.domain.messaging.tracking.events

data class IntegrationViewClosedEvent(
    val integrationName: String?,
    val integrationCallback: String?,
    val integrationFlow: String?,
    val cancelled: Boolean,
    val conversationId: String? = null,
    val itemId: String? = null,
    val itemType: String? = null,
    val partnerId: String? = null
) : MessagingBaseEvent {

    /**
     * Returns a fixed 4, where the presented event returns 2, while both events report status 6.
     */
    override fun from(): Int {
        return 4
    }

    override fun status(): Int {
        return 6
    }

    override fun conversationId() = conversationId

    override fun itemId() = itemId

    override fun itemType() = itemType

    override fun partnerId() = partnerId

    override fun messageId(): String? {
        return null
    }
}
