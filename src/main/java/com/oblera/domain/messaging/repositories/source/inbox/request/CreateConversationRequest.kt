/*
 * Carries what is needed to open a conversation about an item with a partner, along with its first
 * message.
 */
package com.oblera.domain.messaging.repositories.source.inbox.request

import com.fenlelia.messaging.core.inbox.data.datasource.request.CreateConversationTransferPolicyRequest

internal class CreateConversationRequest(
    val itemId: String,
    val itemType: String,
    val partnerId: String,
    val subject: String?,
    val message: CreateConversationMessageApiRequest
) {

    /**
     * This is not a constructor argument, so every request carries a policy built with false.
     */
    val transferPolicy: CreateConversationTransferPolicyRequest = CreateConversationTransferPolicyRequest(false)
}
