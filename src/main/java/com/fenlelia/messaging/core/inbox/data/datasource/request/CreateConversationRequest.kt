/*
 * Holds the item, partner, optional subject and first message for creating a conversation, with a
 * transfer policy that is always built from false.
 */
package com.fenlelia.messaging.core.inbox.data.datasource.request

internal class CreateConversationRequest(
    val itemId: String,
    val itemType: String,
    val partnerId: String,
    val subject: String?,
    val message: CreateConversationMessageApiRequest,
) {
    val transferPolicy = CreateConversationTransferPolicyRequest(false)
}
