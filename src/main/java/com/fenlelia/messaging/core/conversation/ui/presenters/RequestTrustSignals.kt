/*
 * Requests trust signals for the current item and partner, then hands the result's name onward on
 * success or the error on failure.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import ou.a_2

internal suspend fun ConversationPresenter.requestTrustSignals() {
    // Each !! throws if its field is null, so all three request fields must be set before this
    // runs.
    val itemId = conversationRequest.itemId!!
    val itemType = conversationRequest.itemType!!
    val partnerId = conversationRequest.partnerId!!
    val result = trustSignals.invoke(itemId, itemType, partnerId)
    result
        .onSuccess { data -> a_2.a.a(data.name) }
        .onFailure { error ->
            val logger = a_2.a
            logger.j("MESSAGING_TAG")
            logger.d(error)
        }
}
